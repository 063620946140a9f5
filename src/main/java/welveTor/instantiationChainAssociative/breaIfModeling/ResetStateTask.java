/*
 * Runnable that calls resetState on every network in AdRegistry.pluginMap, then sets
 * AdCooldown.adShowing back to false, undoing the flag ShowBannerTask sets.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import java.util.Iterator;

import ads.banner.AdNetwork;

class ResetStateTask implements Runnable {
    public void run() {
        Iterator<AdNetwork> iterator = AdRegistry.pluginMap.values().iterator();

        while(iterator.hasNext()) {
            AdNetwork service = iterator.next();
            service.resetState();
        }

        AdCooldown.adShowing = false;
    }
}
