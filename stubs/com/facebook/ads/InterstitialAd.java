// Stand-in for the ad SDK (com.facebook.ads): no ad server can be reached here, so no ad ever loads.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends UnfilledAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        setListener(listener);
    }

    /** Never reached here, as no interstitial loads. */
    public void show() {
    }
}
