/*
 * Task that tells the network its banner has collapsed when it is run.
 */
package ads.banner;

class BannerCollapsedTask implements Runnable {
    final AdNetwork network;
    BannerCollapsedTask(AdNetwork network){
        this.network = network;
    }
    @Override
    public void run() {
        network.onBannerCollapsed();
    }
}
