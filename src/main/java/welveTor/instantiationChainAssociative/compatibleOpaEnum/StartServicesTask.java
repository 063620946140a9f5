package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import welveTor.instantiationChainAssociative.breaIfModeling.preDisk;

class StartServicesTask implements Runnable {
    final StoreContext context;

    StartServicesTask(StoreContext storeContext) {
        this.context = storeContext;
    }

    @Override
    public void run() {
        preDisk.startAll();
        bitwiseContainmentTa.idle();
    }
}
