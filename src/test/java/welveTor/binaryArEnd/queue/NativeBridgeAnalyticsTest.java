package welveTor.binaryArEnd.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.gameanalytics.sdk.GameAnalytics;
import com.tenjin.android.TenjinSDK;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;
import welveTor.NativeCalls;
import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.enResScheme.packageContainer.analytics.AnalyticsManager;
import welveTor.enResScheme.packageContainer.analytics.ComponentRegistry;
import welveTor.enResScheme.packageContainer.backwardFunc.daReferPro;
import welveTor.enResScheme.packageContainer.callbacks.EventRegistry;
import welveTor.enResScheme.packageContainer.callbacks.TenjinTracker;

/**
 * The game's event bridge as the game calls it, with GameAnalytics and Tenjin stand-ins. The names the code reads
 * from hidden literals are "" here: the test gives the setting "" a value (the GameAnalytics keys) and registers
 * the GameAnalytics component under a name of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeCalls.Ui.class})
public class NativeBridgeAnalyticsTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(subroutineStatusArgument.class).create().start().resume().get();
        GameAnalytics.designEvents.clear();
        hiddenSetting("key");
        ComponentRegistry.register("gameanalytics", AnalyticsManager.getInstance());
        NativeBridge.runActivityInit();
        idle();
        hiddenSetting(null);
    }

    @After
    public void tearDown() throws Exception {
        hiddenSetting(null);
        iterateMember.setTaskRunner(null);
        NativeCalls.clear();
        daReferPro.loadJson("");
        TenjinTracker.tenjinAppKey = "";
        TenjinTracker.sdkInstance = null;
    }

    @Test
    public void gameEventsReachGameAnalyticsAsDesignEvents() {
        assertTrue(GameAnalytics.initialized);
        assertEquals("key", GameAnalytics.gameKey);

        NativeBridge.writeConfig("coins", 5);
        NativeBridge.recordPair("shop", "open");
        idle();

        assertEquals(List.of("coins=5.0", "shop"), GameAnalytics.designEvents);
    }

    @Test
    public void eventTheRemoteConfigTurnsOffIsNotSent() {
        daReferPro.loadJson("{\"shop\":\"false\"}");
        NativeBridge.writeConfig("coins", 5);
        NativeBridge.recordPair("shop", "open");
        idle();

        assertEquals(List.of("coins=5.0"), GameAnalytics.designEvents);
    }

    @Test
    public void bridgeNamesSendStringEventsAndRunGameRequests() throws Exception {
        NativeBridge.stringOverloaded("reward_claimed", "gold");
        NativeBridge.reportError("startup_failed", "timeout");
        File file = new File(activity.getFilesDir(), "old.cache");
        assertTrue(file.createNewFile());
        NativeBridge.deleteFile(file.getPath());
        idle();

        assertEquals(List.of("reward_claimed", "startup_failed"), GameAnalytics.designEvents);
        assertFalse(file.exists());
    }

    @Test
    public void sessionStartHandsTheHostDialogCallbackToTheSettings() {
        iterateMember.setTaskRunner(Runnable::run);
        NativeBridge.startSession(activity);

        mechanismOperatingRoutine.callback.onDismiss();
        idle();

        assertTrue(NativeCalls.CALLS.toString(), NativeCalls.called("scrollDestroy("));
        assertEquals(List.of(""), GameAnalytics.designEvents);
    }

    @Test
    public void durationWithoutStartIsReportedAsMinusOne() {
        NativeBridge.reportDuration("boss_fight");
        idle();

        assertEquals(List.of("boss_fight-1"), GameAnalytics.designEvents);
    }

    @Test
    public void usageTrackerPaysDayRewardAndMilestoneAndReportsPurchases() {
        daReferPro.loadJson("{\"\":\"true\"}");
        TenjinTracker.tenjinAppKey = "app-key";
        // a day and a half after the first launch: day 2
        ShadowSystemClock.advanceBy(Duration.ofHours(36));
        List<Integer> clicks = new ArrayList<>();
        List<String> milestones = new ArrayList<>();
        EventRegistry.registerLevelListener("usage-test", clicks::add);
        EventRegistry.registerEventListener("usage-test", milestones::add);
        TenjinSDK sdk = TenjinSDK.getInstance(activity, "");
        sdk.events.clear();

        UsageTracker tracker = new UsageTracker();
        tracker.init(activity);
        for (int i = 0; i < 5; i++) {
            tracker.refresh();
        }
        tracker.recordProduct("gem_pack");

        assertEquals(List.of(1, 2, 3, 4, 5), clicks);
        // the reward and milestone messages are hidden literals (""): day-2 reward, purchase, first purchase
        assertEquals(List.of(""), milestones);
        assertEquals(List.of("", "gem_pack", ""), sdk.events);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives the settings key "" (every hidden setting name) a value, or removes it. */
    static void hiddenSetting(String value) throws Exception {
        mechanismOperatingRoutine.getSetting("build", RuntimeEnvironment.getApplication());
        Field field = mechanismOperatingRoutine.class.getDeclaredField("settings");
        field.setAccessible(true);
        Properties settings = (Properties) field.get(null);
        if (value == null) {
            settings.remove("");
        } else {
            settings.setProperty("", value);
        }
    }
}
