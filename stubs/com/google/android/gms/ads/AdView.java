/*
 * Stand-in for the ad service's banner view, as free.FreeMainActivity calls it. The ad
 * service is not rebuilt: this is a plain View that keeps what it is given and the lifecycle state
 * passed on to it. It loads and shows nothing and calls no network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdSize adSize;

    public String adUnitId;

    /** The request of the last load, or null before one. */
    public AdRequest request;

    /** "new", then "loaded", "paused", "resumed" or "destroyed" as the calls come. */
    public String state = "new";

    public AdView(Context context) {
        super(context);
    }

    /** As wide as its parent allows and as tall as its ad size. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = adSize == null ? 0 : Math.round(adSize.height * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize(height, heightSpec));
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Keeps the request. */
    public void loadAd(AdRequest request) {
        // No check here, unlike the real AdView, which throws IllegalStateException when ad size
        // or unit id is unset at loadAd.
        this.request = request;
        state = "loaded";
    }

    public void destroy() {
        state = "destroyed";
    }

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "resumed";
    }
}
