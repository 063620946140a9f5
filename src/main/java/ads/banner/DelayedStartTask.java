/*
 * Deferred task that calls the network's timed startLoad with the timeout captured when the task
 * was built.
 */
package ads.banner;

class DelayedStartTask implements Runnable {
    final AdNetwork service;
    final long timeout;
    DelayedStartTask(AdNetwork service, long timeout){
        this.service = service;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        service.startLoad(timeout);
    }

}
