package ads.banner;

/**
 * Passes a fixed position to {@link SyncService#seekTo(long)} when run.
 *
 * @see SyncService
 * @see RefreshTask
 */
class DelayedSeekTask implements Runnable {

    /** The service this task runs against. */
    final SyncService owner;

    /** The position passed to the service when this task runs. */
    final long position;

    /**
     * Creates a new delayed seek task for the specified service.
     *
     * @param owner    the service that this task runs against
     * @param position the position passed to the service
     */
    DelayedSeekTask(SyncService owner, long position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        owner.seekTo(this.position);
    }
}
