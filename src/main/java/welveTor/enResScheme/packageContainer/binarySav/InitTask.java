package welveTor.enResScheme.packageContainer.binarySav;

/** Tries again to get the device token and send the report, on a new {@link RetryThread}. */
class InitTask implements Runnable {
    final RetryThread thread;

    InitTask(RetryThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        new RetryThread(thread.analytics, thread.context).start();
    }
}
