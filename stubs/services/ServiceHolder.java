// Stand-in for a library service connection holder whose callback receives two ints and a bundle.
package services;

import android.os.Bundle;

public class ServiceHolder {
    public Callback callback;

    public interface Callback {
        void onResult(int first, int second, Bundle extras);
    }
}
