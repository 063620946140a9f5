/*
 * When run, resumes everything through AdLifecycle.resumeAll.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import welveTor.instantiationChainAssociative.breaIfModeling.AdLifecycle;

class ResumeServicesTask implements Runnable {

    final StoreContext controller;

    ResumeServicesTask(StoreContext controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        AdLifecycle.resumeAll();
    }
}
