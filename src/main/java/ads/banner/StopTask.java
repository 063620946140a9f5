/*
 * Task that runs the network's cleanup step when it is executed.
 */
package ads.banner;

class StopTask implements Runnable {
    final AdNetwork network;
    StopTask(AdNetwork network){
        this.network = network;
    }
    @Override
    public void run() {
        network.onCleanup();
    }
}
