// Stand-in for the Meta Audience Network dynamic loader: it hands out media APIs that show nothing.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;

public final class DynamicLoaderFactory {
    public interface Loader {
        MediaView.Api createMediaViewApi();
    }

    public static Loader makeLoader(Context context) {
        return () -> (params, view) -> { };
    }
}
