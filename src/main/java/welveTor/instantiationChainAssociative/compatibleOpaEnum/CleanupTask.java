package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.sdk.runtime.RuntimeManager;

class CleanupTask implements Runnable {
    final StoreContext context;

    CleanupTask(StoreContext storeContext) {
        this.context = storeContext;
    }

    @Override
    public void run() {
        RuntimeManager.stopAll();
        StoreManager.idle();
    }
}
