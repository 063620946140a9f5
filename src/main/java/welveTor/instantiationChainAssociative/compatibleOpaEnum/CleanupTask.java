package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import welveTor.instantiationChainAssociative.breaIfModeling.preDisk;

class CleanupTask implements Runnable {
    final StoreContext context;

    CleanupTask(StoreContext storeContext) {
        this.context = storeContext;
    }

    @Override
    public void run() {
        preDisk.startAll();
        bitwiseContainmentTa.idle();
    }
}
