package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

class LoadSlotTask implements Runnable {
    final Activity activity;
    final int column;
    final int row;

    LoadSlotTask(Activity activity, int row, int column) {
        this.activity = activity;
        this.row = row;
        this.column = column;
    }

    @Override
    public void run() {
        creationFulBackground.controller.loadAd(this.activity, this.row - 1, this.column - 1, "", false);
    }
}
