package welveTor.instantiationChainAssociative.logging.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CorePrefsTest {

    private SharedPreferences raw() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(SafePrefs.DEFAULT_STORE, Context.MODE_PRIVATE);
    }

    @Test
    public void valueWrittenComesBackAndIsStoredScrambled() {
        // MainApplication.onCreate gave SafePrefs the context
        SafePrefs.putString("player", "hero-7");
        SafePrefs.putInt("coins", 42);
        SafePrefs.putLong("seen", 1234L);

        assertEquals("hero-7", SafePrefs.getString("player", ""));
        assertEquals(42, SafePrefs.getInt("coins", 0));
        assertEquals(1234L, SafePrefs.getLong("seen", 0L));
        assertFalse(raw().contains("player"));
        assertFalse(raw().getAll().containsValue("hero-7"));
        assertEquals(3, raw().getAll().size());
    }

    @Test
    public void removeFindsTheScrambledKey() {
        SharedPrefsStore store = SafePrefs.getStore(SafePrefs.DEFAULT_STORE);
        store.putBooleanDefault("flag", true);
        assertTrue(store.getBoolean("flag", false));

        store.removeDefault("flag");

        assertFalse(store.getBoolean("flag", false));
        assertTrue(raw().getAll().isEmpty());
    }

    @Test
    public void absentStringGivesTheDefaultAndAnIntStoredAsFloatIsConverted() {
        SharedPrefsStore store = SafePrefs.getStore(SafePrefs.DEFAULT_STORE);
        assertEquals("none", store.getString("absent", "none"));

        store.putFloatDefault("level", 5f);
        assertEquals(0, store.getInt("level", 0));
        assertEquals(5, store.getIntWithFallback("level", 0, true));
    }
}
