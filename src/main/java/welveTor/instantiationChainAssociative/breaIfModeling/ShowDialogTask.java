package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

class ShowDialogTask implements Runnable {
    final Activity activity;
    final int column;
    final int row;

    ShowDialogTask(Activity activity, int i, int i2) {
        this.activity = activity;
        this.row = i;
        this.column = i2;
    }

    @Override // java.lang.Runnable
    public void run() {
        creationFulBackground.controller.loadAd(this.activity, this.row - 1, this.column - 1, "", false);
    }
}
