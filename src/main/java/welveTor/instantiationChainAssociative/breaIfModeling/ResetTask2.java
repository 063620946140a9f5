package welveTor.instantiationChainAssociative.breaIfModeling;

import java.util.Iterator;

import ads.banner.SyncService;

class ResetTask2 implements Runnable {
    public void run() {
        Iterator<SyncService> iterator = processAttrCompatible.pluginMap.values().iterator();

        while(iterator.hasNext()) {
            SyncService service = iterator.next();
            service.resetState();
        }

        AdCooldown.adShowing = false;
    }
}
