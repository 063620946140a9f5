package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;

import com.tenjin.android.TenjinSDK;

import java.security.Permission;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.internal.DoNotInstrument;
import org.robolectric.shadows.ShadowAlertDialog;

import ads.banner.AdNetwork;
import welveTor.NativeCalls;
import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.enResScheme.packageContainer.scheduler.TaskScheduler;
import welveTor.instantiationChainAssociative.breaIfModeling.AdRegistry;

/** The launcher activity driven through its lifecycle as Android would, with the game's natives recorded. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeCalls.Store.class, NativeCalls.Ui.class, NativeCalls.Reward.class})
public class StoreContextStartTest {

    private ActivityController<StoreContext> controller;
    private StoreContext activity;

    @Before
    public void setUp() {
        NativeCalls.clear();
        TaskScheduler.getInstance().release();
        AdRegistry.pluginMap.clear();
        controller = Robolectric.buildActivity(StoreContext.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void tearDown() {
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        idle();
        AdRegistry.pluginMap.clear();
        iterateMember.setTaskRunner(null);
        NativeCalls.clear();
    }

    /** Lets the ad hub's thread and the main looper (the game thread here) run what they were given. */
    private static void idle() {
        for (int i = 0; i < 6; i++) {
            CountDownLatch hub = new CountDownLatch(1);
            AdRegistry.runSafely(hub::countDown);
            try {
                assertTrue(hub.await(5, TimeUnit.SECONDS));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static boolean anyActive() {
        for (AdNetwork adapter : AdRegistry.pluginMap.values()) {
            if (adapter.isActive()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startRunsTheStartupTasksAndBindsTheGameAndAdLayers() {
        assertTrue(TaskScheduler.isEmpty());
        assertTrue(AdRegistry.isInitialized());
        assertFalse(AdRegistry.pluginMap.isEmpty());
        assertNotNull(iterateMember.getOverlayLayout());
        assertEquals(TenjinSDK.getInstance(activity, "").sessions.size() > 0, true);

        // the Play-services check of the startup task lets the game set up the store
        bitwiseContainmentTa.initialize();
        idle();
        assertTrue(NativeCalls.CALLS.toString(), NativeCalls.called("equQuaLoad"));

        // Java-to-game calls run on the game thread that the start set
        iterateMember.postMessagePair("k", "v");
        idle();
        assertTrue(NativeCalls.called("effPollIterative(k, v)"));
    }

    @Test
    public void pauseAndResumeReachTheAdFacadeAndTenjin() {
        int sessions = TenjinSDK.getInstance(activity, "").sessions.size();
        controller.pause();
        idle();
        assertFalse(anyActive());

        controller.resume();
        idle();
        assertTrue(anyActive());
        assertTrue(TenjinSDK.getInstance(activity, "").sessions.size() > sessions);
    }

    /** Records what the activity hands to the game's event bridge as a background report. */
    @Implements(className = "welveTor.binaryArEnd.queue.NativeBridge")
    public static class BridgeReports {
        static int reports;

        @Implementation
        protected static void putString(String eventName, String value) {
            reports++;
        }
    }

    @Test
    @Config(shadows = BridgeReports.class)
    public void stopPastTheForegroundCheckIsReportedAsBackgrounding() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                activity.getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(activity.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        BridgeReports.reports = 0;

        controller.pause().stop().restart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, BridgeReports.reports);

        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(activity.inForeground);
        assertEquals(1, BridgeReports.reports);
    }

    @Test
    public void destroyDisconnectsBillingAndReleasesTheAds() {
        bitwiseContainmentTa.initialize();
        idle();
        assertTrue(bitwiseContainmentTa.storeReady);

        controller.pause().stop().destroy();
        assertFalse(bitwiseContainmentTa.storeReady);
        assertTrue(AdRegistry.pluginMap.isEmpty() || !anyActive());
    }

    /** Turns System.exit into an exception so that the test run goes on. */
    @DoNotInstrument
    static class NoExit extends SecurityManager {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    public void otherKeysReachTheFocusedView() {
        View view = new View(activity);
        view.setFocusable(true);
        view.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_A);
        activity.getFrameLayout().addView(view);
        assertTrue(view.requestFocus());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }

    @Test
    @SuppressWarnings("removal")
    public void backKeyAsksBeforeExiting() {
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            fail("the app did not exit");
        } catch (SecurityException expected) {
            // System.exit reached
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(activity.isFinishing());
    }
}
