/*
 * Deferred call that refreshes all of the controller's slots for an activity.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

class RefreshSlotTask implements Runnable {
    final Activity activity;
    final int row;
    final int column;

    RefreshSlotTask(Activity activity, int row, int column) {
        this.activity = activity;
        this.row = row;
        this.column = column;
    }

    @Override
    public void run() {
        // Row and column are each reduced by one, so row 1, column 3 reaches refreshAll as 0, 2.
        creationFulBackground.controller.refreshAll(activity, row - 1, column - 1);
    }
}
