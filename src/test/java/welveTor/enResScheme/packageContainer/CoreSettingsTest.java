package welveTor.enResScheme.packageContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import welveTor.instantiationChainAssociative.logging.prefs.SafePrefs;

@RunWith(RobolectricTestRunner.class)
public class CoreSettingsTest {

    @Test
    public void settingsComeFromTheShippedFileAndLaunchFactsFromTracking() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mechanismOperatingRoutine.updateTracking(activity);

        assertSame(activity.getApplicationContext(), mechanismOperatingRoutine.getAppContext());
        assertEquals("0", mechanismOperatingRoutine.getSetting("build"));
        assertEquals("", mechanismOperatingRoutine.getSettingValue("not-a-setting", activity));
        assertEquals(0, mechanismOperatingRoutine.getSubversion());
        assertEquals(Collections.emptyMap(), mechanismOperatingRoutine.getAdPriorities(activity));
        assertEquals(1, mechanismOperatingRoutine.getDayCount());
        assertFalse(mechanismOperatingRoutine.isCheckDue());
        assertEquals(7, mechanismOperatingRoutine.getCurrentVersion());
        assertEquals("com.combat.heroes", mechanismOperatingRoutine.infiniteResolve());
        assertEquals("1.5 KB", mechanismOperatingRoutine.formatFileSize(1536));
    }

    @Test
    public void firstLaunchTwoDaysAgoMakesDayThreeAndTheCheckDue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        long now = Long.parseLong(mechanismOperatingRoutine.getCurrentTimestamp());
        long twoDaysAgo = now - 2 * mechanismOperatingRoutine.ONE_DAY_MS - 1000;
        SafePrefs.putLong(mechanismOperatingRoutine.PREF_FIRST_LAUNCH, twoDaysAgo);

        mechanismOperatingRoutine.updateTracking(activity);

        assertEquals(twoDaysAgo, mechanismOperatingRoutine.getFirstLaunchTime());
        assertEquals(3, mechanismOperatingRoutine.getDayCount());
        assertTrue(mechanismOperatingRoutine.isCheckDue());
    }
}
