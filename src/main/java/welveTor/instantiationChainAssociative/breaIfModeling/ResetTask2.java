package welveTor.instantiationChainAssociative.breaIfModeling;

import java.util.Iterator;

import ads.banner.AdNetwork;

class ResetTask2 implements Runnable {
    public void run() {
        Iterator<AdNetwork> iterator = processAttrCompatible.pluginMap.values().iterator();

        while(iterator.hasNext()) {
            AdNetwork service = iterator.next();
            service.resetState();
        }

        AdCooldown.adShowing = false;
    }
}
