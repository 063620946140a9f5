/*
 * When run, calls stopServices on the StoreContext supplied at construction.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

class StopServicesTask implements Runnable {

    final StoreContext controller;

    StopServicesTask(StoreContext controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.stopServices();
    }
}
