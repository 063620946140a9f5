/*
 * On execution, records a show for the network's current ad key with markShow, then calls
 * onInterstitialShown.
 */
package ads.banner;

class InterstitialShownTask implements Runnable {
    final AdNetwork service;

    InterstitialShownTask(AdNetwork network) {
        this.service = network;
    }

    @Override
    public void run() {
        this.service.markShow(this.service.getAdKey());
        this.service.onInterstitialShown();
    }
}
