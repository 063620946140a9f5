package ads.banner;

/**
 * Passes the owner's {@link SyncService#getAdKey()} value to {@link SyncService#seekTo(long)}
 * and then calls {@link SyncService#onDismissed2()}.
 */
class RefreshTask implements Runnable {

    /** The service this task runs against. */
    final SyncService owner;

    /**
     * Creates a new refresh task for the specified service.
     *
     * @param owner the service that this task runs against
     */
    RefreshTask(SyncService owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.seekTo(owner.getAdKey());
        owner.onDismissed2();
    }
}
