/*
 * Runnable that keeps an activity, a one-based row and column, and a placement. When run, it asks
 * the shared controller to load an ad at the matching zero-based position.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

class AdRequestTask implements Runnable {
    final android.app.Activity activity;
    final int row;
    final int column;
    final String placement;

    AdRequestTask(android.app.Activity activity, int row, int column, String placement) {
        this.activity = activity;
        this.row = row;
        this.column = column;
        this.placement = placement;
    }

    public void run() {
        // Row and column are kept one-based, so row 1, column 1 loads at index 0, 0; the final
        // false is passed through unchanged.
        creationFulBackground.controller.loadAd(activity, row - 1, column - 1, placement, false);
    }
}
