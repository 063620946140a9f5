package welveTor.instantiationChainAssociative.compatibleOpaEnum;

/**
 * Triggers loading of product details through {@link bitwiseContainmentTa#loadProducts()}.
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
