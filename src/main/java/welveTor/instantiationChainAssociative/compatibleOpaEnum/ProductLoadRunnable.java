/*
 * Runnable that calls the static bitwiseContainmentTa.equQuaLoad on each run; the PurchaseHandler
 * it keeps is never read by run.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

/**
 * Triggers loading of product details through {@link bitwiseContainmentTa#equQuaLoad()}.
 */
class ProductLoadRunnable implements Runnable {

    final PurchaseHandler handler;

    ProductLoadRunnable(PurchaseHandler purchaseHandler) {
        this.handler = purchaseHandler;
    }

    @Override
    public void run() {
        bitwiseContainmentTa.equQuaLoad();
    }
}
