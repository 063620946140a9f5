/*
 * Both deprecated static methods take an AppLovin rewarded adapter listener and have empty bodies,
 * so calls change nothing.
 */
package app.ads.compat;

import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

public final class RewardedAdapterBridge {

    @Deprecated
    public static void detachRewardedListener(MaxRewardedAdapterListener target) {
    }

    @Deprecated
    public static void releaseRewardedListener(MaxRewardedAdapterListener target) {
    }
}
