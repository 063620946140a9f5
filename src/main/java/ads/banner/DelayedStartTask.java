package ads.banner;

class DelayedStartTask implements Runnable {
    final SyncService service;
    final long timeout;
    DelayedStartTask(SyncService service, long timeout){
        this.service = service;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        service.startSync(timeout);
    }

}
