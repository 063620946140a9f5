package welveTor.enResScheme.packageContainer.encodedStrings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.enResScheme.packageContainer.backwardFunc.daReferPro;
import welveTor.enResScheme.packageContainer.config.ConfigStorage;
import welveTor.enResScheme.packageContainer.scheduler.TaskScheduler;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigStartupTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(subroutineStatusArgument.class).create().resume().get();
    }

    @After
    public void tearDown() {
        daReferPro.loadJson("");
    }

    @Test
    public void remoteJsonWinsAndSettingsAreTheFallback() {
        daReferPro.loadJsonString("{\"reward_ratio\":\"0.5\",\"build\":\"4\"}");
        assertEquals(0.5f, RemoteConfig.getFloat("reward_ratio", 0f), 0f);
        assertEquals(4, RemoteConfig.getInt("build", 9));

        daReferPro.loadJsonString("{\"reward_ratio\":\"0.5\"}");
        assertEquals(0, RemoteConfig.getInt("build", 9));
    }

    @Test
    public void schedulerRunsItsQueueByPriorityOnceStarted() {
        List<String> ran = new ArrayList<>();
        TaskScheduler.getInstance().release();
        TaskScheduler.enqueue(() -> ran.add("late"), 40);
        TaskScheduler.enqueue(() -> ran.add("first"), 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), ran);

        TaskScheduler.getInstance().start();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("first", "late"), ran);
    }

    @Test
    public void schedulerCanBeReleasedAfterShutdown() {
        TaskScheduler scheduler = TaskScheduler.getInstance();
        scheduler.shutdown();
        scheduler.release();
    }

    @Test
    public void configStorageCountsTheLaunchWithTheAppVersion() {
        ConfigStorage.init(activity, null);

        assertEquals("" + mechanismOperatingRoutine.getCurrentVersion(), ConfigStorage.getConfig().getVersion());
        assertFalse(ConfigStorage.getConfig().getUserId().isEmpty());
    }
}
