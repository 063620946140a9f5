/*
 * Stand-in for the AppLovin MAX SDK's full-screen ad unit logic (AAR-only SDK), shared by the
 * interstitial and rewarded stand-ins: load and show report through the listeners on the main looper.
 */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

abstract class FullscreenAd {
    final Handler main = new Handler(Looper.getMainLooper());
    final String adUnitId;
    final MaxAdFormat format;
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    MaxAdImpl loaded;
    boolean loading;

    FullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void loadAd() {
        if (loading || loaded != null) return;
        loading = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = new MaxAdImpl(format, adUnitId);
                if (listener != null) listener.onAdLoaded(loaded);
            }
        });
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(String placement) {
        final MaxAdImpl ad = loaded;
        if (ad == null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onAdDisplayFailed(null, new StandInError(-23, "Ad not ready"));
                }
            });
            return;
        }
        loaded = null;
        ad.setPlacement(placement);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdDisplayed(ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                onShown(ad);
                if (listener != null) listener.onAdHidden(ad);
            }
        });
    }

    /** Between display and hide (the rewarded unit grants its reward here). */
    void onShown(MaxAd ad) {
    }

    public void destroy() {
        loaded = null;
        listener = null;
        revenueListener = null;
    }

    static final class StandInError implements MaxError {
        private final int code;
        private final String message;

        StandInError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public int getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
