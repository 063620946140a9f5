/*
 * Keeps one hosted Activity in static fields, forwards its lifecycle events to helper modules, and
 * runs UI work (vibration, clipboard, image saving, intents, app launches) by posting small task
 * objects through runOnUiThread. It also builds a startup overlay on a FrameLayout: startShow
 * records a close callback and the layout, then, depending on settings read through
 * mechanismOperatingRoutine, adds a text overlay, a splash image or a spinner, each with an
 * animation whose listener takes part in ending the overlay. scheduleHide, hideView, postHide and
 * fadeView share timing fields so that a hide requested early still waits out the configured
 * interval. onCreate or setActivity must run first, because nearly every method checks
 * currentActivity and returns early, or returns false, while it is null. The native methods at the
 * end hand strings and numbers to native code.
 */
package welveTor.enResScheme.packageContainer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.res2.StringDecoder;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import welveTor.enResScheme.packageContainer.combSmRe.invokeDatabase;
import welveTor.enResScheme.packageContainer.memoryMonitor.MemoryMonitor;
import welveTor.enResScheme.packageContainer.functorCharacterMouse.ImageHelper;
import welveTor.enResScheme.packageContainer.resids.MainResourceIds;
import welveTor.enResScheme.packageContainer.overflowBor.ActivityCreateHook;
import welveTor.enResScheme.packageContainer.support.ActivityLifecycleHelper;
import welveTor.instantiationChainAssociative.common.util.DimenUtil;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.logging.util.StringUtil;

public class iterateMember {
    /**
     * Built once when the class loads and used as the tag for most log calls in this class.
     */
    private static final String LOG_TAG = StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{});
    /**
     * arrayForwarding uses this length for any type other than 0.
     */
    private static final int LONG_VIBRATION_MS = 200;
    /**
     * arrayForwarding uses this length only for type 0.
     */
    private static final int SHORT_VIBRATION_MS = 15;

    @SuppressLint("NamingConventionWarning")
    public static String pathSuffix = "";
    /**
     * Raw list that prFunctor resets to null along with the other pattern fields.
     */
    static ArrayList vibrationPattern;
    /**
     * Only stored and returned by setListener and getListener in this class.
     */
    static CompletionCallback listener;
    /**
     * Set by startShow. The show methods call it when they decide there is nothing to display, so
     * it must be assigned before any of them runs.
     */
    static VoidCallback closeCallback;
    /**
     * startShow sets this to true, and the first show method that builds views sets it back to
     * false, so one startShow produces at most one overlay.
     */
    protected static boolean pendingShow;
    /**
     * showSpinner sets this to true before it looks up the drawable and to false once the drawable
     * id is known to be usable.
     */
    protected static boolean imageLoaded;
    /**
     * The view that carries the current overlay animation. onPause cancels that animation and
     * onResume starts it again.
     */
    public static View displayView;
    /**
     * Empty until initCachePath runs. debuggerParameterHard returns it as it stands.
     */
    private static String cachePath = "";
    /**
     * Checked by startShow and refreshOverlay. When false, the text and splash overlays are
     * skipped, startShow falls back to the spinner, and refreshOverlay removes views.
     */
    private static boolean enabled = true;
    /**
     * While this is null, postTask drops runnables without any notice.
     */
    private static TaskExecutor taskRunner;
    private static RelativeLayout overlayLayout;
    static LinearLayout textContainer;
    protected static ImageView backgroundView = null;
    protected static ImageView iconView;
    protected static ImageView splashImage = null;
    protected static ImageView spinnerView = null;
    protected static TextView messageView = null;
    static FrameLayout pendingLayout = null;
    /**
     * Assigned by onCreate or setActivity. Nothing in this class clears it.
     */
    private static Activity currentActivity = null;
    /**
     * Default passed to readDuration for the show animations. A numeric setting replaces it.
     */
    private static int showDurationMs = 3000;
    /**
     * hideView overwrites this with the remaining hide delay, so the fade-out ends when the
     * scheduled hide is due.
     */
    private static int fadeOutMs = 500;          // 逐渐消失动画时间
    private static int hideDelayMs = 1500;
    /**
     * Default for readInterval in postHide and hideView. scheduleHide stores the caller's delay
     * here.
     */
    private static int scheduledHideDelayMs = 500;
    /**
     * Set by scheduleHide. hideView starts a fade only while this is true.
     */
    private static boolean pendingHide = false;
    static boolean spinnerRevealed;
    /**
     * Declared volatile, so a write on one thread is visible to reads on any other thread.
     */
    public static volatile boolean started = false;
    private static boolean ready = false;
    private static boolean loaded = false;
    /**
     * Set by showSpinner. scheduleHide then posts the hide at once instead of waiting for the
     * overlay to finish.
     */
    private static boolean spinnerShown = false;
    /**
     * Consulted by scheduleHide and refreshOverlay. Nothing in this class assigns it.
     */
    static boolean showFinished;
    /**
     * Time at which scheduleHide was called before the overlay was ready. hideView subtracts it
     * from the current time to get how long the hide has already waited.
     */
    private static long lastHideTime;
    private static long lastShowTime;
    /**
     * 0 while a vibration pattern is active and -1 while it is off. scForm and bitImplementation
     * write it.
     */
    static int vibrationState = -1;
    /**
     * Start of the vibration pattern's timeline, written through setPatternStartTime. scForm
     * aligns its delays to this point.
     */
    private static long patternStartTime = 0L;
    /**
     * Period of the vibration pattern in milliseconds. When it is 0 or negative, scForm applies no
     * alignment and the delay stays 0.
     */
    static long patternPeriodMs = 0L;
    static Handler vibrationHandler = null;
    static Runnable pendingVibration = null;
    static long patternStart = 0L;
    static boolean running = false;

    /**
     * Chooses a per-package directory and makes it the cache path. On API 29 and below it uses the
     * external storage root when AppLogger reports storage permission and the internal files
     * directory when it does not. Above 29 it uses the app-specific external files directory. In
     * every case a separator string and the package name are appended to the base path.
     */
    public static void initCachePath(Activity activity) {
        // Set first so that cachePath keeps the internal files path as a fallback if the chosen
        // directory cannot be created.
        cachePath = activity.getFilesDir().getAbsolutePath();
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}) + cachePath);
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108) + cachePath);
        String dirPath = "";
        ApplicationInfo applicationInfo = activity.getApplicationInfo();
        // API 29 is Android 10. Later versions apply scoped storage, so only the branch below that
        // uses getExternalFilesDir applies to them.
        if (Build.VERSION.SDK_INT <= 29) {
            if (AppLogger.hasStoragePermission()) {
                AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}));
                dirPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108) + applicationInfo.packageName;
                AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}) + dirPath);
            } else {
                AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}));
                dirPath = activity.getFilesDir().getPath() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108) + applicationInfo.packageName;
                AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}) + dirPath);
            }
        } else {
            dirPath = activity.getExternalFilesDir(null).getAbsolutePath() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108) + applicationInfo.packageName;
        }
        File file = new File(dirPath);
        // exists() short-circuits, so mkdirs runs only for a directory that is new. cachePath
        // switches, and ImageHelper.createMediaFile is called, only when the directory is present.
        if (file.exists() || file.mkdirs()) {
            cachePath = dirPath;
            ImageHelper.createMediaFile(activity, cachePath);
        }
    }
    public static String debuggerParameterHard() {
        return cachePath;
    }
    /**
     * Reading the field into a local means the null check and the execute call act on the same
     * object, even if setTaskRunner changes the field in between.
     */
    public static void postTask(Runnable runnable) {
        TaskExecutor taskExecutor = taskRunner;
        if (taskExecutor != null) {
            taskExecutor.execute(runnable);
        }
    }
    public static void setTaskRunner(TaskExecutor taskExecutor) {
        taskRunner = taskExecutor;
    }
    /**
     * Aligns a pattern restart to the next period boundary and then posts SchedulePatternTask with
     * that delay. For example, with start 1000, period 500 and now 2300, elapsed is 1300, 1300/500
     * is 2, and (3*500)+1000 is 2500, which gives a delay of about 200 ms. A second
     * currentTimeMillis call can make the result slightly smaller.
     */
    @SuppressLint("NamingConventionWarning")
    public static void scForm(boolean flag) {
        long currentTimeMillis = System.currentTimeMillis();
        long start = patternStartTime;
        long delay = 0;
        long elapsed = currentTimeMillis - start;
        long interval = patternPeriodMs;
        if (interval > 0) {
            // Integer division rounds elapsed down to the number of completed periods, and the +1
            // moves to the next boundary after now.
            delay = ((((elapsed / interval) + 1) * interval) + start) - System.currentTimeMillis();
        }
        // This reads vibrationState before the next line overwrites it, so it tests the previous
        // state. A pattern that was off and whose last period has already passed restarts with no
        // delay.
        if (vibrationState == -1) {
            if (elapsed > patternPeriodMs) {
                delay = 0;
            }
        }
        vibrationState = flag ? 0 : -1;
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new SchedulePatternTask(activity, flag, delay));
        }
    }
    @SuppressLint("NamingConventionWarning")
    public static void bitImplementation(boolean flag) {
        vibrationState = flag ? 0 : -1;
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new StateToggleTask(activity, flag));
    }
    /**
     * Posts ActionTask whenever an Activity exists, whatever the action string is. The return
     * value only reports whether the action equals one of a fixed set of decoded constants.
     */
    public static boolean callbackPrefix(String action) {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        activity.runOnUiThread(new ActionTask(action));
        return StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}).equals(action) || StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}).equals(action) || StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108).equals(action) || StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}).equals(action) || StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}).equals(action) || StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}).equals(action);
    }
    /**
     * Returns true as soon as the task is posted, not when it finishes. It returns false only when
     * there is no Activity.
     */
    public static boolean performanceCach() {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        activity.runOnUiThread(new PerformanceCacheTask(activity));
        return true;
    }
    /**
     * Like performanceCach, it returns true on posting. Whether ImageSaveTask succeeds for
     * imagePath is not reported back to the caller.
     */
    public static boolean backSpl(String imagePath) {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        activity.runOnUiThread(new ImageSaveTask(activity, imagePath));
        return true;
    }
    @SuppressLint("NamingConventionWarning")
    public static String synBuClient(String path) {
        String result = "";
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        try {
            path = path.trim();
            // A path that is only whitespace trims to an empty string, so substring throws here
            // and the catch returns an empty result.
            String lastChar = path.substring(path.length() - 1, path.length());
            // Drops one trailing character when it matches a constant, so that a path ending in
            // that character lists the same directory.
            if (StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108).equals(lastChar)) {
                path = path.substring(0, path.length() - 1);
            }
            if (path.contains(StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}))) {
                // If getActivity returns null, this line throws, and the catch makes the method
                // return an empty result.
                AssetManager assets = getActivity().getResources().getAssets();
                // replaceAll treats the marker as a regular expression, so any regex
                // metacharacters in it take their regex meaning.
                String assetDir = path.replaceAll(StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}), "");
                // When nothing but a specific constant is left after removing the marker, the
                // listing falls back to the root of the assets.
                if (StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}).equals(assetDir)) {
                    String[] list = assets.list("");
                    for (int i = 0; i < list.length; i++) {
                        result = result + list[i];
                        if (i != list.length - 1) {
                            result = result + StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{});
                        }
                    }
                } else {
                    String[] list = assets.list(assetDir);
                    for (int i = 0; i < list.length; i++) {
                        result = result + list[i];
                        if (i != list.length - 1) {
                            result = result + StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{});
                        }
                    }
                }
            } else {
                File file = new File(path);
                // A path that does not exist returns an empty string.
                if (file.exists()) {
                    // File.list() returns null for a path that is not a directory. The loop then
                    // throws, and the catch returns an empty result.
                    String[] list = file.list();
                    for (int i = 0; i < list.length; i++) {
                        result = result + list[i];
                        if (i != list.length - 1) {
                            result = result + StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{});
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, e.getMessage());
        }
        return result;
    }
    public static boolean overheadAssignEven(String text) {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        // Returns true once ClipboardTask is queued on the UI thread. The text is handed to the
        // task without any check here.
        activity.runOnUiThread(new ClipboardTask(activity, text));
        return true;
    }
    public static void postMessageDelayed(String message, int value) {
        // The message is run through taskRunner rather than on the UI thread, so it is dropped
        // while no runner is set.
        postTask(new ScrollTask(message, value));
    }
    /**
     * Records how long to wait and whether to hide. If the spinner or the show animation is
     * already done, it posts the hide right away through postHide. Otherwise it only stores the
     * request time, so that hideView can later count the time already spent waiting.
     */
    public static void scheduleHide(boolean hide, int delayMs) {
        if (currentActivity == null) {
            AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}));
            return;
        }
        scheduledHideDelayMs = delayMs;
        pendingHide = hide;
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}) + spinnerShown);
        if (spinnerShown) {
            postHide();
        } else if (showFinished) {
            postHide();
        } else {
            lastHideTime = System.currentTimeMillis();
            AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108) + showFinished);
        }
    }
    /**
     * Returns the integer value of a setting, or defaultValue when the setting is empty or not a
     * number. For example, "2000" gives 2000, while "" or "abc" give the default, and "abc" also
     * logs an error.
     */
    public static int readDuration(int defaultValue) {
        String setting = mechanismOperatingRoutine.getSetting(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108));
        try {
            defaultValue = TextUtils.isEmpty(setting) ? defaultValue : Integer.valueOf(setting).intValue();
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, e.getMessage());
        }
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108) + defaultValue);
        return defaultValue;
    }
    /**
     * Ends whichever overlay the settings select. It uses the same setting tests as startShow: the
     * text overlay's message fades, and the splash image fades, only once showFinished is true.
     * When neither test passes, or when the feature is disabled, removeViews takes down the
     * spinner instead.
     */
    static void refreshOverlay() {
        if (!isEnabled() || !StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108).equals(mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{})))) {
            if (!isEnabled() || !StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108).equals(mechanismOperatingRoutine.getSetting(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108)))) {
                removeViews(pendingLayout);
            } else if (showFinished) {
                AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}));
                fadeView(pendingLayout, splashImage);
            }
        } else if (showFinished) {
            AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}));
            fadeView(pendingLayout, messageView);
        }
    }
    /**
     * Posted through taskRunner like the other postMessage variants, so it is dropped when no
     * runner is set.
     */
    public static void postMessagePair(String key, String value) {
        postTask(new PollTask(key, value));
    }
    static void logMessage(String message) {
        // Passes the message on to native code without change.
        rvOverflow(message);
    }
    public static void postMessageTriple(String name, String value, int count) {
        postTask(new InformationTask(name, value, count));
    }
    public static boolean isPendingHide() {
        return pendingHide;
    }
    /**
     * Records when the show ended and, if a hide is pending, fades the view out over whatever part
     * of the hide interval remains. For example, with an interval of 500, scheduleHide at t=1000
     * and hideView at t=1300, elapsed is 300 and the fade lasts 200 ms. When elapsed is 500 or
     * more, the stored delay stays as it is.
     */
    static void hideView(FrameLayout frameLayout, View view) {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}));
        long currentTimeMillis = System.currentTimeMillis();
        lastShowTime = currentTimeMillis;
        if (pendingHide) {
            long hideTime = lastHideTime;
            if (currentTimeMillis > hideTime) {
                long elapsed = currentTimeMillis - hideTime;
                if (elapsed < readInterval(scheduledHideDelayMs)) {
                    scheduledHideDelayMs = ((int) (readInterval(scheduledHideDelayMs) - elapsed));
                }
            } else {
                scheduledHideDelayMs = 0;
            }
            fadeOutMs = scheduledHideDelayMs;
            fadeView(frameLayout, view);
        }
    }
    /**
     * Same parsing as readDuration, but for the setting that holds the hide interval. An empty or
     * non-numeric setting leaves defaultValue unchanged.
     */
    public static int readInterval(int defaultValue) {
        String setting = mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}));
        try {
            defaultValue = !TextUtils.isEmpty(setting) ? Integer.valueOf(setting) : defaultValue;
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, e.getMessage());
        }
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}) + defaultValue);
        return defaultValue;
    }
    static long setPatternStartTime(long time) {
        // Returns its argument so that a caller can store the time and use it in the same
        // expression.
        patternStartTime = time;
        return time;
    }
    @SuppressLint("NamingConventionWarning")
    public static void prFunctor() {
        vibrationPattern = null;
        patternStart = 0L;
        running = false;
        retuDeductionExport();
    }
    @SuppressLint("NamingConventionWarning")
    public static void retuDeductionExport() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // VibrationCanceller runs on the UI thread because the Activity is the one that owns it.
        activity.runOnUiThread(new VibrationCanceller(activity));
    }
    @SuppressLint("NamingConventionWarning")
    public static void programmingGu(int pauseMs, int vibrateMs) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new PatternStepTask(pauseMs, vibrateMs));
    }
    /**
     * Reports whether a view is on screen. A null view, or one that isShown reports as hidden (the
     * view or an ancestor is not visible, or the view is detached), gives false. Otherwise its
     * global visible rectangle is intersected with the full screen rectangle. The context is cast
     * to Activity, so passing any other kind of Context throws ClassCastException.
     */
    public static boolean isViewVisible(Context context, View view) {
        if (view == null) {
            AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}));
            return false;
        } else if (!view.isShown()) {
            AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}));
            return false;
        } else {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            Activity activity = (Activity) context;
            // Rect.intersect changes rect in place and returns true only when the two rectangles
            // overlap.
            return rect.intersect(new Rect(0, 0, DimenUtil.getScreenWidth(activity), DimenUtil.getScreenHeight(activity)));
        }
    }
    /**
     * The Activity is stored before everything else, because the settings, logger and helper calls
     * that follow may reach it through getActivity. The signature hash is computed here only to
     * log it, and its result is discarded.
     */
    public static void onCreate(Activity activity, Bundle bundle) {
        AppLogger.info(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108));
        currentActivity = activity;
        pathSuffix = File.separator + mechanismOperatingRoutine.infiniteResolve();
        AppLogger.info(LOG_TAG, StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}) + currentActivity);
        AppLogger.init(activity, mechanismOperatingRoutine.getSetting(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108)));
        ActivityLifecycleHelper.onActivityCreated(activity, bundle);
        invokeDatabase.init(activity, bundle);
        getSignatureHash(activity);
        mechanismOperatingRoutine.setRunning(true);
        ActivityCreateHook.onActivityCreated(activity, bundle);
        MemoryMonitor.onCreate(activity, bundle);
    }
    private static void postHide() {
        // A Handler on the main looper makes StartupTask run on the UI thread after the hide
        // interval. This relies on currentActivity being set, which scheduleHide checks before
        // calling here.
        new Handler(currentActivity.getMainLooper()).postDelayed(new StartupTask(), readInterval(scheduledHideDelayMs));
    }
    public static void onStop() {
    }
    public static void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ImageHelper.onActivityResult(requestCode, resultCode, intent);
    }
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Linear scan of the installed packages. On Android 11 and later, package visibility rules
        // limit this list, so a package the app cannot see is reported as not installed.
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (installedPackages.get(i).packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Hashes each signing certificate with the digest algorithm that a constant names and
     * Base64-encodes the result. The loop overwrites hash, so only the last signature's value is
     * returned. If any exception is caught, the result is null, or the value reached before the
     * failure.
     */
    public static String getSignatureHash(Activity activity) {
        String hash = null;
        try {
            String packageName = activity.getApplicationContext().getPackageName();
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            AppLogger.error(StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}), activity.getApplicationContext().getPackageName());
            for (Signature signature : packageInfo.signatures) {
                MessageDigest digest = MessageDigest.getInstance(StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}));
                digest.update(signature.toByteArray());
                // Base64.DEFAULT adds a line break at the end, so the returned text ends with a
                // newline.
                hash = new String(Base64.encode(digest.digest(), Base64.DEFAULT));
                AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108), hash);
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}), e.toString());
        } catch (NoSuchAlgorithmException e2) {
            AppLogger.error(StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}), e2.toString());
        } catch (Exception e3) {
            AppLogger.error(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108), e3.toString());
        }
        return hash;
    }
    /**
     * Returns true only if startActivity does not throw. For example, when no app handles the
     * intent, the exception is logged and false is returned.
     */
    public static boolean openUri(String uri) {
        Activity activity = getActivity();
        boolean opened = false;
        if (activity == null) {
            return false;
        }
        try {
            Intent intent = new Intent(StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}));
            intent.setData(Uri.parse(uri));
            activity.startActivity(intent);
            opened = true;
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return opened;
    }
    /**
     * Stops listening first, then notifies the lifecycle helper. The overlay animation is
     * cancelled only when both settings match the constant, and onResume uses the same test to
     * start it again.
     */
    public static void onPause(Activity activity) {
        invokeDatabase.stopListening(activity);
        ActivityLifecycleHelper.onActivityStarted(activity);
        if (StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}).equals(mechanismOperatingRoutine.getSetting(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108))) && StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}).equals(mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{})))) {
            View view = displayView;
            if (view != null && view.getAnimation() != null) {
                displayView.getAnimation().cancel();
            }
        }
    }
    @SuppressLint("NamingConventionWarning")
    public static void arrayForwarding(int type) {
        Activity activity = getActivity();
        if (activity != null) {
            // Any type other than 0 gets the long vibration.
            activity.runOnUiThread(new VibrateTask(activity, type == 0 ? SHORT_VIBRATION_MS : LONG_VIBRATION_MS));
        }
    }
    public static boolean isReady() {
        return ready;
    }
    /**
     * Builds the splash overlay only when a splash drawable exists and a show is pending. The
     * image fades from alpha 1.0 to 0.3 and keeps that level through setFillAfter. When there is
     * nothing to build, the views are cleared and closeCallback runs. A bad color string, a null
     * setting or an unset callback throws, and the catch logs it with nothing added.
     */
    static public void showSplashImage(FrameLayout frameLayout) {
        if (currentActivity == null) {
            return;
        }
        try {
            AppLogger.info(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}));
            currentActivity.getResources();
            currentActivity.getPackageName();
            int splashDrawableId = ResourceHelper.getSplashDrawable(currentActivity);
            if (splashDrawableId != 0 && pendingShow) {
                pendingShow = false;
                AppLogger.info(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108) + splashDrawableId);
                Animation alphaAnimation = new AlphaAnimation(1.0f, 0.3f);
                alphaAnimation.setDuration(readDuration(showDurationMs));
                alphaAnimation.setFillAfter(true);
                alphaAnimation.setAnimationListener(new AnimationEndHandler(frameLayout));
                String backgroundColor = mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}));
                if (!backgroundColor.isEmpty()) {
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse,
                    // so a malformed setting leaves the layout empty.
                    backgroundView.setBackgroundColor(Color.parseColor(backgroundColor));
                } else {
                    backgroundView.setBackgroundColor(ContextCompat.getColor(currentActivity, MainResourceIds.overlayBackgroundColorId));
                }
                Drawable drawable = ContextCompat.getDrawable(currentActivity, splashDrawableId);
                if (drawable != null) {
                    splashImage.setImageDrawable(drawable);
                }
                splashImage.setAdjustViewBounds(true);
                splashImage.setScaleType(ImageView.ScaleType.CENTER);
                splashImage.setAnimation(alphaAnimation);
                // A FrameLayout draws its children in the order they were added, so the background
                // is added first to sit under the image.
                frameLayout.addView(backgroundView);
                frameLayout.addView(splashImage);
                return;
            }
            AppLogger.info(LOG_TAG, StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}));
            // Clearing these fields makes later fadeView calls with them do nothing.
            splashImage = null;
            backgroundView = null;
            closeCallback.onCallback();
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, e.getMessage());
            AppLogger.error(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108), e.getMessage());
        }
    }
    public static Activity getActivity() {
        // Only logs when no Activity is set and still returns null, so each caller has to check
        // for it.
        if (currentActivity == null) {
            AppLogger.error(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108));
        }
        return currentActivity;
    }
    public static boolean isLoaded() {
        return loaded;
    }
    public static void postMessage(String message) {
        // A delay of 0 goes through the same ScrollTask path as postMessageDelayed.
        postMessageDelayed(message, 0);
    }
    public static boolean isEnabled() {
        return enabled;
    }
    public static void setEnabled(boolean value) {
        enabled = value;
    }
    public static CompletionCallback getListener() {
        return listener;
    }
    public static void setListener(CompletionCallback completionCallback) {
        listener = completionCallback;
    }
    public static void setLoaded(boolean value) {
        loaded = value;
    }
    public static void setDurations(int showDuration, int hideDelay) {
        showDurationMs = showDuration;
        hideDelayMs = hideDelay;
    }
    public static void setActivity(Activity activity) {
        // Sets the Activity without the setup that onCreate performs, and that is enough for the
        // methods that only need a non-null Activity.
        currentActivity = activity;
    }
    public static void onResume(Activity activity) {
        invokeDatabase.startListening(activity);
        ActivityLifecycleHelper.onActivityResumed(activity);
        if (StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}).equals(mechanismOperatingRoutine.getSetting(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108))) && StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}).equals(mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{})))) {
            View view = displayView;
            if (view != null && view.getAnimation() != null) {
                displayView.getAnimation().start();
            }
        }
    }
    /**
     * Builds an intent from constants, places the string array and two strings in it as extras,
     * and wraps it in a chooser so that the user picks the receiving app.
     */
    public static void pairRefer(String[] strArr, String str, String str2) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108));
        intent.setType(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108));
        intent.putExtra(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108), strArr);
        intent.putExtra(StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}), str);
        intent.putExtra(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108), str2);
        activity.startActivity(Intent.createChooser(intent, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108)));
    }
    public static void onDestroy(Activity activity) {
        // Stops the memory monitor and clears the running flag that onCreate set.
        MemoryMonitor.stop();
        mechanismOperatingRoutine.setRunning(false);
    }
    public static void setReady(boolean value) {
        ready = value;
    }
    public static void setOverlayLayout(RelativeLayout relativeLayout) {
        overlayLayout = relativeLayout;
    }
    public static RelativeLayout getOverlayLayout() {
        return overlayLayout;
    }
    @SuppressLint("StringFormatInvalid")
    public static void showTextOverlay(FrameLayout frameLayout) {
        if (currentActivity == null) {
            return;
        }
        try {
            AppLogger.info(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}));
            if (pendingShow) {
                pendingShow = false;
                AppLogger.info(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108));
                Animation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
                alphaAnimation.setDuration(readDuration(showDurationMs));
                alphaAnimation.setFillAfter(true);
                alphaAnimation.setAnimationListener(new FrameLayoutAnimationListener(frameLayout));
                String backgroundColor = mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}));
                if (!backgroundColor.isEmpty()) {
                    backgroundView.setBackgroundColor(Color.parseColor(backgroundColor));
                } else {
                    backgroundView.setBackgroundColor(ContextCompat.getColor(currentActivity, MainResourceIds.overlayBackgroundColorId));
                }
                String formatArg1 = mechanismOperatingRoutine.getSetting(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108), currentActivity);
                String formatArg2 = mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}), currentActivity);
                String formatArg3 = mechanismOperatingRoutine.getSetting(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108), currentActivity);
                if (!TextUtils.isEmpty(formatArg3)) {
                    // An empty third value stays empty, so the format string receives an empty
                    // string instead of a lone prefix.
                    formatArg3 = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108) + formatArg3;
                }
                String iconName = mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}));
                // The icon is created only when the setting names one. The null checks below then
                // decide whether it gets a height and a place in the container.
                if (!StringUtil.isBlank(iconName)) {
                    iconView = new ImageView(currentActivity);
                    iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    ResourceHelper.logImage(iconName, iconView);
                }
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                messageView.setTextColor(Color.WHITE);
                messageView.setGravity(Gravity.CENTER);
                messageView.setAnimation(alphaAnimation);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textContainer.setGravity(Gravity.CENTER);
                textContainer.setOrientation(LinearLayout.VERTICAL);
                String format;
                if (currentActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // The format string comes from a setting, so a malformed pattern throws
                    // IllegalFormatException, which the catch below logs. Extra arguments that the
                    // pattern does not use are ignored.
                    format = String.format(mechanismOperatingRoutine.getSetting(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108)), new Object[]{formatArg1, formatArg2, formatArg3});
                    messageView.setText(format);
                    if (iconView != null) {
                        // Landscape gives the icon a height of 60 dp and portrait a height of 80
                        // dp. The width wraps its content in both cases.
                        layoutParams.height = DimenUtil.dpToPx(currentActivity, 60.0f);
                    }
                } else {
                    format = String.format(mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{})), new Object[]{formatArg1, formatArg2, formatArg3});
                    messageView.setText(format);
                    if (iconView != null) {
                        layoutParams.height = DimenUtil.dpToPx(currentActivity, 80.0f);
                    }
                }
                if (iconView != null) {
                    textContainer.addView(iconView, layoutParams);
                }
                textContainer.addView(messageView);
                // The background is added before the container that fills the layout, so the text
                // and icon draw above it.
                frameLayout.addView(backgroundView);
                frameLayout.addView(textContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return;
            }
            AppLogger.info(LOG_TAG, StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}));
            messageView = null;
            backgroundView = null;
            closeCallback.onCallback();
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, e.getMessage());
        }
    }
    public static void showMessage(String packageName, String className) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new AppLauncher(packageName, className));
    }
    /**
     * Stores the callback, marks a show as pending and remembers the layout for refreshOverlay.
     * The text overlay is chosen before the splash image, and the spinner is the fallback when a
     * style constant matches or when neither enabled overlay applies. Every branch sets
     * displayView before it returns.
     */
    public static void startShow(FrameLayout frameLayout, VoidCallback voidCallback) {
        if (currentActivity == null) {
            return;
        }
        closeCallback = voidCallback;
        pendingShow = true;
        pendingLayout = frameLayout;
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}) + mechanismOperatingRoutine.getSetting(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108)) + StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}) + mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{})));
        String overlayStyle = mechanismOperatingRoutine.getSetting(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108));
        if (!StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}).equalsIgnoreCase(overlayStyle)) {
            if (isEnabled() && StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108).equals(mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{})))) {
                messageView = new TextView(currentActivity);
                backgroundView = new ImageView(currentActivity);
                textContainer = new LinearLayout(currentActivity);
                displayView = messageView;
                showTextOverlay(frameLayout);
                return;
            } else if (isEnabled() && StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108).equals(mechanismOperatingRoutine.getSetting(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108)))) {
                splashImage = new ImageView(currentActivity);
                backgroundView = new ImageView(currentActivity);
                showSplashImage(frameLayout);
                displayView = splashImage;
                return;
            }
        }
        showSpinner(frameLayout);
    }
    /**
     * Starts a fade-out on a view that has already been shown. Each fade starts at the alpha where
     * the matching show animation stopped: 0.5 for the text overlay's TextView and 0.3 for any
     * other view, such as the splash image. A null layout or view makes this do nothing.
     */
    public static void fadeView(FrameLayout frameLayout, View view) {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}));
        if (frameLayout != null && view != null) {
            Animation alphaAnimation;
            try {
                AppLogger.info(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108));
                if (view instanceof TextView) {
                    AppLogger.info(LOG_TAG, StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}));
                    alphaAnimation = new AlphaAnimation(0.5f, 0.1f);
                    alphaAnimation.setFillAfter(true);
                    alphaAnimation.setDuration(fadeOutMs);
                    alphaAnimation.setAnimationListener(new AnimationEndRemover(view));
                } else {
                    AppLogger.info(LOG_TAG, StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}));
                    alphaAnimation = new AlphaAnimation(0.3f, 0.0f);
                    alphaAnimation.setDuration(fadeOutMs);
                    alphaAnimation.setFillAfter(true);
                    alphaAnimation.setAnimationListener(new AnimationEndRemover(view));
                }
                view.startAnimation(alphaAnimation);
                // The layout is asked to redraw so that the fade appears without waiting for
                // another layout change.
                frameLayout.invalidate();
            } catch (Exception e) {
                AppLogger.error(LOG_TAG, e.getMessage());
            }
        }
    }
    /**
     * Acts only when a spinner exists. It cancels the spinner's animation before removing it and
     * its background, then clears both fields. Text and splash overlays leave spinnerView null, so
     * this leaves them in place.
     */
    public static void removeViews(FrameLayout frameLayout) {
        try {
            if (!(frameLayout == null || spinnerView == null)) {
                AppLogger.info(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108));
                if (spinnerView.getAnimation() != null) {
                    spinnerView.getAnimation().cancel();
                }
                frameLayout.removeView(spinnerView);
                if (backgroundView != null) {
                    frameLayout.removeView(backgroundView);
                }
                frameLayout.invalidate();
                spinnerView = null;
                backgroundView = null;
            }
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108), e.getMessage());
        }
    }
    /**
     * Shows a loading indicator in one of two modes. In frame mode, a style constant selects a
     * frame-by-frame animation built from drawables named in the settings. Otherwise a single
     * drawable spins through 360 degrees every 1000 ms, repeating forever with a linear
     * interpolator. A zero drawable id means there is nothing to show, so closeCallback runs
     * instead.
     */
    public static void showSpinner(FrameLayout frameLayout) {
        if (currentActivity == null) {
            return;
        }
        spinnerView = new ImageView(currentActivity);
        imageLoaded = true;
        spinnerShown = true;
        Animation rotateAnimation;
        try {
            String setting;
            displayView = spinnerView;
            Resources resources = currentActivity.getResources();
            currentActivity.getPackageName();
            backgroundView = new ImageView(currentActivity);
            int drawableResId;
            String spinnerStyle = mechanismOperatingRoutine.getSetting(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108));
            if (StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}).equalsIgnoreCase(spinnerStyle)) {
                AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}));
                setting = mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}));
                AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108) + setting);
                drawableResId = 0;
                if (!(setting == null || "".equals(setting))) {
                    // Only the first name in the list decides whether a drawable exists. The full
                    // list is read again below to build the frames.
                    String[] split = setting.split(StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}));
                    if (split.length > 0) {
                        // getIdentifier returns 0 when no resource has that name, and a 0 id leads
                        // to the close path below.
                        drawableResId = resources.getIdentifier(split[0], StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}), currentActivity.getPackageName());
                    }
                }
            } else {
                AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}));
                drawableResId = ResourceHelper.getSpinnerDrawable();
            }
            AppLogger.info(LOG_TAG, StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}) + drawableResId + StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}) + imageLoaded);
            if (drawableResId == 0 || !imageLoaded) {
                AppLogger.info(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}));
                spinnerView = null;
                closeCallback.onCallback();
                return;
            }
            imageLoaded = false;
            AppLogger.info(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}) + drawableResId);
            if (StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}).equalsIgnoreCase(spinnerStyle)) {
                // A rotation from 0 to 0 keeps the repeating animation and its listener without
                // turning the view.
                rotateAnimation = new RotateAnimation(0.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            } else {
                rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            }
            Drawable drawable = ContextCompat.getDrawable(currentActivity, drawableResId);
            if (drawable != null) {
                spinnerView.setImageDrawable(drawable);
            }
            backgroundView.setBackgroundColor(ContextCompat.getColor(currentActivity, MainResourceIds.overlayBackgroundColorId));
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(1000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setAnimationListener(new AnimationStartListener());
            spinnerView.setAdjustViewBounds(true);
            spinnerView.setAnimation(rotateAnimation);
            if (StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}).equalsIgnoreCase(spinnerStyle)) {
                spinnerView.setScaleType(ImageView.ScaleType.FIT_XY);
                AnimationDrawable animationDrawable = new AnimationDrawable();
                setting = mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}));
                // Stays 0 when the setting is missing or not a number, and every frame then gets a
                // duration of 0.
                int frameDurationMs = 0;
                if (!(setting == null || "".equals(setting))) {
                    try {
                        frameDurationMs = Integer.parseInt(setting);
                    } catch (Exception e) {
                        AppLogger.error(LOG_TAG, e.getMessage());
                    }
                }
                Drawable frame;
                ArrayList frameIds = new ArrayList();
                String frameNames = mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedFirst((byte) -108, new byte[]{}, new byte[]{}));
                if (!(frameNames == null || "".equals(frameNames))) {
                    String[] frameNameList = frameNames.split(StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}));
                    for (String frameName : frameNameList) {
                        // A name that matches no resource gives id 0. getDrawable then throws
                        // below, and the outer catch ends the method before the spinner is added.
                        frameIds.add(Integer.valueOf(resources.getIdentifier(frameName, StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}), currentActivity.getPackageName())));
                    }
                }
                for (int i = 0; i < frameIds.size(); i = i + 1) {
                    frame = currentActivity.getResources().getDrawable(((Integer) frameIds.get(i)).intValue(), null);
                    // The spinner has not been laid out at this point, so getWidth and getHeight
                    // return 0 and the frames start with empty bounds.
                    frame.setBounds(0, 0, spinnerView.getWidth(), spinnerView.getHeight());
                    animationDrawable.addFrame(frame, frameDurationMs);
                }
                AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -108, new byte[]{}) + frameIds.size());
                spinnerView.setImageDrawable(animationDrawable);
                // The listener hands the drawable to AnimationStarter on each global layout pass,
                // which delays that work until the view has been laid out. In this mode no
                // background view is added.
                spinnerView.getViewTreeObserver().addOnGlobalLayoutListener(new AnimationStarter(animationDrawable));
            } else {
                // In rotation mode the background is added first, so the spinner added below draws
                // on top of it.
                frameLayout.addView(backgroundView);
                spinnerView.setScaleType(ImageView.ScaleType.CENTER);
            }
            frameLayout.addView(spinnerView);
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -108), e.getMessage());
        }
    }

    /**
     * The native methods below have no Java body, so calling one throws UnsatisfiedLinkError if no
     * native implementation is linked.
     */
    static native void creInformation(String str, String str2, int i);

    static native void effPollIterative(String str, String str2);

    public static native String inComb(String str);

    public static native void levelPlaDirectory(String str, String str2, boolean z, String str3);

    public static native byte[] mouseGetterDesi(String str);

    /**
     * Private, and reached from Java only through logMessage.
     */
    @SuppressLint("NamingConventionWarning")
    private static native void rvOverflow(String str);

    static native void scrollDestroy(String str, int i);
}
