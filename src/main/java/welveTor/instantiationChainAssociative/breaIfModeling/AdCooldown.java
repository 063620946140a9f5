/*
 * Decides whether an ad may be shown again by comparing the time since the last recorded showing
 * against a cooldown read from RemoteConfig. recordShown stores the current wall-clock time in
 * lastShownTime. canShow and getRemainingCooldown both measure against that stored time. reset
 * puts it back to 0, so the next elapsed time equals the whole epoch value and passes any normal
 * cooldown.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.encodedStrings.RemoteConfig;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class AdCooldown {
    private static String LOG_TAG = StringDecoder.decodeMidSeed(new byte[] { }, (byte) 116, new byte[] { });
    protected static long lastShownTime = 0;

    public static boolean adEnabled = false;
    public static boolean adShowing = false;

    public static void recordShown() {
        AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) 116));
        lastShownTime = System.currentTimeMillis();
    }

    public static void reset() {
        lastShownTime = 0;
    }

    public static boolean canShow() {
        AppLogger.verbose(AdCooldown.LOG_TAG, StringDecoder.decodeMidSeed(new byte[] { }, (byte) 116, new byte[] { }));
        boolean cooldownCheckPassed = false;
        if (RemoteConfig.isAdCooldownEnabled()) {
            // Seconds are scaled to milliseconds and cut to a whole long, so 30 gives 30000 and
            // 1.5 gives 1500.
            long cooldownMillis = (long) (RemoteConfig.getAdCooldownSeconds() * 1000);
            AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) 116, new byte[] { }, new byte[] { }) + (System.currentTimeMillis() - lastShownTime));
            // The comparison is strict. With a 30000 ms cooldown, an ad shown 30000 ms ago still
            // fails and one shown 30001 ms ago passes.
            cooldownCheckPassed = (System.currentTimeMillis() - lastShownTime > cooldownMillis);
        } else {
            cooldownCheckPassed = true;
        }
        return cooldownCheckPassed;
    }

    protected static long getRemainingCooldown() {
        long cooldownMillis = (long)(RemoteConfig.getAdCooldownSeconds() * 1000);
        // The result turns negative once the cooldown has passed, and it does not check whether
        // the cooldown is enabled.
        return (lastShownTime + cooldownMillis) - System.currentTimeMillis();
    }
}
