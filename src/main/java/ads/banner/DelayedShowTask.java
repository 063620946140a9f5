package ads.banner;

class DelayedShowTask implements Runnable {
    final long delay;
    final AdNetwork service;

    DelayedShowTask(AdNetwork network, long j) {
        this.service = network;
        this.delay = j;
    }

    @Override
    public void run() {
        this.service.scheduleShow(this.delay);
    }
}
