package ads.banner;

/**
 * Forwards to {@link AdNetwork#requestLoad()}.
 */
class RequestLoadTask implements Runnable {
    final AdNetwork host;

    RequestLoadTask(AdNetwork service) {
        host = service;
    }

    @Override
    public void run() {
        host.requestLoad();
    }
}
