/*
 * Deferred task that asks its AdNetwork owner to show an ad.
 */
package ads.banner;

class ShowAdTask implements Runnable {
    final AdNetwork owner;

    ShowAdTask(AdNetwork service) {
        owner = service;
    }

    @Override
    public void run() {
        owner.showAd();
    }
}
