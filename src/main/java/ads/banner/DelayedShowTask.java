/*
 * Runnable that calls the network's scheduleShow with the delay fixed at construction, when the
 * runnable is executed.
 */
package ads.banner;

class DelayedShowTask implements Runnable {
    final long delay;
    final AdNetwork service;

    DelayedShowTask(AdNetwork network, long delay) {
        this.service = network;
        this.delay = delay;
    }

    @Override
    public void run() {
        this.service.scheduleShow(this.delay);
    }
}
