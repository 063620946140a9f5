/*
 * Captures the four arguments of one fullscreen show request in final fields for a later call
 * through MaxFullscreenAdImpl.e. Calling a() reads all four fields and forwards them to the static
 * showAd.
 */
package com.applovin.impl.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxError;

public final class ShowAdAction implements MaxFullscreenAdImpl.e {
    public final MaxFullscreenAdImpl fullscreenAdImpl;
    public final String placement;
    public final String customData;
    public final Activity activity;

    public ShowAdAction(MaxFullscreenAdImpl fullscreenAdImpl, String placement, String customData, Activity activity) {
        this.fullscreenAdImpl = fullscreenAdImpl;
        this.placement = placement;
        this.customData = customData;
        this.activity = activity;
    }

    @Override
    public final void a() {
        MaxFullscreenAdImpl.showAd(this.fullscreenAdImpl, this.placement, this.customData, this.activity);
    }

    @Override
    public void a(MaxError maxError) {
        // Passes this action and the error on to UNM_2.hb1kJkCWA without reading any stored field.
        UNM_2.hb1kJkCWA(this, maxError);
    }
}
