/*
 * Reads typed config values by key, looking first in the JSON object from daReferPro.getJson() and
 * then, when that gives an empty string, in settings read through mechanismOperatingRoutine.
 * loadString is the central path: getInt, getFloat and getBoolean parse its result and return the
 * caller's default when it is empty or unparsable, and the many no-argument accessors each pair
 * one key built by StringDecoder with one default. A separate in-memory ConcurrentHashMap cache is
 * filled only by putValue and is read by lookup, getValue, getCachedOr, getCachedOrLoad and
 * getTimeoutMillis; the JSON-backed reads never consult it. Every member is static, so the cache
 * is the only mutable state shared across callers.
 */
package welveTor.enResScheme.packageContainer.encodedStrings;

import android.content.Context;
import android.text.TextUtils;

import app.res2.StringDecoder;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import welveTor.enResScheme.packageContainer.backwardFunc.daReferPro;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class RemoteConfig {
    /**
     * Tag passed to every AppLogger call in this class; it is built once, when the class loads.
     */
    private static final String LOG_TAG = StringDecoder.decodeSeedLast(
            new byte[]{}, (byte) 0x7d, new byte[]{});
    /**
     * ConcurrentHashMap rejects null keys and null values, so putValue with a null value, or any
     * cache read with a null key, throws NullPointerException instead of storing or missing. The
     * map starts empty in each process and is written only through putValue.
     */
    private static ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();
    /**
     * Passes a null context, so a value missing from JSON falls back to
     * mechanismOperatingRoutine.getSetting(key), not to the context-taking getSettingValue.
     */
    public static String getString(String key) {
        return loadString(key,null);
    }

    // Reads the key from the JSON config; if it is missing or empty, falls back to the stored setting.
    public static String loadString(String key, Context context) {
        // The empty default means a missing key, a failed JSON read and a JSON value that is
        // itself an empty string all take the same fallback branch below.
        String jsonString = getJsonString(key,"");
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}) + jsonString);
        if (TextUtils.isEmpty(jsonString)) {
            // The context picks which settings lookup is used; both are keyed by the same name as
            // the JSON entry.
            if (context == null) {
                jsonString = mechanismOperatingRoutine.getSetting(key);
            } else {
                jsonString = mechanismOperatingRoutine.getSettingValue(key,context);
            }
            AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d) + jsonString);
        }
        // The fallback result is returned as is; it is not copied into the JSON object or the
        // cache, so each call repeats both lookups.
        return jsonString;
    }

    public static String getJsonString(String key, String defaultValue) {
        try {
            // The has() check keeps a missing name from reaching getString, which would throw
            // JSONException for it.
            JSONObject jsonObject = daReferPro.getJson();
            if (jsonObject != null && jsonObject.has(key)) {
                // getJson() is called a second time here, and that call's object supplies the
                // value. Android's JSONObject.getString coerces non-string values, so a JSON
                // number 5 comes back as "5" and true as "true", which is what lets getInt and
                // getBoolean parse them.
                return daReferPro.getJson().getString(key);
            }
            // A missing key is logged only at verbose level before the default is returned.
            AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}) + key);
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, e.getMessage());
            AppLogger.error(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return defaultValue;
    }

    public static int getInt(String key, int defaultValue) {
        return getInt(key, defaultValue, null);
    }

    /**
     * Both branches pass the context through to loadString; the value comes from JSON first, then
     * settings. Example: JSON "12" returns 12, while an absent key in both sources returns
     * defaultValue.
     */
    public static int getInt(String key, int defaultValue, Context context) {
        String stringValue;
        if (context == null) {
            stringValue = loadString(key,null);
        } else {
            stringValue = loadString(key,context);
        }
        try {
            // Empty or null text returns the default without logging; only parse failures are
            // logged. Integer.parseInt rejects "12.0", " 12" and values past int range such as
            // "3000000000", and each of those also returns the default.
            if (!TextUtils.isEmpty(stringValue)) {
                return Integer.parseInt(stringValue);
            }
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, e.getMessage());
            AppLogger.error(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return defaultValue;
    }

    public static float getFloat(String key, float defaultValue) {
        return getFloat(key, defaultValue, null);
    }

    /**
     * Same two-source read as getInt, parsed with Float.parseFloat, which accepts forms like
     * "0.4", "1e2" and text with surrounding whitespace; "abc" is logged and yields defaultValue.
     */
    public static float getFloat(String key, float defaultValue, Context context) {
        String stringValue;
        if (context == null) {
            stringValue = loadString(key,null);
        } else {
            stringValue = loadString(key,context);
        }
        try {
            if (!TextUtils.isEmpty(stringValue)) {
                return Float.parseFloat(stringValue);
            }
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return defaultValue;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue, null);
    }

    /**
     * defaultValue is returned only when both sources are empty. Any non-empty text other than
     * "true" (case ignored) parses to false, so "1", "yes" or "on" give false even when the
     * default is true.
     */
    public static boolean getBoolean(String key, boolean defaultValue, Context context) {
        String stringValue;
        if (context == null) {
            stringValue = loadString(key,null);
        } else {
            stringValue = loadString(key,context);
        }
        try {
            if (!TextUtils.isEmpty(stringValue)) {
                return Boolean.parseBoolean(stringValue);
            }
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, e.getMessage());
            AppLogger.error(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return defaultValue;
    }

    /**
     * Same JSON-then-settings order as loadString, but with a fixed key and no context.
     * Boolean.parseBoolean(null) is false, so a key absent from both sources yields false.
     */
    public static boolean getBooleanValue() {
        String value = getJsonString(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), "");
        if (TextUtils.isEmpty(value)) value = mechanismOperatingRoutine.getSetting(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d));
        return Boolean.parseBoolean(value);
    }



    public static int getNumberOrStored() {
        int number = 0;
        try {
            // The JSON default is itself a StringDecoder string, so a missing key is parsed from
            // that literal rather than becoming an empty string.
            number = Integer.parseInt(getJsonString(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{})));
            // A zero or negative JSON value sends the lookup on to the stored setting.
            if (number <= 0) {
                String stored = mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}));
                // Only non-empty stored text replaces the number. If that parse throws, number
                // still holds the non-positive JSON value: JSON "-3" with stored "abc" returns -3.
                // If the first parse throws, the result is 0.
                if (!TextUtils.isEmpty(stored)) number = Integer.parseInt(stored);
            }
        } catch (NumberFormatException e) {
            AppLogger.error(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}));
        }
        return number;
    }

    /**
     * Only a few accessors here pass a Context through; this one reads with default false.
     */
    public static boolean isEnabled(Context context) {
        return getBoolean(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), false, context);
    }

    public static long getDelayMillis() {
        // Default 1 second gives 1000 ms, and a configured "5" gives 5000. The 1000L literal makes
        // the product long, so 3,000,000 seconds becomes 3,000,000,000 ms without int overflow.
        long adDelay = getInt(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), 1) * 1000L;
        AppLogger.info(LOG_TAG, StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}) + adDelay);
        return adDelay;
    }

    /**
     * getString checks JSON and then settings; when both are empty, the StringDecoder default
     * built above is returned.
     */
    public static String getStringOrFallback() {
        String defaultValue = StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{});
        String backupValue = getString(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d));
        if (!TextUtils.isEmpty(backupValue)) {
            return backupValue;
        }
        return defaultValue;
    }

    public static long getTimeoutMillis() {
        long adTimeout;
        try {
            // Reads only the in-memory cache, never JSON or settings, so unless putValue stored
            // this key the StringDecoder default is what gets parsed.
            adTimeout = Integer.parseInt(getCachedOr(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{})));
        } catch (NumberFormatException e) {
            AppLogger.error(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d));
            // Non-numeric text falls back to 2 seconds, which becomes 2000 ms after the scaling
            // below.
            adTimeout = 2;
        }
        // adTimeout is a long, so the scaling is done in long arithmetic: cached "4" gives 4000.
        adTimeout *= 1000;
        AppLogger.info(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}) + adTimeout);
        return adTimeout;
    }

    /**
     * The only writer of the cache; a later put for the same key replaces the earlier value.
     */
    public static void putValue(String key, String value) {
        cache.put(key, value);
    }

    /**
     * Cache first, then mechanismOperatingRoutine.getSetting, then defaultValue if both return
     * null. An empty string from either source is returned as is, since only null is tested.
     */
    public static String lookup(String key, String defaultValue) {
        String value = cache.get(key);
        if (value == null) {
            value = mechanismOperatingRoutine.getSetting(key);
        }
        return value != null ? value : defaultValue;
    }

    /**
     * Reads only the cache, with no settings fallback; it returns null for any key never passed to
     * putValue.
     */
    public static String getValue(String key) {
        AppLogger.info(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}) + cache.get(key));
        return cache.get(key);
    }

    /**
     * Unlike lookup, a cache miss goes straight to defaultValue without consulting settings.
     */
    public static String getCachedOr(String key, String defaultValue) {
        AppLogger.info(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}) + cache.get(key) + StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}) + defaultValue);
        return cache.get(key) != null ? cache.get(key) : defaultValue;
    }

    /**
     * Same order as lookup but with no default, so a miss returns whatever getSetting gives, which
     * may be null.
     */
    public static String getCachedOrLoad(String key) {
        String value = cache.get(key);
        return value == null ? mechanismOperatingRoutine.getSetting(key) : value;
    }

    /**
     * Two-source read as in getBooleanValue. equals is called on the decoded literal, so a null
     * value gives false rather than throwing, and the match is exact and case-sensitive.
     */
    public static boolean isDefault() {
        String value = getJsonString(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(value)) {
            value = mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}));
        }
        return StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d).equals(value);
    }

    /**
     * Inverse test: a null value, or any value not exactly equal to the decoded literal, returns
     * true.
     */
    public static boolean isNotDefault() {
        String value = getJsonString(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), "");
        if (TextUtils.isEmpty(value)) value = mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}));
        return !StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d).equals(value);
    }


    public static boolean isSwitch1() {
        // The isSwitch accessors all call the two-argument getBoolean with a fixed StringDecoder
        // key and a literal default, so they read with a null context, and the default applies
        // only when both sources are empty.
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSwitch2() {
        return getBoolean(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), false);
    }

    /**
     * Read the same way as the numbered switches, with default false.
     */
    public static boolean isAdCooldownEnabled() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSwitch4() {
        return getBoolean(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), false);
    }

    public static boolean isRefreshWindowEnabled() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSlotOneEnabled() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSwitch7() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSwitch8() {
        return getBoolean(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), false);
    }

    public static boolean isSwitch10() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSwitch12() {
        return getBoolean(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), false);
    }

    public static boolean isSwitch14() {
        // Defaults to true: an unset key returns true, but any configured text other than "true",
        // such as "0", turns it off.
        return getBoolean(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), true);
    }

    public static boolean isSwitch16() {
        return getBoolean(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), false);
    }

    public static boolean isSwitch17() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSwitch19() {
        return getBoolean(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), false);
    }

    public static boolean isSwitch32() {
        return getBoolean(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), false);
    }

    public static boolean isSwitch33() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSwitch35() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSwitch38() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSwitch39() {
        return getBoolean(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), false);
    }

    public static boolean isTenjinEventsEnabled() {
        // Another true-default flag; as with isSwitch14, only an empty value keeps it on without
        // "true" being set.
        return getBoolean(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), true);
    }

    public static boolean isSwitch49() {
        return getBoolean(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), false);
    }

    public static boolean isSwitch51() {
        return getBoolean(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), false);
    }

    public static boolean isSwitch13() {
        // Default true, so it behaves like isSwitch14 when unset.
        return getBoolean(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), true);
    }

    public static boolean isSwitch15() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSwitch18() {
        return getBoolean(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), false);
    }

    public static boolean isSwitch20() {
        return getBoolean(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), false);
    }

    public static boolean isSwitch22() {
        return getBoolean(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), false);
    }

    public static boolean isSwitch25() {
        // Default true as well.
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), true);
    }

    public static boolean isSwitch31() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), true);
    }

    public static boolean isSwitch40() {
        return getBoolean(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), false);
    }

    public static boolean isSwitch42() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSwitch44() {
        // Default true as well.
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), true);
    }

    public static boolean isSwitch47() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSwitch48() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSwitch50() {
        return getBoolean(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), false);
    }

    public static boolean isSwitch9() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSwitch11() {
        return getBoolean(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), false);
    }

    public static boolean isSwitch21() {
        return getBoolean(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), false);
    }

    public static boolean isSwitch24() {
        return getBoolean(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), false);
    }

    public static boolean isSwitch26() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSwitch27() {
        return getBoolean(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), false);
    }

    public static boolean isSwitch28() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSwitch29() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isSwitch30() {
        return getBoolean(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), false);
    }

    public static boolean isSwitch34() {
        return getBoolean(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), false);
    }

    public static boolean isSwitch36() {
        return getBoolean(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), false);
    }

    public static boolean isSwitch37() {
        return getBoolean(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), false);
    }

    public static boolean isSwitch41() {
        return getBoolean(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), false);
    }

    public static boolean isSwitch43() {
        return getBoolean(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), false);
    }

    public static boolean isSwitch45() {
        return getBoolean(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), false);
    }

    public static boolean isSwitch23() {
        // Default true as well.
        return getBoolean(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), true);
    }

    public static float getRefreshWindowMinSeconds() {
        // The int literal 100 widens to 100.0f as the default; a configured value must parse as a
        // float.
        return getFloat(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), 100);
    }

    public static float getRatio13() {
        return getFloat(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), 1f);
    }

    public static float getRatio5() {
        return getFloat(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), 0.4f);
    }

    public static float getRatio10() {
        return getFloat(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), 0.9f);
    }

    public static float getRatio19() {
        // Integer literal 300 widens to 300.0f, the same default getRatio16 writes as 300f.
        return getFloat(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), 300);
    }

    public static float getAdRemovalDelaySeconds() {
        return getFloat(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), 3f);
    }

    public static float getRatio18() {
        // The default is negative, so an unset key returns -1.0f.
        return getFloat(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), -1f);
    }

    public static float getRatio16() {
        return getFloat(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), 300f);
    }

    public static float getAdCooldownSeconds() {
        return getFloat(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), 30f);
    }

    public static float getRatio17() {
        return getFloat(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), 1f);
    }

    public static float getPulseScale() {
        return getFloat(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), 1.3f);
    }

    public static float getRatio9() {
        return getFloat(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), 1f);
    }

    public static float getRatio15() {
        return getFloat(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), 1.1f);
    }

    public static float getRatio2() {
        return getFloat(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), 1.1f);
    }

    public static float getRatio6() {
        // A negative default of -0.5f is returned when the key is unset or its text is not a
        // float.
        return getFloat(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), -0.5f);
    }

    public static float getRatio4() {
        return getFloat(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), 1f);
    }

    public static float getRatio3() {
        return getFloat(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), 0.5f);
    }

    public static float getRefreshWindowMaxSeconds() {
        // Default 140 seconds when unset.
        return getFloat(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), 140f);
    }

    public static float getRequestIntervalSeconds() {
        return getFloat(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), 30f);
    }

    public static float getRatio11() {
        // Default 0f when unset or unparsable.
        return getFloat(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), 0f);
    }

    public static int getNumber5() {
        // The getNumber accessors go through the two-argument getInt, so configured text must be a
        // plain integer; "2.5" falls back to the literal default.
        return getInt(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), 1);
    }

    public static int getNumber6() {
        return getInt(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), 70);
    }

    public static int getNumber4() {
        return getInt(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), 3);
    }

    public static int getNumber3() {
        return getInt(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), 30);
    }

    public static int getNumber1() {
        return getInt(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), 2);
    }

    public static int getNumber2() {
        return getInt(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), 2);
    }

    public static int getNumber7() {
        return getInt(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), 230);
    }

    public static int getNumber8() {
        return getInt(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), 50);
    }

    public static int getNumber9() {
        return getInt(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), 50);
    }

    public static int getNumber10() {
        return getInt(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), 50);
    }

    public static int getNumber11() {
        return getInt(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), 20);
    }

    public static int getNumber12() {
        return getInt(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x7d), 1);
    }

    public static int getNumber13() {
        return getInt(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), 10);
    }

    public static int getNumber14() {
        // Default 0, so an unset key cannot be told apart from a configured "0" by the result
        // alone.
        return getInt(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), 0);
    }

    public static int getNumber15() {
        return getInt(StringDecoder.decodeSeedLast(new byte[]{}, (byte) 0x7d, new byte[]{}), 10);
    }

    public static int getNumber16() {
        return getInt(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), 2);
    }

    public static int getNumber17() {
        return getInt(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), 1);
    }

    public static int getNumber18() {
        // Default 240 when unset or unparsable.
        return getInt(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), 240);
    }

    public static double getScale() {
        // getFloat's float result widens to double. 2.5f is exact and gives 2.5, but a configured
        // "1.3" comes back as 1.2999999523162842, not 1.3.
        return RemoteConfig.getFloat(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), 2.5f);
    }

    public static double getMultiplier() {
        // Same float-to-double path and 2.5f default as getScale.
        return RemoteConfig.getFloat(StringDecoder.decodeSeedFirst((byte) 0x7d, new byte[]{}, new byte[]{}), 2.5f);
    }

    // Names the ad slot controller uses for the switches of the per-kind load rules
    public static boolean isBannerOverride() { return isSwitch29(); }
    /**
     * Delegates to isSwitch14, so it is true when the key is unset.
     */
    public static boolean isFallbackEnabled() { return isSwitch14(); }
    /**
     * Delegates to isSwitch37, which defaults to false.
     */
    public static boolean isSlotThreeEnabled() { return isSwitch37(); }
    /**
     * Delegates to isSwitch9, which defaults to false.
     */
    public static boolean isThrottleEnabled() { return isSwitch9(); }

}
