/*
 * Main activity that ties the app's lifecycle to ad, billing, analytics, attribution and
 * native-session services. onCreate builds the overlay views and calls scheduleStartupTasks, which
 * queues setup work on TaskScheduler. Most later lifecycle callbacks act directly when
 * TaskScheduler.isEmpty() is true and otherwise enqueue a task object holding this activity. The
 * package-visible flags stopped and inForeground carry state between onStop and onRestart.
 * onDestroy releases services, disconnects billing and finally kills the app's processes.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import veldeTo.primeAudio.coverRobust.asFullRef;
import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import java.util.List;

import welveTor.binaryArEnd.chaiInfrastructure.netFlRecord;
import welveTor.binaryArEnd.queue.NativeBridge;
import welveTor.enResScheme.packageContainer.GameThreadExecutor;
import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.enResScheme.packageContainer.binarySav.AnalyticsManager;
import welveTor.enResScheme.packageContainer.scheduler.TaskScheduler;
import welveTor.enResScheme.packageContainer.callbacks.TenjinTracker;
import welveTor.instantiationChainAssociative.breaIfModeling.AdLifecycle;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class StoreContext extends subroutineStatusArgument {

    /**
     * onRestart reads this flag and reconnects only while it is false. It starts false, so a
     * restart reconnects unless something has set it.
     */
    boolean inForeground = false;
    /**
     * This is true from onStop until the next onRestart.
     */
    boolean stopped = false;
    private static final String logTag = StringDecoder.decodeSeedFirst((byte) 0x3c, new byte[]{}, new byte[]{});

    /**
     * Reconnects ad services for the activity returned by asFullRef.getActivity(). Any exception
     * is logged by message only, so a failed reconnect does not break onRestart, which calls this
     * directly when the scheduler queue is empty.
     */
    final void reconnect() {
        try {
            AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x3c));
            AdLifecycle.checkAndConnect(asFullRef.getActivity());

        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
    }

    /**
     * Stops all ad services and then calls bitwiseContainmentTa.stub(). onStop calls this directly
     * only when TaskScheduler.isEmpty() is true.
     */
    final void stopServices() {
        AppLogger.verbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x3c, new byte[]{}));
        AdLifecycle.stopAll();
        bitwiseContainmentTa.stub();
    }

    /**
     * Kill the app's other running processes, then the current one
     */
    private void killAppProcesses() {
        // Errors while listing or killing other processes are swallowed, so the self-kill after
        // the try still runs.
        try {
            ActivityManager activityManager = (ActivityManager) this.getSystemService(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x3c));
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            // getRunningAppProcesses can return null. The loop then throws inside the try, the
            // empty catch absorbs it, and only the current process is killed.
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // The current pid is skipped here so that it is killed last, after every other
                // listed process.
                if (process.pid != android.os.Process.myPid()) {
                    android.os.Process.killProcess(process.pid);
                }
            }
        } catch (Exception e) {

        }
        // Ends the current process, so this must stay the last step of onDestroy.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only back-key down events are intercepted. They log an analytics event, show
        // ConfirmDialog and return false without reaching super. All other keys and actions take
        // the normal dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                AnalyticsManager.getInstance().logEvent(getApplicationContext(), logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x3c, new byte[]{}));
                AppLogger.info(logTag, StringDecoder.decodeSeedFirst((byte) 0x3c, new byte[]{}, new byte[]{}));
                ConfirmDialog.getInstance().show(this);
                return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Logs an analytics event, then initialises netFlRecord with this activity. setupServices
     * calls it.
     */
    protected void setupRecords() {
        AnalyticsManager.getInstance().logEvent(getApplicationContext(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x3c), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x3c));
        netFlRecord.initialize(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // iterateMember sees every result first. If bitwiseContainmentTa reports the result as
        // handled, super is skipped.
        iterateMember.onActivityResult(requestCode, resultCode, data);
        if(bitwiseContainmentTa.handleActivityResult(requestCode, resultCode, data)){
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x3c));
        // The verbose log comes before super.onCreate. Everything after it runs with the activity
        // already created.
        super.onCreate(savedInstanceState);

        AnalyticsManager.getInstance().logEvent(getApplicationContext(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x3c), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x3c));

        // Throwable is caught here, so an attribution failure is logged and startup continues.
        try {
            TenjinTracker.onActivityCreated(this, getApplication(), true);
        } catch (Throwable throwable) {
            AppLogger.error(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x3c) + throwable.getMessage());
        }
        NativeBridge.startSession(this);

        // The task runner is set before iterateMember.onCreate runs on the next lines.
        iterateMember.setTaskRunner(new GameThreadExecutor(this));
        try {
            iterateMember.onCreate(this, savedInstanceState);
        } catch (Throwable throwable) {
            AppLogger.error(logTag, throwable.getMessage());
        }
        // The overlay is added on top of the frame layout's existing content and handed to
        // iterateMember before startShow, which receives refresh as its callback.
        RelativeLayout overlayLayout = new RelativeLayout(this);
        getFrameLayout().addView(overlayLayout);
        iterateMember.setOverlayLayout(overlayLayout);
        iterateMember.startShow(getFrameLayout(), subroutineStatusArgument::refresh);

        getWindow().setBackgroundDrawableResource(android.R.color.black);

        asFullRef.registerCallback(new NativeLogForwarder());

        // Startup tasks are queued last, after the views and the native log forwarder exist.
        this.scheduleStartupTasks();

        AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x3c));
    }

    @Override
    protected void onDestroy() {
        AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x3c));

        // super runs first, then iterateMember and ad cleanup and the billing disconnect.
        // killAppProcesses comes last because it ends the process.
        super.onDestroy();
        iterateMember.onDestroy(this);

        AdLifecycle.releaseAll();
        bitwiseContainmentTa.disconnect();

        killAppProcesses();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent() calls return it instead of the launching
        // intent.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte) 0x3c, new byte[]{}, new byte[]{}));
        // Ads pause immediately when the scheduler queue is empty. Otherwise PauseServicesTask is
        // queued non-blocking behind pending work.
        if (TaskScheduler.isEmpty()) {
            AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x3c));
            AdLifecycle.pauseAll();
        } else {
            AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte) 0x3c, new byte[]{}, new byte[]{}));
            TaskScheduler.enqueueNonBlocking(new PauseServicesTask(this), 1010, false);
        }
        // Each external pause call has its own try, so one failing service does not skip the
        // others.
        try {
            iterateMember.onPause(this);
        } catch (Throwable throwable) {
            AppLogger.error(logTag, throwable.getMessage());
        }
        try {
            TenjinTracker.onActivityPaused(this);
        } catch (Throwable throwable) {
            AppLogger.error(logTag, StringDecoder.decodeSeedFirst((byte) 0x3c, new byte[]{}, new byte[]{}) + throwable.getMessage());
        }
        try {
            NativeBridge.pauseSession();
        } catch (Throwable throwable) {
            AppLogger.error(logTag, StringDecoder.decodeSeedFirst((byte) 0x3c, new byte[]{}, new byte[]{}) + throwable.getMessage());
         }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AppLogger.info(logTag, StringDecoder.decodeSeedFirst((byte) 0x3c, new byte[]{}, new byte[]{}));
        // stopped is cleared on every restart. The reconnect branch runs only when inForeground is
        // false.
        stopped = false;
        if (!inForeground) {
            NativeBridge.stringOverloaded(StringDecoder.decodeSeedFirst((byte) 0x3c, new byte[]{}, new byte[]{}), null);
            if (TaskScheduler.isEmpty()) {
                reconnect();
            } else {
                // While scheduler work is pending, the reconnect is deferred through ReconnectTask
                // instead of being called now.
                TaskScheduler.enqueueWithFlag(new ReconnectTask(this), 45, false, true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte) 0x3c, new byte[]{}, new byte[]{}));
        // This follows the same rule as onPause. Resume ads now on an empty queue, or queue
        // ResumeServicesTask behind pending work.
        if (TaskScheduler.isEmpty()) {
            AdLifecycle.resumeAll();
        } else {
            TaskScheduler.enqueueWithFlag(new ResumeServicesTask(this), 80, false, true);
        }
        try {
            iterateMember.onResume(this);
        } catch (Throwable throwable) {
            AppLogger.error(logTag, throwable.getMessage());
        }
        try {
            TenjinTracker.onActivityResumed(this);
        } catch (Throwable throwable) {
            AppLogger.error(logTag, StringDecoder.decodeSeedFirst((byte) 0x3c, new byte[]{}, new byte[]{}) + throwable.getMessage());
        }
        try {
            NativeBridge.resumeSession();
        } catch (Throwable throwable) {
            AppLogger.error(logTag, StringDecoder.decodeSeedFirst((byte) 0x3c, new byte[]{}, new byte[]{}) + throwable.getMessage());
        }
    }

    @Override
    protected void onStart() {
        AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte) 0x3c, new byte[]{}, new byte[]{}));
        super.onStart();

        // Ad start and bitwiseContainmentTa.idle() run together only on an empty queue. Otherwise
        // both wait in StartServicesTask.
        if (TaskScheduler.isEmpty()) {
            AdLifecycle.startAll();
            bitwiseContainmentTa.idle();
        } else {
            TaskScheduler.enqueueWithFlag(new StartServicesTask(this), 60, false, true);
        }
    }

    @Override
    protected void onStop() {
        AppLogger.verbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x3c, new byte[]{}));
        super.onStop();
        iterateMember.onStop();
        // stopped is set before ForegroundCheckTask is posted. The no-argument Handler uses this
        // thread's looper and runs the task about 200 ms later.
        stopped = true;

        new Handler().postDelayed(new ForegroundCheckTask(this), 200);

        // Stopping services follows the same pattern. Stop now on an empty queue, or queue
        // StopServicesTask non-blocking.
        if (TaskScheduler.isEmpty()) {
            stopServices();
        } else {
            TaskScheduler.enqueueNonBlocking(new StopServicesTask(this), 2000, false);
        }
    }

    /**
     * Logs, initialises records through setupRecords, has bitwiseContainmentTa check Play Services
     * for this activity, then marks the interstitial time with AdNetwork.
     */
    protected void setupServices() {
        AppLogger.verbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x3c, new byte[]{}));
        AnalyticsManager.getInstance().logEvent(getApplicationContext(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x3c), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x3c, new byte[]{}));

        setupRecords();
        bitwiseContainmentTa.checkPlayServices(this);

        AdNetwork.markInterstitialTime();
    }

    /**
     * Queues ActivitySetupTask and StartupCheckTask, then starts the scheduler singleton. The
     * lifecycle methods above use TaskScheduler.isEmpty() to choose between acting now and
     * enqueuing.
     */
    public void scheduleStartupTasks() {
        TaskScheduler.enqueue(new ActivitySetupTask(this), 1);
        TaskScheduler.enqueueWithFlag(new StartupCheckTask(this), 40, true, true);
        TaskScheduler.getInstance().start();
    }

}
