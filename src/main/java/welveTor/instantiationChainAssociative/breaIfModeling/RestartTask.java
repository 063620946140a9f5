/*
 * Runnable that asks each ad network in AdRegistry.pluginMap to load its banner again.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import ads.banner.AdNetwork;

class RestartTask implements Runnable {
    public void run() {
        for (AdNetwork service : AdRegistry.pluginMap.values()) {
            service.loadBanner();
        }
    }
}
