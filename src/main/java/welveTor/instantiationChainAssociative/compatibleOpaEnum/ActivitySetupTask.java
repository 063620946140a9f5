/*
 * Runs a fixed series of setup steps against one StoreContext as a Runnable. setupServices and
 * AdLayoutInstaller.createLayout each sit in their own try block, so a Throwable from either is
 * logged through AppLogger, sent to NativeBridge.reportError, and the series goes on.
 * ActivityStateManager.initLayouts and initFlags, each followed by an analytics event, have no
 * guard, so an exception from either escapes run and skips every step after it.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.binaryArEnd.queue.NativeBridge;
import welveTor.enResScheme.packageContainer.binarySav.AnalyticsManager;
import welveTor.instantiationChainAssociative.breaIfModeling.ActivityStateManager;
import welveTor.instantiationChainAssociative.breaIfModeling.AdLayoutInstaller;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ActivitySetupTask implements Runnable {
    /**
     * The context that every step reads; set once by the constructor and never replaced.
     */
    final StoreContext activity;

    ActivitySetupTask(StoreContext store) {
        this.activity = store;
    }

    @Override
    public void run() {
        // Each setup step is guarded on its own so a failure does not stop the later ones.
        try {
            this.activity.setupServices();
        } catch (Throwable e) {
            // Catching Throwable rather than Exception means an Error from setupServices is also
            // logged and reported instead of ending run before the layout step.
            AppLogger.error(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 92, new byte[0]), StringDecoder.decodeSeedFirst((byte) 92, new byte[0], new byte[0]) + e.getMessage());
            NativeBridge.reportError(StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 92), StringDecoder.decodeSeedFirst((byte) 92, new byte[0], new byte[0]) + e.getMessage());
        }
        try {
            // The verbose trace sits inside the same try as createLayout, so a failure while
            // logging it also lands in the catch below and skips createLayout.
            AppLogger.verbose(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 92, new byte[0]), StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 92));
            AdLayoutInstaller.createLayout(this.activity);
        } catch (Throwable e2) {
            AppLogger.error(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 92, new byte[0]), StringDecoder.decodeSeedFirst((byte) 92, new byte[0], new byte[0]) + e2.getMessage());
            NativeBridge.reportError(StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 92), StringDecoder.decodeSeedFirst((byte) 92, new byte[0], new byte[0]) + e2.getMessage());
        }
        // From here on nothing is caught: an exception from initLayouts skips its event, initFlags
        // and the final event.
        AppLogger.verbose(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 92, new byte[0]), StringDecoder.decodeSeedMiddle(new byte[0], (byte) 92, new byte[0]));
        ActivityStateManager.initLayouts(this.activity);
        // This event is tracked only after initLayouts has returned normally, so it records a
        // completed layout step.
        AnalyticsManager.getInstance().trackEvent(this.activity.getApplicationContext(), StringDecoder.decodeSeedMiddle(new byte[0], (byte) 92, new byte[0]), StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 92));
        ActivityStateManager.initFlags(this.activity);
        // Reached only if every earlier unguarded call returned normally.
        AnalyticsManager.getInstance().trackEvent(this.activity.getApplicationContext(), StringDecoder.decodeSeedMiddle(new byte[0], (byte) 92, new byte[0]), StringDecoder.decodeSeedMiddle(new byte[0], (byte) 92, new byte[0]));
    }
}
