package welveTor.instantiationChainAssociative.compatibleOpaEnum;

class ClientCallbackTask implements Runnable {

    final StoreContext target;

    ClientCallbackTask(StoreContext oneSignalClient) {
        this.target = oneSignalClient;
    }

    @Override
    public void run() {
        target.reconnect();
    }
}
