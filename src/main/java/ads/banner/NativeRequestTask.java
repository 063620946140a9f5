/*
 * Task wrapper that asks the network to request a native ad when it runs.
 */
package ads.banner;

class NativeRequestTask implements Runnable {
    final AdNetwork network;
    NativeRequestTask(AdNetwork network){
        this.network = network;
    }
    @Override
    public void run() {
        network.requestNative();
    }
}
