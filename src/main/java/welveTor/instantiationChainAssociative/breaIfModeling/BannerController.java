package welveTor.instantiationChainAssociative.breaIfModeling;

import android.widget.RelativeLayout;

/** The banner controller's state and its steps (its tasks do the work on the hub's thread). */
class BannerController {
    static String LOG_TAG = BannerController.class.getSimpleName();
    static String eventKey = LOG_TAG;
    static RelativeLayout.LayoutParams layoutParams;
    static boolean atTop = false;
    static boolean layoutAdded = false;
    static boolean started = false;
    static boolean delayed = false;

    /** Shows the next banner. */
    static void showNext() {
        AdRegistry.runSafely(new ShowBannerTask(true));
    }

    /** The cooldown is not over: the banner is shown once it is. */
    static void scheduleDelayed() {
        if (delayed) {
            return;
        }
        delayed = true;
        AdRegistry.runSafelyDelayed(new ShowNextBannerTask(), Math.max(0L, AdCooldown.getRemainingCooldown()));
    }

    /** A banner was loaded and is shown: the cooldown starts. */
    static void postNotify(boolean loaded) {
        if (loaded) {
            AdCooldown.recordShown();
        }
    }

    static void setFailed(boolean failed) {
        if (failed) {
            AdRegistry.runSafely(new ResetStateTask());
        }
    }

    static void refresh() {
        AdRegistry.runSafely(new RefreshRunnable());
    }
}
