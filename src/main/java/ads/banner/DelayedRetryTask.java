package ads.banner;

/**
 * Passes a fixed delay to {@link SyncService#scheduleRetry(long)} when run.
 *
 * @see SyncService
 */
class DelayedRetryTask implements Runnable {

    /** The service this task runs against. */
    final SyncService owner;

    /** The delay passed to the service when this task runs. */
    final long delay;

    /**
     * Creates a new delayed retry task for the specified service.
     *
     * @param owner    the service that this task runs against
     * @param delay    the delay passed to the service
     */
    DelayedRetryTask(SyncService owner, long delay) {
        this.owner = owner;
        this.delay = delay;
    }

    @Override
    public void run() {
        owner.scheduleRetry(this.delay);
    }
}
