// Stand-in for the ad SDK's AdView: the ad service is not served here. An empty view that shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * The SDK's loadAd fetches an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
