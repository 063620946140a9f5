package ads.banner;

class AdClickedTask implements Runnable {
    final AdNetwork service;

    AdClickedTask(AdNetwork network) {
        this.service = network;
    }

    @Override
    public void run() {
        this.service.markClick(this.service.getAdKey());
        this.service.onAdClicked();
    }
}
