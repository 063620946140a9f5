/*
 * Static entry points that forward slot requests to one shared AdManager. Each action method reads
 * the current Activity from asFullRef. On the main thread it calls the AdManager directly; from
 * any other thread it posts a matching task through runOnUiThread. Direct calls convert the
 * 1-based row and column to 0-based before reaching the controller. Two methods only write a log
 * line.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import veldeTo.primeAudio.coverRobust.asFullRef;

import app.res2.StringDecoder;

import java.util.Locale;

import welveTor.instantiationChainAssociative.breaIfModeling.ads.AdManager;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

@SuppressLint("NamingConventionWarning")
public class creationFulBackground {

    private static final String LOG_TAG = StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{});
    /**
     * Single AdManager shared by every static method here and returned by getController.
     */
    static AdManager controller = new AdManager();
    private static boolean initialized = false;

    public static void arcStream() {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}));
        Activity activity = asFullRef.currentActivity();

        // AdManager work happens on the main thread only; other threads post the request to the
        // activity's UI thread instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.applyRulesToAll(activity);
        } else {
            // The activity is read before the thread check because the posted task needs it.
            activity.runOnUiThread(new ApplyRulesTask(activity));
        }
    }

    // callers pass 1-based positions; inside they are 0-based
    public static boolean atHeapBrace(int row, int column) {
        // For example, atHeapBrace(2, 3) asks canShowSlot(1, 2). Unlike the other methods this
        // query runs on the caller's thread.
        boolean hasAd = controller.canShowSlot(row - 1, column - 1);
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -85, new byte[]{}) + hasAd);
        return hasAd;
    }

    public static void borderCallback(int row, int column) {
        // Formats with a fixed Locale.CHINA, so the message does not vary with the device locale.
        AppLogger.verbose(LOG_TAG, String.format(Locale.CHINA, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -85, new byte[]{}), row, column));

        Activity activity = asFullRef.currentActivity();

        if (Looper.myLooper() == Looper.getMainLooper()) {
            // This overload passes an empty config string; the three-argument overload passes the
            // caller's string.
            controller.loadAd(activity, row - 1, column - 1, "", false);
        } else {
            // The posted task receives the raw 1-based row and column, not the shifted values.
            activity.runOnUiThread(new LoadSlotTask(activity, row, column));
        }
    }

    public static void funcInte(int row, int column) {
        AppLogger.verbose(LOG_TAG, String.format(Locale.CHINA, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -85), row, column));

        Activity activity = asFullRef.currentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Row and column are shifted exactly as in borderCallback, e.g. (1, 1) refreshes slot
            // (0, 0).
            controller.refreshAll(activity, row - 1, column - 1);
        } else {
            activity.runOnUiThread(new RefreshSlotTask(activity, row, column));
        }
    }

    /**
     * Returns the internal controller instance
     * @return controller instance
     */
    public static AdManager getController() {
        return controller;
    }

    /**
     * Only writes a log line; it touches no controller state.
     */
    public static void imScAssociated() {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -85, new byte[]{}));
    }

    public static void infIdeDat() {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}));

        Activity activity = asFullRef.currentActivity();

        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.start(activity);
        } else {
            activity.runOnUiThread(new StartManagerTask(activity));
        }
    }

    public static void namespaceChilSubt(int x, int y, boolean flag, int row, int column, int offsetX, int offsetY) {
        // Unlike the other log calls, this format uses the device's default locale.
        AppLogger.verbose(LOG_TAG, String.format(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -85, new byte[]{}), x, y, row, column, offsetX, offsetY));

        Activity activity = asFullRef.currentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Only row and column are shifted. For example (10, 20, true, 1, 2, 5, 5) becomes
            // showInDefaultLayout(10, 20, true, 0, 1, 5, 5).
            controller.showInDefaultLayout(x, y, flag, row - 1, column - 1, offsetX, offsetY);
        } else {
            activity.runOnUiThread(new PlaceSlotTask(x, y, flag, row, column, offsetX, offsetY));
        }
    }

    public static void prefixExpressionRe() {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -85));
    }

    /**
     * Same flow as the two-argument borderCallback, but the caller's config string reaches loadAd.
     */
    public static void borderCallback(int row, int column, String configString) {
        AppLogger.verbose(LOG_TAG, String.format(Locale.CHINA, StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), row, column, configString));

        Activity activity = asFullRef.currentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.loadAd(activity, row - 1, column - 1, configString, false);
        } else {
            // As in the other overload, the task is given the unshifted row and column.
            activity.runOnUiThread(new AdRequestTask(activity, row, column, configString));
        }
    }

}
