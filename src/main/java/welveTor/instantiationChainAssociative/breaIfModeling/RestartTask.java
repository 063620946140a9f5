package welveTor.instantiationChainAssociative.breaIfModeling;

import ads.banner.SyncService;

class RestartTask implements Runnable {
    public void run() {
        for (SyncService service : processAttrCompatible.pluginMap.values()) {
            service.loadBanner();
        }
    }
}
