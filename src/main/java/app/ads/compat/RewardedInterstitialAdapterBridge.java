/*
 * Both deprecated static methods accept an AppLovin rewarded interstitial adapter listener and
 * have empty bodies, so calling either one leaves the listener and all state untouched.
 */
package app.ads.compat;

import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

public final class RewardedInterstitialAdapterBridge {

    @Deprecated
    public static void detachRewardedInterstitialListener(
            MaxRewardedInterstitialAdapterListener target) {
    }

    @Deprecated
    public static void releaseRewardedInterstitialListener(
            MaxRewardedInterstitialAdapterListener target) {
    }
}
