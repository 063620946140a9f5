/*
 * A Runnable that calls reconnect on the stored StoreContext when run.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

class ReconnectTask implements Runnable {

    final StoreContext target;

    ReconnectTask(StoreContext activity) {
        this.target = activity;
    }

    @Override
    public void run() {
        target.reconnect();
    }
}
