/*
 * Decides at startup whether NativeBridge analytics is on for the host context. The choice depends
 * on whether AppLogger's log file exists and, if it does, on mechanismOperatingRoutine.isCheckDue.
 * Each of the three branches calls setAnalyticsEnabled once and then logs. The whole body sits in
 * one try, so a Throwable raised before that call is logged and reported and leaves the setting
 * unchanged.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.binaryArEnd.queue.NativeBridge;
import welveTor.enResScheme.packageContainer.binarySav.AnalyticsManager;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

import java.io.File;

class StartupCheckTask implements Runnable {
    final StoreContext host;

    StartupCheckTask(StoreContext store) {
        this.host = store;
    }

    @Override
    public void run() {
        try {
            // The event is tracked before any branch, so it is recorded on every run that gets
            // past this call.
            AnalyticsManager.getInstance().trackEvent(this.host.getApplicationContext(), StringDecoder.decodeSeedMiddle(new byte[0], (byte) 92, new byte[0]), StringDecoder.decodeSeedFirst((byte) 92, new byte[0], new byte[0]));
            if (new File(AppLogger.getLogFilePath(this.host)).exists()) {
                AppLogger.verbose(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 92, new byte[0]), StringDecoder.decodeSeedFirst((byte) 92, new byte[0], new byte[0]));
                // When the file exists, a due check enables analytics and no due check disables
                // it. Both branches return, so the no-file path below never runs after them.
                if (mechanismOperatingRoutine.isCheckDue()) {
                    NativeBridge.setAnalyticsEnabled(this.host, true);
                    AppLogger.verbose(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 92, new byte[0]), StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 92));
                    return;
                }
                NativeBridge.setAnalyticsEnabled(this.host, false);
                AppLogger.verbose(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 92, new byte[0]), StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 92));
                return;
            }
            // No file yet: always enable
            AppLogger.verbose(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 92, new byte[0]), StringDecoder.decodeSeedMiddle(new byte[0], (byte) 92, new byte[0]));
            NativeBridge.setAnalyticsEnabled(this.host, true);
            AppLogger.verbose(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 92, new byte[0]), StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 92));
        } catch (Throwable th) {
            // An error is logged locally and also reported through NativeBridge with the
            // throwable's message appended. A null message shows as the text null.
            AppLogger.error(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 92, new byte[0]), StringDecoder.decodeSeedFirst((byte) 92, new byte[0], new byte[0]) + th.getMessage());
            NativeBridge.reportError(StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 92), StringDecoder.decodeSeedFirst((byte) 92, new byte[0], new byte[0]) + th.getMessage());
        }
    }
}
