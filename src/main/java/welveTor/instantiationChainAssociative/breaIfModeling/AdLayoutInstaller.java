package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

/** At the activity's start: starts the ad hub with its adapters and installs the banner layout in the activity. */
public class AdLayoutInstaller {
    public static void createLayout(Activity activity) {
        AdRegistry.start(activity);
        activity.runOnUiThread(new OverlayInstallRunnable());
    }
}
