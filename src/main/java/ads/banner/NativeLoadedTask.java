package ads.banner;

/**
 * Records the load for the owner's {@link AdNetwork#getAdKey()}
 * and then calls {@link AdNetwork#onNativeLoaded()}.
 */
class NativeLoadedTask implements Runnable {

    /** The service this task runs against. */
    final AdNetwork owner;

    /**
     * Creates a new native-loaded task for the specified service.
     *
     * @param owner the service that this task runs against
     */
    NativeLoadedTask(AdNetwork owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.recordLoad(owner.getAdKey());
        owner.onNativeLoaded();
    }
}
