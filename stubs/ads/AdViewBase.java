// Stand-in for the ad SDK's base ad view; client is the remote ad client.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdViewBase extends FrameLayout {
    public Client client;

    public AdViewBase(Context context) {
        super(context);
    }

    public interface Client {
        void loadAd(Object requestData);
    }
}
