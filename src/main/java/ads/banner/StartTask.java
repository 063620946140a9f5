/*
 * Task that starts the network's load without a timeout when it runs.
 */
package ads.banner;

class StartTask implements Runnable {
    final AdNetwork network;
    StartTask(AdNetwork network){
        this.network = network;
    }

    @Override
    public void run() {
        network.startLoad();
    }
}
