package welveTor.enResScheme.packageContainer.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tenjin.android.TenjinSDK;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;
import welveTor.binaryArEnd.queue.NativeBridge;
import welveTor.enResScheme.packageContainer.backwardFunc.daReferPro;

/**
 * Tenjin through the listeners MainApplication registers at start, with the Tenjin stand-in. The remote switches
 * the code reads under hidden names are the JSON key "" here.
 */
@RunWith(RobolectricTestRunner.class)
public class TenjinTrackerTest {
    private Activity activity;
    private TenjinSDK sdk;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(subroutineStatusArgument.class).create().start().resume().get();
        TenjinTracker.sdkInstance = null;
        sdk = TenjinSDK.getInstance(activity, "");
        sdk.sessions.clear();
        sdk.events.clear();
        sdk.transactions.clear();
        sdk.adImpressions.clear();
    }

    @After
    public void tearDown() {
        daReferPro.loadJson("");
        TenjinTracker.tenjinAppKey = "";
        TenjinTracker.sdkInstance = null;
    }

    @Test
    public void resumeStartsASession() {
        TenjinTracker.onActivityResumed(activity);

        assertEquals(1, sdk.sessions.size());
        assertEquals(TenjinSDK.AppStoreType.googleplay, sdk.appStore);
    }

    @Test
    public void gameEventsPurchasesAndAdRevenueReachTenjin() {
        NativeBridge.setLevel("level_5", 120);
        NativeBridge.trackTransaction("gem_pack", "{\"orderId\":\"GPA.1\"}", "sig", 0.99, "USD");
        AdImpressionEvent impression = new AdImpressionEvent();
        impression.network = "";
        impression.adInfo = "max-ad";
        EventRegistry.fireRecordEvent(impression);

        assertEquals(List.of("level_5"), sdk.events);
        assertEquals(List.of("gem_pack 1 x 0.99 USD"), sdk.transactions);
        assertSame("max-ad", sdk.adImpressions.get(0));
    }

    @Test
    public void namedEventsSendOnceTheAppKeyIsSet() {
        daReferPro.loadJson("{\"\":\"true\"}");
        EventRegistry.fireTextEvent("tutorial_done");
        assertTrue(sdk.events.isEmpty());

        TenjinTracker.tenjinAppKey = "app-key";
        EventRegistry.fireTextEvent("tutorial_done");

        assertEquals(List.of("tutorial_done"), sdk.events);
    }
}
