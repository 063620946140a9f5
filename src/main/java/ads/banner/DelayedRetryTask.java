package ads.banner;

/**
 * Passes a fixed delay to {@link AdNetwork#scheduleRetry(long)} when run.
 *
 * @see AdNetwork
 */
class DelayedRetryTask implements Runnable {

    /** The service this task runs against. */
    final AdNetwork owner;

    /** The delay passed to the service when this task runs. */
    final long delay;

    /**
     * Creates a new delayed retry task for the specified service.
     *
     * @param owner    the service that this task runs against
     * @param delay    the delay passed to the service
     */
    DelayedRetryTask(AdNetwork owner, long delay) {
        this.owner = owner;
        this.delay = delay;
    }

    @Override
    public void run() {
        owner.scheduleRetry(this.delay);
    }
}
