/*
 * Calls AdLifecycle.startAll and then bitwiseContainmentTa.idle, in that order; run never reads
 * the stored StoreContext.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import welveTor.instantiationChainAssociative.breaIfModeling.AdLifecycle;

class StartServicesTask implements Runnable {
    final StoreContext context;

    StartServicesTask(StoreContext storeContext) {
        this.context = storeContext;
    }

    @Override
    public void run() {
        AdLifecycle.startAll();
        bitwiseContainmentTa.idle();
    }
}
