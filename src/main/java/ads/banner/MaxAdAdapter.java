package ads.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

import SeldaZa.AdInfo;
import app.res2.StringDecoder;
import veldeTo.primeAudio.coverRobust.asFullRef;
import welveTor.enResScheme.packageContainer.callbacks.AdImpressionEvent;
import welveTor.enResScheme.packageContainer.callbacks.EventRegistry;
import welveTor.instantiationChainAssociative.breaIfModeling.whavo.TouchInterceptLayout;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.common.util.DimenUtil;

/**
 * The AppLovin MAX network: interstitial, rewarded, banner and native units loaded and shown through the SDK,
 * whose callbacks run the package's tasks; each impression's revenue is reported to analytics and to the game.
 */
public class MaxAdAdapter extends AdNetwork {
    final String logTag = MaxAdAdapter.class.getSimpleName();
    private final AdLoader interstitialLoader = new AdLoader();
    private final AdLoader rewardedLoader = new AdLoader();
    private final Map<Integer, MaxAdView> banners = new HashMap<>();
    private final Map<Integer, MaxAd> bannerAds = new HashMap<>();
    private final Map<Integer, NativeAdEntry> natives = new HashMap<>();
    private MaxInterstitialAd interstitial;
    private MaxRewardedAd rewardedAd;
    private MaxAd interstitialAd;
    private MaxAd rewardAd;
    private boolean sdkStarted;

    @Override
    public String getAdKey() {
        return logTag;
    }

    private Activity currentActivity() {
        return activity != null ? activity : asFullRef.currentActivity();
    }

    private static String unitId() {
        return AdInfo.getAdUnitId();
    }

    @Override
    public void runDiagnosticsAndLoad(Activity activity) {
        if (activity != null) this.activity = activity;
        if (sdkStarted) return;
        sdkStarted = true;
        adUnitKey = fallbackUnitKey = secondaryUnitKey = unitId();
        AppLovinSdk.getInstance(currentActivity()).initializeSdk(new SdkInitListener(this));
    }

    @Override
    boolean isUnitReady(int format) {
        if (format == FORMAT_INTERSTITIAL) return interstitialLoader.loaded && interstitial != null && interstitial.isReady();
        if (format == FORMAT_REWARDED) return rewardedLoader.loaded && rewardedAd != null && rewardedAd.isReady();
        if (format == FORMAT_BANNER) return !bannerAds.isEmpty();
        for (NativeAdEntry entry : natives.values()) {
            if (entry.getAd() != null) return true;
        }
        return false;
    }

    @Override
    boolean isSlotReady(int format, int id) {
        if (format == FORMAT_BANNER) return bannerAds.containsKey(id);
        if (format == FORMAT_NATIVE) {
            NativeAdEntry entry = natives.get(id);
            return entry != null && entry.getAd() != null;
        }
        return isUnitReady(format);
    }

    /** The revenue the SDK reports for the format's ad (the best of its loaded slots for banners and native ads). */
    @Override
    double unitRevenue(int format) {
        if (format == FORMAT_INTERSTITIAL || format == FORMAT_REWARDED) {
            MaxAd ad = format == FORMAT_INTERSTITIAL ? interstitialAd : rewardAd;
            return ad != null ? ad.getRevenue() : 0.0;
        }
        double top = 0.0;
        if (format == FORMAT_BANNER) {
            for (MaxAd ad : bannerAds.values()) top = Math.max(top, ad.getRevenue());
        } else {
            for (NativeAdEntry entry : natives.values()) {
                if (entry.getAd() != null) top = Math.max(top, entry.getAd().getRevenue());
            }
        }
        return top;
    }

    @Override
    void load(int format, int id) {
        if (!isInitialized) return;
        Activity a = currentActivity();
        switch (format) {
            case FORMAT_INTERSTITIAL:
                if (interstitial == null) {
                    interstitial = new MaxInterstitialAd(unitId(), a);
                    interstitial.setListener(new InterstitialListener());
                    interstitial.setRevenueListener(new InterstitialRevenueListener(this, a));
                }
                interstitial.loadAd();
                break;
            case FORMAT_REWARDED:
                if (rewardedAd == null) {
                    rewardedAd = MaxRewardedAd.getInstance(unitId(), a);
                    rewardedAd.setListener(new RewardedListener());
                    rewardedAd.setRevenueListener(new RewardedRevenueListener(this, a));
                    rewardedLoader.loaded = rewardedAd.isReady();
                }
                rewardedAd.loadAd();
                break;
            case FORMAT_BANNER: {
                View view = slotViews.get(id);
                if (view == null) {
                    view = createView(format, id);
                    slotViews.put(id, view);
                }
                ((MaxAdView) view).loadAd();
                break;
            }
            default: {
                if (slotViews.get(id) == null) slotViews.put(id, createView(format, id));
                NativeAdEntry entry = natives.get(id);
                if (entry == null) {
                    MaxNativeAdLoader loader = new MaxNativeAdLoader(unitId(), a);
                    loader.setNativeAdListener(new NativeListener(id));
                    loader.setRevenueListener(new NativeRevenueListener(this, a));
                    entry = new NativeAdEntry(null, id, loader);
                    natives.put(id, entry);
                }
                entry.getLoader().loadAd();
                break;
            }
        }
    }

    @Override
    void show(int format, String placement) {
        if (format == FORMAT_INTERSTITIAL && interstitial != null) {
            main.post(new ClearFlagTask(interstitialLoader, new Runnable() {
                @Override
                public void run() {
                    interstitial.showAd(placement);
                }
            }));
        } else if (format == FORMAT_REWARDED && rewardedAd != null) {
            main.post(new ClearFlagTask(rewardedLoader, new Runnable() {
                @Override
                public void run() {
                    rewardedAd.showAd(placement);
                }
            }));
        }
    }

    @Override
    View createView(int format, int id) {
        Context context = currentActivity();
        if (format == FORMAT_BANNER) {
            MaxAdView view = new MaxAdView(unitId(), context);
            view.setListener(new BannerListener(id));
            view.setRevenueListener(new BannerRevenueListener(this, currentActivity()));
            view.setVisibility(View.INVISIBLE);
            banners.put(id, view);
            return view;
        }
        return new FrameLayout(context);
    }

    /** Destroys the network's units and removes its views. */
    @Override
    public void onComplete() {
        super.onComplete();
        if (interstitial != null) interstitial.destroy();
        if (rewardedAd != null) rewardedAd.destroy();
        for (MaxAdView view : banners.values()) view.destroy();
        for (NativeAdEntry entry : natives.values()) entry.getLoader().destroy();
        interstitial = null;
        rewardedAd = null;
        banners.clear();
        bannerAds.clear();
        natives.clear();
    }

    /** Puts a loaded native ad into its slot; the ad it replaces is cleared. */
    private void placeNative(int id, MaxNativeAdView adView, MaxAd ad) {
        NativeAdEntry entry = natives.get(id);
        if (entry != null) entry.setAd(ad);
        View slot = slotViews.get(id);
        if (!(slot instanceof FrameLayout)) return;
        Context context = slot.getContext();
        NativeAdBannerView banner = new NativeAdBannerView(context, DimenUtil.dpToPx(context, 16f));
        banner.setAdUnitId(ad.getAdUnitId());
        banner.setLoadTime(System.currentTimeMillis());
        TouchInterceptLayout anchor = new TouchInterceptLayout(context);
        anchor.addView(banner.build(adView));
        anchor.setTargetView(adView);
        OverlayViewState<MaxAd> holder = new OverlayViewState<>();
        holder.setAnchor(anchor);
        holder.setContainer((FrameLayout) slot);
        holder.setAdView(banner);
        holder.setPayload(ad);
        holder.setPriority(id);
        holder.setVisible(true);
        if (placedAd != null && placedAd.getContainer() == slot) {
            new ClearAdTask(this).run();
        }
        ((FrameLayout) slot).addView(anchor);
        placedAd = holder;
    }

    /** Reports an impression's revenue to analytics and to the game. */
    void reportRevenue(Activity activity, MaxAd ad) {
        AppLogger.verbose(logTag, ad.getNetworkName() + " " + ad.getRevenue());
        AdImpressionEvent event = new AdImpressionEvent();
        event.network = AdInfo.getNetworkName();
        event.adInfo = ad;
        EventRegistry.fireRecordEvent(event);
        AdInfo.notifyRevenue(String.valueOf(ad.getRevenue()), StringDecoder.decodeSeedFirst((byte) -16, new byte[]{}, new byte[]{}).equals(ad.getRevenuePrecision()) ? 1 : 0, ad.getNetworkName());
    }

    private final class InterstitialListener implements MaxAdListener {
        @Override
        public void onAdLoaded(MaxAd ad) {
            interstitialAd = ad;
            interstitialLoader.loaded = true;
            main.post(new InterstitialLoadedTask(MaxAdAdapter.this));
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            main.post(new InterstitialShownTask(MaxAdAdapter.this));
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            main.post(new InterstitialHiddenTask(MaxAdAdapter.this));
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            main.post(new AdClickedTask(MaxAdAdapter.this));
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            interstitialLoader.loaded = false;
            main.post(new InterstitialLoadFailedTask(MaxAdAdapter.this));
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            main.post(new InterstitialDisplayFailedTask(MaxAdAdapter.this));
        }
    }

    private final class RewardedListener implements MaxRewardedAdListener {
        @Override
        public void onAdLoaded(MaxAd ad) {
            rewardAd = ad;
            rewardedLoader.loaded = true;
            main.post(new RewardedLoadedTask(MaxAdAdapter.this, currentActivity()));
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            main.post(new RewardedShownTask(MaxAdAdapter.this));
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            main.post(new RewardedHiddenTask(MaxAdAdapter.this));
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            main.post(new AdClickedTask(MaxAdAdapter.this));
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            rewardedLoader.loaded = false;
            main.post(new RewardedLoadFailedTask(MaxAdAdapter.this));
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            main.post(new RewardedHiddenTask(MaxAdAdapter.this));
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            main.post(new RewardStartTask(MaxAdAdapter.this));
            main.post(new UserRewardedTask(MaxAdAdapter.this));
        }
    }

    private final class BannerListener implements MaxAdViewAdListener {
        private final int id;

        BannerListener(int id) {
            this.id = id;
        }

        /** The slot's banner loaded: it shows if it is placed. */
        @Override
        public void onAdLoaded(MaxAd ad) {
            bannerAds.put(id, ad);
            MaxAdView view = banners.get(id);
            if (view != null && view.getParent() != null) view.setVisibility(View.VISIBLE);
            main.post(new AdLoadedNotifyTask(MaxAdAdapter.this));
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
        }

        @Override
        public void onAdHidden(MaxAd ad) {
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            main.post(new BannerClickedTask(MaxAdAdapter.this));
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            main.post(new BannerLoadFailedTask(MaxAdAdapter.this));
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
            main.post(new BannerExpandedTask(MaxAdAdapter.this));
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            main.post(new BannerCollapsedTask(MaxAdAdapter.this));
        }
    }

    private final class NativeListener extends MaxNativeAdListener {
        private final int id;

        NativeListener(int id) {
            this.id = id;
        }

        @Override
        public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
            placeNative(id, view, ad);
            main.post(new NativeLoadedTask(MaxAdAdapter.this));
        }

        @Override
        public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            main.post(new RetryRunnable(MaxAdAdapter.this, 1, id, 30000L));
        }

        @Override
        public void onNativeAdClicked(MaxAd ad) {
            main.post(new AdClickedTask(MaxAdAdapter.this));
        }
    }
}
