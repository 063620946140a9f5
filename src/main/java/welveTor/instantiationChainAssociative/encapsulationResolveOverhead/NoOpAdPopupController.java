/*
 * AdPopupController whose overrides are empty, except that checkQualification logs and reports
 * false and onReset logs. getInstance returns the shared instance from SingletonHolder. Callers
 * therefore get a controller that never qualifies and ignores the lifecycle events it overrides.
 */
package welveTor.instantiationChainAssociative.encapsulationResolveOverhead;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class NoOpAdPopupController extends AdPopupController {
    private static final String TAG = "welveTor.instantiationChainAssociative.encapsulationResolveOverhead.jqk4homal";

    public static NoOpAdPopupController getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void onPause(Activity activity) {}

    @Override
    public void creationSupport(Context context) {}

    @Override
    public void onStop(Activity activity) {}

    /**
     * Not declared in the base class; calling it has no effect.
     */
    public void prepare() {}

    @Override
    public void onDestroy(Activity activity) {}

    @Override
    public void onDismissed() {}

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}

    @Override
    public void onPostCreate(Activity activity) {}

    @Override
    public void onShow(Activity activity) {}

    @Override
    public void onTrimMemory(int level) {}

    @Override
    public void checkQualification(Activity activity, AdResultCallback callback) {
        AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -37, new byte[]{}));
        // The callback runs synchronously, before this method returns, and a null callback is
        // skipped without error.
        if (callback != null) callback.onResult(false);
    }

    @Override
    public void onReset() {
        AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -37, new byte[]{}));
    }

    @Override
    public void onConfigChanged(Context context, boolean configChangedRecreate) {}

    @Override
    public void onBackPressed(Activity activity) {}
}
