// Stand-in for the ad SDK (com.facebook.ads): no ad server can be reached here, so no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {

    public enum Type {
        HEIGHT_100
    }

    /** An empty view: there is never a loaded ad to draw. */
    public static View render(Context context, NativeBannerAd ad, Type type) {
        return new View(context);
    }
}
