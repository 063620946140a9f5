package ads.banner;

/**
 * Records the load for the owner's {@link SyncService#getAdKey()}
 * and then calls {@link SyncService#onNativeLoaded()}.
 */
class NativeLoadedTask implements Runnable {

    /** The service this task runs against. */
    final SyncService owner;

    /**
     * Creates a new native-loaded task for the specified service.
     *
     * @param owner the service that this task runs against
     */
    NativeLoadedTask(SyncService owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.recordLoad(owner.getAdKey());
        owner.onNativeLoaded();
    }
}
