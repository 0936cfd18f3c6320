/*
 * Stand-in for the ad service's banner view, under the name free.FreeMainActivity calls. The ad
 * service is not rebuilt: this is a plain View that keeps what it is given and the lifecycle state
 * passed on to it. It loads and shows nothing and calls no network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class f extends View {

    public e_2 adSize;

    public String adUnitId;

    /** The request of the last load, or null before one. */
    public b_2 request;

    /** "new", then "loaded", "paused", "resumed" or "destroyed" as the calls come. */
    public String state = "new";

    public f(Context context) {
        super(context);
    }

    /** As wide as its parent allows and as tall as its ad size. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = adSize == null ? 0 : Math.round(adSize.height * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize(height, heightSpec));
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Load: keeps the request. */
    public void a(b_2 request) {
        this.request = request;
        state = "loaded";
    }

    /** Destroy. */
    public void a() {
        state = "destroyed";
    }

    /** Pause. */
    public void b() {
        state = "paused";
    }

    /** Resume. */
    public void c() {
        state = "resumed";
    }
}
