/*
 * Both deprecated static methods take a rewarded ad listener and an ad marked @NonNull, and return
 * at once because their bodies are empty.
 */
package app.ads.rewarded;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;

public final class RewardedAdCompat {

    @Deprecated
    public static void detachRewardedAdListener(MaxRewardedAdListener listener, @NonNull MaxAd ad) {
    }

    @Deprecated
    public static void releaseRewardedAdListener(MaxRewardedAdListener listener, @NonNull MaxAd ad) {
    }
}
