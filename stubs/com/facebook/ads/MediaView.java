// Stand-in for the Meta Audience Network MediaView: a plain frame whose media API shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public interface Api {
        void initialize(Params params, MediaView view);
    }

    public static final class Params {
        private final Context context;

        Params(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }

    public final Params mConstructorParams;
    public Object mAdComponentViewApi;
    public Api mMediaViewApi;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mConstructorParams = new Params(context);
    }

    public void attachAdComponentViewApi(Object api) {
        mAdComponentViewApi = api;
    }
}
