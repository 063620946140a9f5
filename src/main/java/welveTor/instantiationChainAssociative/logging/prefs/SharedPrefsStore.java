/*
 * Wraps one private SharedPreferences file with typed put and get methods that report failure
 * through a boolean or a caller-supplied default rather than by throwing in most cases. When
 * SafePrefs.isEncrypted() is true, each keyed method first replaces the key with
 * XorBase64Codec.xorString of the key against the package-name bytes, so reads look up entries
 * under the same transformed key that writes used. putString also transforms the value, and
 * getStringWithFallback passes the stored value through XorBase64Codec.decode. Writes end in
 * saveEditor, which chooses apply or commit. When their flag is true, the WithFallback getters
 * follow a failed typed read by converting whatever object getAll() holds under the key.
 */
package welveTor.instantiationChainAssociative.logging.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.res2.StringDecoder;

import java.nio.charset.StandardCharsets;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * SharedPreferences wrapper; when SafePrefs is enabled, keys (and string values)
 * are scrambled with the package name before being stored.
 */
public class SharedPrefsStore {

    /**
     * Tag passed to the AppLogger calls in this class; it is computed once, when the class loads.
     */
    private static final String logTag = StringDecoder.decodeMiddleSeed(new byte[] {}, (byte) 56, new byte[] {});

    /**
     * Stays null when the constructor gets a null context or an empty name, and every public
     * method checks it first, so such an instance only returns false or the caller's default.
     */
    private SharedPreferences prefs = null;

    /**
     * Needed only when keys are transformed, because the package name supplies the XOR bytes; each
     * encrypted branch returns early if it is null.
     */
    private Context context;

    /**
     * Both arguments must be usable, or the object is left inert. MODE_PRIVATE limits the file to
     * the calling app.
     */
    public SharedPrefsStore(Context context, String name) {
        if (context != null && !TextUtils.isEmpty(name)) {
            this.context = context;
            prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    /**
     * Writes synchronously and returns the editor's own success flag; a null editor counts as
     * failure.
     */
    private boolean commitEditor(SharedPreferences.Editor editor) {
        if (editor == null) {
            return false;
        } else {
            return editor.commit();
        }
    }

    /**
     * apply() queues the write in the background and gives no result, so true only means the write
     * was queued.
     */
    private boolean applyEditor(SharedPreferences.Editor editor) {
        if (editor == null) {
            return false;
        } else {
            editor.apply();
            return true;
        }
    }

    /**
     * Chooses between the two save paths: applyMode true gives an asynchronous apply, false gives
     * a blocking commit.
     */
    private boolean saveEditor(SharedPreferences.Editor editor, boolean applyMode) {
        if (applyMode)
            return applyEditor(editor);
        else
            return commitEditor(editor);
    }

    /**
     * Unlike the other setters, this one logs nothing on the encrypted path. An empty or null key
     * is rejected before any transformation.
     */
    public boolean putFloat(String key, float value, boolean applyEditor) {
        if(prefs == null) return false;
        if (key == null || (key.length() == 0)) return false;
        if (SafePrefs.isEncrypted()) {
            if (context == null) return false;
            byte[] packageNameBytes = context.getPackageName().getBytes(StandardCharsets.UTF_8);
            key = new String(XorBase64Codec.xorString(key, packageNameBytes), StandardCharsets.UTF_8);

        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        // The save result is discarded, so a true return means the write was attempted, not that
        // commit succeeded.
        this.saveEditor(editor, applyEditor);

        return true;
    }

    /**
     * Calls with the flag false, so a value stored under another type returns the default rather
     * than being converted.
     */
    public int getInt(String key, int valueIfNotPresent) {
        return this.getIntWithFallback(key, valueIfNotPresent, false);
    }
    /**
     * When the flag is false, any failure of the typed read returns the default. When it is true,
     * the raw stored object is converted instead, and every exception in that step is caught and
     * logged.
     */
    public float getFloatWithFallback(String key, float valueIfNotPresent, boolean failOnAnyException) {
        if(prefs == null) {
            return valueIfNotPresent;
        }
        if (key == null || (key.length() == 0)) {
            return valueIfNotPresent;
        }
        if (SafePrefs.isEncrypted()) {
            if (context == null) return valueIfNotPresent;
            AppLogger.info(logTag, StringDecoder.decodeMiddleSeed(new byte[] {}, (byte) 56, new byte[] {}) + key);
            byte[] packageNameBytes = context.getPackageName().getBytes(StandardCharsets.UTF_8);
            key = new String(XorBase64Codec.xorString(key, packageNameBytes), StandardCharsets.UTF_8);
            AppLogger.info(logTag, StringDecoder.decodeWithSeed(new byte[] {}, new byte[] {}, (byte) 56) + key);
        }
        // prefs.getFloat throws ClassCastException when the entry holds a different type, which is
        // what sends control to the conversion path.
        try {
            return prefs.getFloat(key, valueIfNotPresent);
        } catch (Exception e) {
            if (!failOnAnyException) {
                return valueIfNotPresent;
            }
        }

        // Conversions: String "2.5" gives 2.5f, Integer 7 gives 7.0f, and Boolean true gives 1.0f
        // while false gives 0.0f.
        try {
            Object objectVal = prefs.getAll().get(key);
            if (objectVal instanceof String) {
                String stringVal = objectVal.toString();
                return Float.parseFloat(stringVal);
            }
            if (objectVal instanceof Integer) {
                return (float) ((int) objectVal);
            }

            if (objectVal instanceof Boolean) {
                boolean boolVal = (boolean) objectVal;
                if (boolVal) {
                    return 1;
                } else {
                    return 0;
                }
            }
            // A missing key, or a Long or String set, falls through to the default.
            return valueIfNotPresent;
        } catch (Exception e) {
            // Reached, for example, when a stored string such as "abc" fails Float.parseFloat.
            AppLogger.error(logTag, StringDecoder.decodeMiddleSeed(new byte[] {}, (byte) 56, new byte[] {}), e);
            return valueIfNotPresent;
        }
    }



    /**
     * Delegates with the flag false, so no type conversion is tried.
     */
    public boolean getBoolean(String key, boolean valueIfNotPresent) {
        return this.getBooleanWithFallback(key, valueIfNotPresent, false);
    }

    /**
     * Always commits synchronously instead of using apply.
     */
    public boolean putBooleanDefault(String key, boolean value) {
        return this.putBoolean(key, value, false);
    }

    /**
     * Same flow as the float getter, except that the conversion step below has no try block.
     */
    public boolean getBooleanWithFallback(String key, boolean valueIfNotPresent, boolean failOnAnyException) {
        if(prefs == null) {
            return valueIfNotPresent;
        }
        if (key == null || (key.length() == 0)) {
            return valueIfNotPresent;
        }
        if (SafePrefs.isEncrypted()) {
            if (context == null) return valueIfNotPresent;
            AppLogger.info(logTag, StringDecoder.decodeMiddleSeed(new byte[] {}, (byte) 56, new byte[] {}) + key);
            byte[] packageNameBytes = context.getPackageName().getBytes(StandardCharsets.UTF_8);
            key = new String(XorBase64Codec.xorString(key, packageNameBytes), StandardCharsets.UTF_8);
            AppLogger.info(logTag, StringDecoder.decodeMiddleSeed(new byte[] {}, (byte) 56, new byte[] {}) + key);
        }
        try {
            return prefs.getBoolean(key, valueIfNotPresent);
        } catch (Exception e) {
            if (!failOnAnyException) {
                return valueIfNotPresent;
            }
        }

        // Not wrapped in a try; no step below throws on a wrong type, since each one checks
        // instanceof before it casts.
        Object objectVal = prefs.getAll().get(key);
        if (objectVal instanceof String) {
            String stringVal = objectVal.toString();
            // Boolean.parseBoolean returns true only for "true", ignoring case, so "yes" or "1"
            // gives false.
            return Boolean.parseBoolean(stringVal);
        }

        if (objectVal instanceof Integer) {
            // Any non-zero number is true: Integer 5 gives true, 0 gives false, and likewise Float
            // 0.0f gives false.
            return (((int) objectVal) == 0) ? false : true;
        }
        if (objectVal instanceof Float) {
            return (((float) objectVal) == 0) ? false : true;
        }
        return valueIfNotPresent;
    }

    /**
     * Commits synchronously.
     */
    public boolean putLongDefault(String key, long value) {
        return this.putLong(key, value, false);
    }

    /**
     * The encrypted branch reads under the transformed key and returns at once if an int is stored
     * there. A ClassCastException leaves the key transformed, so the generic read below and the
     * getAll lookup both use the stored form.
     */
    public int getIntWithFallback(String key, int valueIfNotPresent, boolean failOnAnyException) {
        if(prefs == null) {
            return valueIfNotPresent;
        }
        if (key == null || (key.length() == 0)) {
            return valueIfNotPresent;
        }
        if (SafePrefs.isEncrypted()) {
            if (context == null) return valueIfNotPresent;
            AppLogger.info(logTag, StringDecoder.decodeMiddleSeed(new byte[] {}, (byte) 56, new byte[] {}) + key);
            byte[] packageNameBytes = context.getPackageName().getBytes(StandardCharsets.UTF_8);
            key = new String(XorBase64Codec.xorString(key, packageNameBytes), StandardCharsets.UTF_8);
            try {
                int value = prefs.getInt(key, valueIfNotPresent);
                AppLogger.info(logTag, StringDecoder.decodeWithSeed(new byte[] {}, new byte[] {}, (byte) 56) + key
                        + StringDecoder.decodeSeedFirst((byte) 56, new byte[] {}, new byte[] {}) + value);
                return value;
            } catch (ClassCastException e) {
                // stored as another type: the conversion below works on the scrambled key
            }
        }
        try {
            return prefs.getInt(key, valueIfNotPresent);
        } catch (Exception e) {
            if (!failOnAnyException) {
                return valueIfNotPresent;
            }
        }
        // This conversion step is outside any try, so a stored String that Integer.parseInt
        // rejects throws NumberFormatException to the caller.
        Object objectVal = prefs.getAll().get(key);
        if (objectVal instanceof String) {
            String stringVal = objectVal.toString();
            return Integer.parseInt(stringVal);
        }
        if (objectVal instanceof Float) {
            float floatValue = (float) objectVal;
            // The cast truncates toward zero: 3.9f gives 3 and -3.9f gives -3.
            return (int) floatValue;
        }
        if (objectVal instanceof Boolean) {
            boolean boolValue = (boolean) objectVal;
            if (boolValue) {
                return 1;
            } else {
                return 0;
            }
        }
        return valueIfNotPresent;
    }

    /**
     * Delegates with the flag false, so a non-string entry yields the default.
     */
    public String getString(String key, String valueIfNotPresent) {
        return this.getStringWithFallback(key, valueIfNotPresent, false);
    }

    /**
     * Commits synchronously.
     */
    public boolean putIntDefault(String key, int value) {
        return this.putInt(key, value, false);
    }

    /**
     * Removes every entry, transformed or not, since no key is involved; always commits
     * synchronously.
     */
    public boolean clear() {
        if(prefs == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        this.saveEditor(editor, false);
        return true;
    }

    /**
     * Logs the transformed key together with the value before writing; the commit or apply result
     * is ignored, as in the other setters.
     */
    public boolean putLong(String key, long value, boolean applyEditor) {
        if(prefs == null) return false;
        if (key == null || (key.length() == 0)) return false;
        if (SafePrefs.isEncrypted()) {
            if (context == null) return false;
            byte[] packageNameBytes = context.getPackageName().getBytes(StandardCharsets.UTF_8);
            key = new String(XorBase64Codec.xorString(key, packageNameBytes), StandardCharsets.UTF_8);
            AppLogger.info(logTag, StringDecoder.decodeMiddleSeed(new byte[] {}, (byte) 56, new byte[] {}) + key
                    + StringDecoder.decodeSeedFirst((byte) 56, new byte[] {}, new byte[] {}) + value);
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        this.saveEditor(editor, applyEditor);
        return true;
    }

    /**
     * Unlike the other getters, both read attempts sit inside try blocks, so the transformation
     * and the decode are covered too. When the flag is true, a failure of the first attempt leads
     * to the raw getAll() read below.
     */
    public String getStringWithFallback(String key, String valueIfNotPresent, boolean failOnAnyException) {
        if(prefs == null) {
            return valueIfNotPresent;
        }
        if (key == null || (key.length() == 0)) {
            return valueIfNotPresent;
        }

        try {
            if (SafePrefs.isEncrypted()) {
                if (context == null) return valueIfNotPresent;
                AppLogger.info(logTag, StringDecoder.decodeMiddleSeed(new byte[] {}, (byte) 56, new byte[] {}) + key);
                byte[] packageNameBytes = context.getPackageName().getBytes(StandardCharsets.UTF_8);
                key = new String(XorBase64Codec.xorString(key, packageNameBytes), StandardCharsets.UTF_8);
                AppLogger.info(logTag, StringDecoder.decodeWithSeed(new byte[] {}, new byte[] {}, (byte) 56) + key);
                // Checking for the key first keeps a missing entry from reaching the decode step,
                // so an absent key simply returns the default.
                if (!prefs.contains(key)) return valueIfNotPresent;
                // The stored string is decoded with the same package-name bytes that produced the
                // key, and it is rebuilt with the platform default charset.
                byte[] storedValue = prefs.getString(key, valueIfNotPresent).getBytes(StandardCharsets.UTF_8);
                String retString = new String(XorBase64Codec.decode(storedValue,  packageNameBytes));
                AppLogger.info(logTag, StringDecoder.decodeWithSeed(new byte[] {}, new byte[] {}, (byte) 56) + retString);
                return retString;
            } else {
                // A non-string entry makes getString throw ClassCastException, which the catch
                // below handles.
                return prefs.getString(key, valueIfNotPresent);
            }
        } catch (Exception e) {
            if (!failOnAnyException) {
                return valueIfNotPresent;
            }
        }

        // Retry through getAll(); the key may already hold the scrambled form from the attempt above.
        try {
            if (SafePrefs.isEncrypted()) {
                if (context == null) return valueIfNotPresent;
                AppLogger.error(logTag, StringDecoder.decodeMiddleSeed(new byte[] {}, (byte) 56, new byte[] {}) + key);
                byte[] packageNameBytes = context.getPackageName().getBytes(StandardCharsets.UTF_8);
                key = new String(XorBase64Codec.xorString(key, packageNameBytes), StandardCharsets.UTF_8);
                AppLogger.info(logTag, StringDecoder.decodeMiddleSeed(new byte[] {}, (byte) 56, new byte[] {}) + key);
                byte[] storedValue = prefs.getAll().get(key).toString().getBytes(StandardCharsets.UTF_8);
                String retString = new String(XorBase64Codec.decode(storedValue, context.getPackageName().getBytes(StandardCharsets.UTF_8)));
                AppLogger.info(logTag, StringDecoder.decodeWithSeed(new byte[] {}, new byte[] {}, (byte) 56) + key);
                return retString;
            }
            // Any stored type is turned into text, so an Integer 42 comes back as "42"; a missing
            // key makes get() return null, and the NullPointerException from toString lands in the
            // catch.
            return prefs.getAll().get(key).toString();
        } catch (Exception e) {
            AppLogger.error(logTag, StringDecoder.decodeMiddleSeed(new byte[] {}, (byte) 56, new byte[] {}), e);
            return valueIfNotPresent;
        }
    }

    /**
     * Before transformation, the plain key and value are written to the log.
     */
    public boolean putString(String key, String value, boolean applyEditor) {
        if(prefs == null) return false;
        if (key == null || (key.length() == 0)) return false;
        if (SafePrefs.isEncrypted()) {
            if (context == null) return false;
            AppLogger.info(logTag, StringDecoder.decodeSeedFirst((byte) 56, new byte[] {}, new byte[] {}) + key
                    + StringDecoder.decodeSeedFirst((byte) 56, new byte[] {}, new byte[] {}) + value);
            byte[] packageNameBytes = context.getPackageName().getBytes(StandardCharsets.UTF_8);
            key = new String(XorBase64Codec.xorString(key, packageNameBytes), StandardCharsets.UTF_8);
            // The value is also XOR-transformed with the package-name bytes, which is why
            // getStringWithFallback decodes what it reads.
            value = new String(XorBase64Codec.xorString(value, packageNameBytes), StandardCharsets.UTF_8);
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        this.saveEditor(editor, applyEditor);
        return true;
    }

    /**
     * Commits synchronously.
     */
    public boolean removeDefault(String key) {
        return this.remove(key, false);
    }

    /**
     * Commits synchronously.
     */
    public boolean putStringDefault(String key, String value) {
        return this.putString(key, value, false);
    }

    /**
     * Commits synchronously.
     */
    public boolean putFloatDefault(String key, float value) {
        return this.putFloat(key, value, false);
    }

    /**
     * Logs the plain key, then the transformed key with the value, and stores the int under the
     * transformed key.
     */
    public boolean putInt(String key, int value, boolean applyEditor) {
        if(prefs == null) return false;
        if (key == null || (key.length() == 0)) return false;
        if (SafePrefs.isEncrypted()) {
            if (context == null) return false;
            AppLogger.info(logTag, StringDecoder.decodeSeedFirst((byte) 56, new byte[] {}, new byte[] {}) + key);
            byte[] packageNameBytes = context.getPackageName().getBytes(StandardCharsets.UTF_8);
            key = new String(XorBase64Codec.xorString(key, packageNameBytes), StandardCharsets.UTF_8);
            AppLogger.info(logTag, StringDecoder.decodeSeedFirst((byte) 56, new byte[] {}, new byte[] {}) + key
                    + StringDecoder.decodeSeedFirst((byte) 56, new byte[] {}, new byte[] {}) + value);
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        this.saveEditor(editor, applyEditor);
        return true;
    }

    /**
     * Delegates with the flag false, so a value of another type returns the default.
     */
    public float getFloat(String key, float valueIfNotPresent) {
        return this.getFloatWithFallback(key, valueIfNotPresent, false);
    }

    /**
     * Has no fallback conversion and no try block, so an entry stored under a non-long type makes
     * prefs.getLong throw ClassCastException to the caller.
     */
    public long getLong(String key, long valueIfNotPresent) {
        if(prefs == null) {
            return valueIfNotPresent;
        }
        if (key == null || (key.length() == 0)) return valueIfNotPresent;
        if (SafePrefs.isEncrypted()) {
            if (context == null) return valueIfNotPresent;
            AppLogger.info(logTag, StringDecoder.decodeMiddleSeed(new byte[] {}, (byte) 56, new byte[] {}) + key);
            key = new String(XorBase64Codec.xorString(key, context.getPackageName().getBytes(StandardCharsets.ISO_8859_1)), StandardCharsets.UTF_8);
            long value = prefs.getLong(key, valueIfNotPresent);
            AppLogger.info(logTag, StringDecoder.decodeMiddleSeed(new byte[] {}, (byte) 56, new byte[] {}) + key
                    + StringDecoder.decodeSeedFirst((byte) 56, new byte[] {}, new byte[] {}) + value);
            return value;
        }
        return prefs.getLong(key, valueIfNotPresent);
    }

    /**
     * Does not check for an empty key the way the setters do; true means only that the removal was
     * submitted.
     */
    public boolean remove(String key, boolean applyEditor) {
        if(prefs == null) return false;
        // Entries are stored under the scrambled key
        if (SafePrefs.isEncrypted()) {
            if (context == null) return false;
            key = new String(XorBase64Codec.xorString(key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        this.saveEditor(editor, applyEditor);
        return true;
    }

    /**
     * Like the other setters, it transforms the key, logs it with the value, stores the value and
     * returns true whatever the save result is.
     */
    public boolean putBoolean(String key, boolean value, boolean applyEditor) {
        if(prefs == null) return false;
        if (key == null || (key.length() == 0)) return false;
        if (SafePrefs.isEncrypted()) {
            if (context == null) return false;
            byte[] packageNameBytes = context.getPackageName().getBytes(StandardCharsets.UTF_8);
            key = new String(XorBase64Codec.xorString(key, packageNameBytes), StandardCharsets.UTF_8);
            AppLogger.info(logTag, StringDecoder.decodeMiddleSeed(new byte[] {}, (byte) 56, new byte[] {}) + key
                    + StringDecoder.decodeSeedFirst((byte) 56, new byte[] {}, new byte[] {}) + value);
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        this.saveEditor(editor, applyEditor);
        return true;
    }
}
