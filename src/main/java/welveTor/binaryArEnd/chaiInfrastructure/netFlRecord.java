package welveTor.binaryArEnd.chaiInfrastructure;

import SeldaZa.RewardAdInfo;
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
        titleText = "";
        bodyText = "";
        buttonText = "";
    }

    private static void showDialog(String message, DialogInterface.OnClickListener listener) {
        String seed = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -63);
        AppLogger.error(TAG, seed);
        Activity top = asFullRef.getCurrentActivity();
        if (top == null) {
            String text = StringDecoder.decodeSeedFirst((byte) -63, new byte[]{}, new byte[]{});
            AppLogger.error(TAG, text);
            return;
        }
        AlertDialog dlg = new AlertDialog.Builder(top).setMessage(message).setPositiveButton(buttonText, listener).create();
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        dlg.show();
    }

    private static void showMessage(String message) {
        showDialog(message, new NoOpClickListener());
    }

    static void runOnActivity(Runnable task) {
        runIfActivity(task);
    }

    public static void assMetaSolution(String placement_id) {
        postDelayedToActivity(new RequestIdReportTask(placement_id));
    }

    public static void atomicSlider(String name) {
        postDelayedToActivity(new SliderReportTask(name));
    }

    private static void runIfActivity(Runnable activityTask) {
        Activity a = asFullRef.getCurrentActivity();
        if (a != null) {
            asFullRef.runOnUiThread(activityTask);
        }
    }

    public static void callbackBrace(String ad_unit_id) {
        postDelayedToActivity(new CallbackReportTask(ad_unit_id));
    }

    public static void dataSnProc() {
        AppLogger.error(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -63, new byte[]{}),
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -63, new byte[]{}));
        boolean available = RewardAdLauncher.isRewardAvailable();
        if (!available) {
            return;
        }
        runIfActivity(new ReportNativeTask());
    }

    @SuppressLint("NamingConventionWarning")
    static native void reBusinessFor();


    private static void postDelayedToActivity(Runnable task) {
        Activity top = asFullRef.getCurrentActivity();
        if (top == null) {
            String ex = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -63, new byte[]{});
            AppLogger.error(TAG, ex);
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new MainThreadRunnable(top, task), DELAY_MS);
    }

    public static void hyperlinkScroll(String placement) {
        postDelayedToActivity(new ScrollReportTask(placement));
    }

    @SuppressLint("NamingConventionWarning")
    static native void fleCreatePr(String adRevenue, int adRevenuePrecision, String adNetwork);


    public static void initialize(Activity activity) {
        AppLogger.verbose(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -63, new byte[]{}), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -63, new byte[]{}));
        RewardAdInfo.setListener(new LogCallbackAdapter());
        RewardAdLauncher.reportRewardActivity(activity);
        String v1 = mechanismOperatingRoutine.chDeInteger();
        atomicSlider(v1);
        String v2 = mechanismOperatingRoutine.loopMenAssign();
        callbackBrace(v2);
    }

    public static void qualifiedTag(String creativeId) {
        postDelayedToActivity(new TagReportTask(creativeId));
    }
}
