package welveTor.instantiationChainAssociative.compatibleOpaEnum;

class ClientCallbackTask implements Runnable {

    final LauncherActivity target;

    ClientCallbackTask(LauncherActivity oneSignalClient) {
        this.target = oneSignalClient;
    }

    @Override
    public void run() {
        target.startInitialization();
    }
}
