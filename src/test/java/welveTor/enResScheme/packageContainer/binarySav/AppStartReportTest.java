package welveTor.enResScheme.packageContainer.binarySav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;
import welveTor.NativeCalls;
import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.enResScheme.packageContainer.backwardFunc.daReferPro;
import welveTor.instantiationChainAssociative.jgl28hmivm.activitystack.AppManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeCalls.Ui.class})
public class AppStartReportTest {

    @After
    public void tearDown() {
        daReferPro.loadJson("");
        iterateMember.setTaskRunner(null);
        NativeCalls.clear();
    }

    @Test
    public void applicationTracksTheActivities() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertTrue(((MainApplication) RuntimeEnvironment.getApplication()).isMainProcess);
        assertSame(RuntimeEnvironment.getApplication(), mechanismOperatingRoutine.getAppContext());
        assertEquals("0", mechanismOperatingRoutine.getSetting("build"));

        ActivityController<subroutineStatusArgument> controller =
                Robolectric.buildActivity(subroutineStatusArgument.class).create().start().resume();
        Activity activity = controller.get();
        assertSame(activity, AppManager.getInstance().getTopActivity());
        assertSame(activity, MainApplication.currentActivity);

        controller.pause().stop().destroy();
        assertTrue(AppManager.getInstance().getTopActivity() != activity);
    }

    @Test
    public void failedTokenReportIsRetriedThenHandedToTheGame() throws Exception {
        MockWebServer server = new MockWebServer();
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        server.start();
        try {
            Robolectric.buildActivity(subroutineStatusArgument.class).create();
            shadowOf(Looper.getMainLooper()).idle();
            daReferPro.loadJson("{\"" + AnalyticsManager.REPORT_URL_KEY + "\":\"" + server.url("/report") + "\"}");
            iterateMember.setTaskRunner(Runnable::run);

            // attribution known: RetryThread gets the device token and sends it
            AnalyticsManager.getInstance().onAttributionReady();

            for (int i = 0; i < 4; i++) {
                assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().startsWith("/report"));
            }
            long end = System.currentTimeMillis() + 5000;
            while (!NativeCalls.called("effPollIterative") && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(NativeCalls.CALLS.toString(), NativeCalls.called("effPollIterative"));
            assertEquals(4, server.getRequestCount());
        } finally {
            server.shutdown();
        }
    }
}
