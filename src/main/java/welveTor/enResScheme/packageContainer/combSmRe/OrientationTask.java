package welveTor.enResScheme.packageContainer.combSmRe;

import android.app.Activity;

/** Fixes the screen to landscape (true) or portrait (false), as the game asked through memoryCall. */
class OrientationTask implements Runnable {
    final boolean landscape;
    final Activity activity;

    OrientationTask(boolean landscape, Activity activity) {
        this.landscape = landscape;
        this.activity = activity;
    }

    @Override
    public void run() {
        invokeDatabase.setSavedState(true, landscape);
        invokeDatabase.applyOrientation(landscape);
        invokeDatabase.orientationListener.setEnabled(landscape);
    }
}
