/*
 * Static entry points that drive one shared AdController and schedule ad checks. Calls that touch
 * the controller must run on the main thread. They run at once when already on it, or are posted
 * with runOnUiThread and a task that holds the current activity. borderCallback derives its delay
 * from readDelayMillis, and membDialog chooses between two readiness sources based on a cached
 * remote flag.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import veldeTo.primeAudio.coverRobust.asFullRef;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.encodedStrings.RemoteConfig;
import welveTor.instantiationChainAssociative.breaIfModeling.ads.AdController;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

@SuppressLint("NamingConventionWarning")
public class reTaskEf {
    /**
     * One controller instance is shared by every static method here, so preload and init act on
     * the same object that isAdReady reports on.
     */
    static AdController adController = new AdController();

    private static final String logTag = reTaskEf.class.getName();
    /**
     * Preloads the ads on the main thread.
     */
    public static void arcStream() {
        AppLogger.verbose(logTag,StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte) 0x8d));
        Activity activity = asFullRef.getCurrentActivity();
        // Comparing loopers detects whether this call is on the main thread. When it is not, the
        // preload is posted and happens after this method has returned.
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            adController.preload(activity);
        }
        else
        {
            activity.runOnUiThread(new PreloadTask(activity));
        }
    }

    /**
     * Schedules the ForegroundChecker after the configured delay.
     */
    public static void borderCallback() {
        AppLogger.verbose(logTag,StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte) 0x8d));
        // AdRegistry.noDelay overrides the configured delay with 0, so ForegroundChecker is
        // scheduled to run at once.
        long delay = readDelayMillis();
        if (AdRegistry.noDelay)
        {
            delay = 0;
        }
        AdRegistry.runSafelyDelayed(new ForegroundChecker(), delay);
    }

    /**
     * Reads the configured delay in seconds as milliseconds; 1 second when it does not parse.
     */
    public static long readDelayMillis() {

        float delaySeconds;
        try
        {
            delaySeconds = Float.parseFloat(RemoteConfig.getCachedOr(StringDecoder.decodeSeedFirst((byte) 0x8d, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte) 0x8d)));
        }
        catch (NumberFormatException ex)
        {
            AppLogger.warn(logTag,StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte) 0x8d));
            delaySeconds = 1f;
        }
        // For example, a cached "2.5" gives 2.5 * 1000 = 2500 ms. The cast to long drops any
        // fraction of a millisecond, and a negative value passes through unchanged.
        return (long) (delaySeconds * 1000L);
    }

    /**
     * Only logs.
     */
    public static void imScAssociated() {
        AppLogger.verbose(logTag,StringDecoder.decodeWithByte(new byte[]{},(byte) 0x8d,new byte[]{}));
    }

    /**
     * Initialises the ads.
     */
    public static void infIdeDat() {
        AppLogger.verbose(logTag,StringDecoder.decodeWithByte(new byte[]{},(byte) 0x8d,new byte[]{}));
        Activity activity = asFullRef.getCurrentActivity();
        // This follows the same thread rule as arcStream: init runs directly on the main thread,
        // and otherwise it is posted through InitControllerTask.
        if (Looper.myLooper() == Looper.getMainLooper())
            adController.init(activity);
        else
            activity.runOnUiThread(new InitControllerTask(activity));
    }

    /**
     * Whether the ads are preloaded.
     */
    public static boolean membDialog() {
        // parseBoolean is true only for "true", ignoring case. Any other cached text, or null,
        // selects the local controller branch.
        boolean remoteEnabled = Boolean.parseBoolean(RemoteConfig.getCachedOr(StringDecoder.decodeSeedFirst((byte) 0x8d, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte) 0x8d, new byte[]{}, new byte[]{})));
        if (remoteEnabled)
        {
            // When the remote flag is on, readiness comes from creationFulBackground's controller
            // rather than from adController.
            return creationFulBackground.getController().canShowSlot(-1001, 2);
        }
        else
        {
            // Otherwise the local controller's readiness is returned and also logged.
            boolean adReady = adController.isAdReady();
            AppLogger.verbose(logTag,StringDecoder.decodeSeedFirst((byte) 0x8d, new byte[]{}, new byte[]{})+ adReady);
            return adReady;
        }
    }

    /**
     * Only logs.
     */
    public static void prefixExpressionRe() {
        AppLogger.verbose(logTag,StringDecoder.decodeSeedFirst((byte) 0x8d,new byte[]{},new byte[]{}));
    }
}
