package welveTor.instantiationChainAssociative.breaIfModeling;

class RestartTask implements Runnable {
    public void run() {
        for (lib.runtime.model.entries.SyncService service : processAttrCompatible.pluginMap.values()) {
            service.loadAd3();
        }
    }
}
