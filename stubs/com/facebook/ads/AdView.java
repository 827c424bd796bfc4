// Stand-in for the ad SDK (com.facebook.ads): no ad server can be reached here, so no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: an empty view, as there is no ad to fill it. */
public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** Nothing comes back, and a banner has no listener to tell. */
    public void loadAd() {
    }

    public void destroy() {
    }

    /** Takes no height while empty. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }
}
