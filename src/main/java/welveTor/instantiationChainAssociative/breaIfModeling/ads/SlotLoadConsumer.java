package welveTor.instantiationChainAssociative.breaIfModeling.ads;

import android.app.Activity;

import ads.banner.AdNetwork;

import welveTor.enResScheme.packageContainer.encodedStrings.RemoteConfig;
import welveTor.instantiationChainAssociative.breaIfModeling.ServiceConsumer;

/**
 * Step action of the scored chain: loads slot type 2 in the chosen network.
 */
class SlotLoadConsumer extends ServiceConsumer {
    final int adId;
    final boolean logged;
    final String tag;
    final Activity activity;
    final int slot;

    SlotLoadConsumer(int adId, boolean logged, String tag, Activity activity) {
        this(adId, logged, tag, activity, 2);
    }

    SlotLoadConsumer(int adId, boolean logged, String tag, Activity activity, int slot) {
        this.adId = adId;
        this.logged = logged;
        this.tag = tag;
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public void accept(AdNetwork plugin) {
        AdManager.dispatchLoad(plugin, adId, logged, tag, activity, slot, RemoteConfig.isFallbackEnabled());
    }
}
