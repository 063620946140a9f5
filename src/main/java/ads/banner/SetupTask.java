package ads.banner;

/**
 * Marks the current key ready, then calls {@link AdNetwork#setup()}.
 */
class SetupTask implements Runnable {
    final AdNetwork host;

    SetupTask(AdNetwork service) {
        host = service;
    }

    @Override
    public void run() {
        host.markReady(host.getAdKey());
        host.setup();
    }
}
