// Stand-in for the ad SDK (com.facebook.ads): no ad server can be reached here, so no ad ever loads.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** An ad whose every load reports onError to its listener, later, from the main looper. */
abstract class UnfilledAd implements Ad {

    private AdListener listener;

    void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(UnfilledAd.this, new AdError());
                }
            }
        });
    }

    /** A destroyed ad calls its listener no more. */
    public void destroy() {
        listener = null;
    }
}
