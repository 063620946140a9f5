/*
 * Bridges rewarded-ad events into two native methods and schedules ad metadata reports on the UI
 * thread. Public entry points wrap a value in a task and pass it to postDelayedToActivity, which
 * needs a current activity from asFullRef and otherwise logs and drops the task. Revenue events
 * arrive through the listener registered in initialize and reach fleCreatePr, while dataSnProc
 * reaches reBusinessFor only when a reward is available.
 */
package welveTor.binaryArEnd.chaiInfrastructure;

import SeldaZa.AdInfo;
import SeldaZa.RewardAdLauncher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import veldeTo.primeAudio.coverRobust.asFullRef;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class netFlRecord {
    static int nativeState;
    static String titleText;
    static String bodyText;
    static String buttonText;
    public static final int NATIVE_OK = 2;
    public static final int NATIVE_READY = 1;
    static final String TAG = netFlRecord.class.getSimpleName();
    private static final int DIALOG_CODE = 101;
    private static final int DELAY_MS = 50;
    private static final int codeB = 102;

    static {
        // Set to empty strings so the fields are non-null from class load on.
        titleText = "";
        bodyText = "";
        buttonText = "";
    }

    /**
     * Shows a modal dialog on the current activity, or logs and returns when there is none. Both
     * cancel routes are turned off, so only the positive button, labelled with buttonText, closes
     * it.
     */
    private static void showDialog(String message, DialogInterface.OnClickListener listener) {
        AppLogger.error(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -63));
        Activity top = asFullRef.getCurrentActivity();
        if (top == null) {
            AppLogger.error(TAG, StringDecoder.decodeSeedFirst((byte) -63, new byte[]{}, new byte[]{}));
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(top).setMessage(message).setPositiveButton(buttonText, listener).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private static void showMessage(String message) {
        showDialog(message, new NoOpClickListener());
    }

    static void runOnActivity(Runnable task) {
        runIfActivity(task);
    }

    public static void assMetaSolution(String requestId) {
        postDelayedToActivity(new RequestIdReportTask(requestId));
    }

    public static void atomicSlider(String networkName) {
        postDelayedToActivity(new NetworkNameReportTask(networkName));
    }

    /**
     * With no current activity the task is dropped without a log entry.
     */
    private static void runIfActivity(Runnable activityTask) {
        Activity activity = asFullRef.getCurrentActivity();
        if (activity != null) {
            asFullRef.runOnUiThread(activityTask);
        }
    }

    public static void callbackBrace(String adUnitId) {
        postDelayedToActivity(new AdUnitIdReportTask(adUnitId));
    }

    /**
     * Returns early when RewardAdLauncher reports no reward available, so ReportNativeTask is
     * scheduled here only after that check passes.
     */
    public static void dataSnProc() {
        AppLogger.error(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -63, new byte[]{}),
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -63, new byte[]{}));
        if (!RewardAdLauncher.isRewardAvailable()) {
            return;
        }
        runIfActivity(new ReportNativeTask());
    }

    @SuppressLint("NamingConventionWarning")
    static native void reBusinessFor();


    /**
     * The activity is read once, at post time, and MainThreadRunnable keeps that instance. Posting
     * to a main-looper Handler lets this return at once from any thread; after the 50 ms delay
     * runOnUiThread runs the task immediately, since it is already on the main thread.
     */
    private static void postDelayedToActivity(Runnable task) {
        Activity top = asFullRef.getCurrentActivity();
        if (top == null) {
            AppLogger.error(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -63, new byte[]{}));
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new MainThreadRunnable(top, task), DELAY_MS);
    }

    public static void hyperlinkScroll(String placement) {
        postDelayedToActivity(new PlacementReportTask(placement));
    }

    @SuppressLint("NamingConventionWarning")
    static native void fleCreatePr(String adRevenue, int adRevenuePrecision, String adNetwork);


    /**
     * The revenue listener is registered first, so revenue events reach fleCreatePr from the
     * start. The network name and ad unit id reports are posted one after the other with the same
     * delay, so the main looper runs the network name report first.
     */
    public static void initialize(Activity activity) {
        AppLogger.verbose(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -63, new byte[]{}), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -63, new byte[]{}));
        AdInfo.setListener(new RevenueReportListener());
        RewardAdLauncher.reportRewardActivity(activity);
        String networkName = mechanismOperatingRoutine.getRewardAdNetwork();
        atomicSlider(networkName);
        String adUnitId = mechanismOperatingRoutine.getRewardAdUnitId();
        callbackBrace(adUnitId);
    }

    public static void qualifiedTag(String creativeId) {
        postDelayedToActivity(new CreativeIdReportTask(creativeId));
    }
}
