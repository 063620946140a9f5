package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

class OffsetRunnable implements Runnable {
    final Activity activity;
    final int left;
    final int top;

    OffsetRunnable(Activity activity, int left, int top) {
        this.activity = activity;
        this.left = left;
        this.top = top;
    }

    @Override
    public void run() {
        creationFulBackground.controller.refreshAll(activity, left - 1, top - 1);
    }
}
