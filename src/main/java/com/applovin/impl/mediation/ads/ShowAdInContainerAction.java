/*
 * Captures the arguments of a fullscreen show request that also targets a container view and a
 * lifecycle. All six arrive in the constructor and stay fixed in final fields. Calling a() later
 * forwards them together in one call.
 */
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.mediation.MaxError;

public final class ShowAdInContainerAction implements MaxFullscreenAdImpl.e {
    public final MaxFullscreenAdImpl fullscreenAdImpl;
    public final String placement;
    public final String customData;
    public final Activity activity;
    public final ViewGroup containerView;
    public final Lifecycle lifecycle;

    public ShowAdInContainerAction(MaxFullscreenAdImpl fullscreenAdImpl, String placement, String customData, Activity activity, ViewGroup containerView, Lifecycle lifecycle) {
        this.fullscreenAdImpl = fullscreenAdImpl;
        this.placement = placement;
        this.customData = customData;
        this.activity = activity;
        this.containerView = containerView;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void a() {
        // Calls the six-argument showAd overload, which also takes the container view and
        // lifecycle that ShowAdAction does not carry.
        MaxFullscreenAdImpl.showAd(this.fullscreenAdImpl, this.placement, this.customData, this.activity, this.containerView, this.lifecycle);
    }

    @Override
    public void a(MaxError maxError) {
        UNM_2.hb1kJkCWA(this, maxError);
    }
}
