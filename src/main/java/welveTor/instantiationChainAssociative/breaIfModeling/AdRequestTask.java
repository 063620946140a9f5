package welveTor.instantiationChainAssociative.breaIfModeling;

class AdRequestTask implements Runnable {
    final android.app.Activity activity;
    final int row;
    final int column;
    final String placement;

    AdRequestTask(android.app.Activity a, int r, int c, String p) {
        activity = a;
        row = r;
        column = c;
        placement = p;
    }

    public void run() {
        creationFulBackground.controller.loadAd(activity, row - 1, column - 1, placement, false);
    }
}
