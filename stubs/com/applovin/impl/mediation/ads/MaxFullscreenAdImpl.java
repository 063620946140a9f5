/*
 * Stand-in for AppLovin MAX's full-screen ad implementation (AAR-only SDK; the statics have obfuscated names):
 * the least that lets the classes placed in its package compile. No ad is loaded or shown here.
 */
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    /** A deferred action: run it, or fail it with an error. */
    public interface e {
        void a();

        void a(MaxError maxError);
    }

    /** Shows the ad in a view group; the stand-in has no ad to show. */
    public static void showAd(MaxFullscreenAdImpl impl, String placement, String customData, Activity activity, ViewGroup containerView, Lifecycle lifecycle) {
    }

    /** Loads the ad; the stand-in has no network. */
    public static void jYk0c(MaxFullscreenAdImpl impl, String placement) {
    }

    /** Shows the ad over the activity; the stand-in has no ad to show. */
    public static void showAd(MaxFullscreenAdImpl impl, String placement, String customData, Activity activity) {
    }
}
