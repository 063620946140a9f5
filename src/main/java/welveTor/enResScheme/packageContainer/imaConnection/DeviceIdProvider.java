/*
 * Resolves a per-device identifier and keeps it in two places so it can be recovered later.
 * getDeviceId(Context) first reads a file on external storage, whose content is the id plus a hex
 * digest that extractVerifiedId must confirm. It then tries a preferences entry, and failing both
 * it derives a value from other providers or falls back to a random UUID. Whatever it finds or
 * makes is copied back into preferences and the file. The no-argument getDeviceId and
 * buildFileSuffix cache their results in static fields, so both hold for the life of the process.
 */
package welveTor.enResScheme.packageContainer.imaConnection;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.res2.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

import welveTor.enResScheme.packageContainer.EmptyValueProvider;
import welveTor.enResScheme.packageContainer.ValueCache;
import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.instantiationChainAssociative.logging.prefs.SafePrefs;
import welveTor.instantiationChainAssociative.logging.prefs.SharedPrefsStore;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.common.util.CryptoUtils;

public class DeviceIdProvider {

    private static final String logTag = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -15, new byte[]{});
    /**
     * Prepended to the id before digesting in both writeIdToFile and extractVerifiedId; the two
     * uses must stay identical or previously written files stop verifying.
     */
    private static final String hashPrefix = StringDecoder.decodeSeedFirst((byte) -15, new byte[]{}, new byte[]{});
    /**
     * Filled only by the no-argument getDeviceId, and only when the lookup returned something
     * non-empty, so an empty result is retried on the next call.
     */
    private static String cachedDeviceId = null;
    /**
     * Holds the file name from buildFileSuffix; an empty string is treated as unset.
     */
    private static String cachedPackageKey = null;

    public static String getCachedValue(Context context) {
        return ValueCache.fetchValue(context);
    }

    public static String getEmptyValue(Context context) {
        return EmptyValueProvider.getEmptyLogged(context);
    }

    /**
     * Returns null when SafePrefs has no store for the decoded name, otherwise the stored string
     * or null if the key is absent.
     */
    public static String loadIdFromPreferences(Context context) {
        return loadStoredValue(context,
                StringDecoder.decodeSeedFirst((byte) -15, new byte[]{}, new byte[]{}),
                StringDecoder.decodeSeedFirst((byte) -15, new byte[]{}, new byte[]{}));
    }

    /**
     * A null context cannot be checked, so it is logged and reported as not granted.
     */
    public static boolean hasStoragePermission(Context context) {
        if (context != null) {
            return ContextCompat.checkSelfPermission(context, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -15, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
        }
        AppLogger.verbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -15, new byte[]{}));
        return false;
    }

    // File name derived from a hash of the package name, cached after the first call
    private static String buildFileSuffix(Context context) {
        if (cachedPackageKey != null && !cachedPackageKey.isEmpty()) {
            return cachedPackageKey;
        }
        String packageName = context.getPackageName();
        // The package name is wrapped between two decoded strings before hashing, so different
        // packages produce different file names.
        String hash = CryptoUtils.hashString(StringDecoder.decodeSeedFirst((byte) -15, new byte[]{}, new byte[]{}) + packageName + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -15, new byte[]{})).toUpperCase();
        // Only the first 16 characters of the upper-cased hash are kept after a decoded prefix; a
        // hash shorter than 16 characters would make substring throw.
        cachedPackageKey = StringDecoder.decodeSeedFirst((byte) -15, new byte[]{}, new byte[]{}) + hash.substring(0, 16);
        return cachedPackageKey;
    }

    public static String getStoredValue(Context context) {
        return ValueCache.getValue(context);
    }

    /**
     * Last-resort id: a fresh random UUID with every match of a decoded regex removed.
     */
    private static String generateStrippedUuid(Context context) {
        return generateRandomUuid(context).replaceAll(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -15), "");
    }

    /**
     * Yields "" when the interface address is empty or equals a decoded sentinel; if enumeration
     * throws, address is still "" and that is returned after logging.
     */
    public static String getNetworkMacAddress(Context context) {
        String result = "";
        String address = "";
        try {
            address = getInterfaceMacAddress();
            if (TextUtils.isEmpty(address)) {
                return result;
            }
            if (address.equals(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -15))) {
                return result;
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
        result = address;
        return result;
    }

    public static String getBuildSerial(Context context) {
        return EmptyValueProvider.getEmpty(context);
    }

    /**
     * A null context is only logged; the UUID does not need it and is still returned.
     */
    public static String generateRandomUuid(Context context) {
        if (context == null) {
            AppLogger.error(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -15));
        }
        return UUID.randomUUID().toString();
    }

    /**
     * Any failure, including a missing WifiManager service causing a null dereference, is logged
     * and turned into "".
     */
    public static String getWifiMacAddress(Context context) {
        String macAddress;
        try {
            macAddress = ((WifiManager) context.getSystemService(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -15))).getConnectionInfo().getMacAddress();
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
            macAddress = "";
        }
        return macAddress;
    }

    // Returns the id only if the stored digest matches the id
    private static String extractVerifiedId(String value) {
        // The value must contain the separator and split into exactly two parts. For "abc" +
        // separator + "d1", "d1" must equal digestToHex(hashPrefix + "abc") for "abc" to be
        // returned; any other shape or mismatch gives "".
        if (value.contains(StringDecoder.decodeSeedFirst((byte) -15, new byte[]{}, new byte[]{}))) {
            String[] parts = value.split(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -15, new byte[]{}));
            if (parts.length == 2) {
                String id = parts[0];
                String digest = parts[1];
                if (mechanismOperatingRoutine.digestToHex(hashPrefix + id).equals(digest)) {
                    return id;
                }
            }
        }
        return "";
    }

    public static String buildDeviceUuid(Context context) {
        // Identity comes from the network MAC, or when that is empty from a concatenation of Build
        // fields, so it stays stable across calls on the same device.
        String identity = getNetworkMacAddress(context);
        if (TextUtils.isEmpty(identity)) {
            identity = Build.BOARD + Build.BRAND + Build.CPU_ABI + Build.DEVICE + Build.DISPLAY + Build.HOST + Build.ID
                    + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.TAGS + Build.TYPE + Build.USER;
        }
        try {
            // Reads a Build field named by a decoded string through reflection; the two int hash
            // codes become the most and least significant halves of the UUID.
            String id = Build.class.getField(StringDecoder.decodeSeedFirst((byte) -15, new byte[]{}, new byte[]{})).get(null).toString();
            return new UUID(identity.hashCode(), id.hashCode()).toString();
        } catch (Exception e) {
            // If the field is missing or unreadable, a decoded constant is hashed instead, so the
            // result still depends only on identity.
            String fallback = StringDecoder.decodeSeedFirst((byte) -15, new byte[]{}, new byte[]{});
            return new UUID(identity.hashCode(), fallback.hashCode()).toString();
        }
    }

    /**
     * Walks every interface, formats each hardware-address byte with a decoded format and drops
     * the last character as a trailing separator. Only interfaces whose name equals a decoded
     * string are kept; if several match, the last one wins, and "" means none matched.
     */
    public static String getInterfaceMacAddress() throws SocketException {
        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
        String address = "";
        while (networkInterfaces.hasMoreElements()) {
            NetworkInterface networkInterface = networkInterfaces.nextElement();
            byte[] hardwareAddress = networkInterface.getHardwareAddress();
            if (!(hardwareAddress == null || hardwareAddress.length == 0)) {
                StringBuilder builder = new StringBuilder();
                for (byte b : hardwareAddress) {
                    builder.append(String.format(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -15, new byte[]{}), Byte.valueOf(b)));
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                String value = builder.toString();
                if (networkInterface.getName().equals(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -15))) {
                    address = value;
                }
            }
        }
        return address;
    }

    /**
     * Needs a context from mechanismOperatingRoutine; without one it logs and returns "" without
     * caching.
     */
    public static String getDeviceId() {
        if (cachedDeviceId != null && !cachedDeviceId.isEmpty()) {
            return cachedDeviceId;
        }
        Context context = mechanismOperatingRoutine.getAppContext();
        if (context == null) {
            AppLogger.error(logTag, StringDecoder.decodeSeedFirst((byte) -15, new byte[]{}, new byte[]{}));
            return "";
        }
        cachedDeviceId = getDeviceId(context);
        return cachedDeviceId;
    }

    /**
     * The path is appended to the canonical external storage root. Reading happens only when the
     * storage state matches a decoded value and permission is granted, and lines are joined
     * without separators. Non-empty content must pass extractVerifiedId, so an unreadable or
     * tampered file yields "".
     */
    public static String readIdFromFile(String path, Context context) {
        StringBuffer buffer = new StringBuffer();
        try {
            AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -15));
            if (hasStoragePermission(context)) {
                AppLogger.verbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -15, new byte[]{}));
            } else {
                AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte) -15, new byte[]{}, new byte[]{}));
            }
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -15, new byte[]{}))) {
                if (hasStoragePermission(context)) {
                    File file = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + path);
                    if (file.exists()) {
                        FileInputStream stream = new FileInputStream(file);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                        while (true) {
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }
                            buffer.append(line);
                        }
                        stream.close();
                    } else {
                        AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte) -15, new byte[]{}, new byte[]{}));
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
        String content = buffer.toString();
        if (!TextUtils.isEmpty(content)) {
            content = extractVerifiedId(content);
        }
        AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte) -15, new byte[]{}, new byte[]{}) + content);
        return content;
    }

    // Writes the id followed by its digest to external storage
    public static void writeIdToFile(String id, Context context) {
        String digest = mechanismOperatingRoutine.digestToHex(hashPrefix + id);
        String content = id + StringDecoder.decodeSeedFirst((byte) -15, new byte[]{}, new byte[]{}) + digest;
        try {
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -15, new byte[]{})) && hasStoragePermission(context)) {
                // Relies on iterateMember.pathSuffix, which getDeviceId(Context) sets before any
                // write; the directory is created if absent and the file name comes from
                // buildFileSuffix.
                File file = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + iterateMember.pathSuffix);
                if (!file.exists()) {
                    file.mkdirs();
                }
                FileOutputStream stream = new FileOutputStream(file.getCanonicalPath() + buildFileSuffix(context));
                stream.write(content.getBytes());
                stream.close();
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
    }

    // Looks up the id in the file, then in preferences, then derives or generates one and stores it in both
    public static String getDeviceId(Context context) {
        AppLogger.verbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -15, new byte[]{}));
        String deviceId = "";
        String storedId;
        Throwable e;
        try {
            // Sets the shared path suffix first, because both the read here and every later
            // writeIdToFile build their paths from it.
            iterateMember.pathSuffix = File.separator + mechanismOperatingRoutine.infiniteResolve();
            storedId = readIdFromFile(iterateMember.pathSuffix + buildFileSuffix(context), context);
        } catch (Exception e1) {
            e = e1;
            AppLogger.error(logTag, e.getMessage());
            return deviceId;
        }
        try {
            AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -15) + storedId);
            if (!TextUtils.isEmpty(storedId)) {
                // A verified file hit is copied into preferences so both stores agree.
                saveDeviceId(context, storedId);
                return storedId;
            }
            storedId = loadIdFromPreferences(context);
            AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -15) + storedId);
            if (!TextUtils.isEmpty(storedId)) {
                // A preferences hit restores the file, for example after external storage was
                // cleared.
                writeIdToFile(storedId, context);
                return storedId;
            }
            // When a setting matches a decoded value, the cached value minus a decoded substring
            // is used. Otherwise, if the empty-value provider returns something other than a
            // decoded string, its digest becomes the id.
            if (StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -15).equals(mechanismOperatingRoutine.getSetting(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -15)))) {
                deviceId = getCachedValue(context).replace(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -15), "");
            } else if (!StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -15, new byte[]{}).equals(getEmptyValue(context))) {
                deviceId = mechanismOperatingRoutine.digestToHex(getEmptyValue(context));
            }
        } catch (Exception e1) {
            e = e1;
            // Returns whatever the preferences lookup produced, which can be null, instead of
            // going on to generation.
            deviceId = storedId;
            AppLogger.error(logTag, e.getMessage());
            return deviceId;
        }
        try {
            AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -15) + deviceId);
            // A derived id is persisted to both stores before returning, just like a generated
            // one.
            if (!TextUtils.isEmpty(deviceId)) {
                saveDeviceId(context, deviceId);
                writeIdToFile(deviceId, context);
                return deviceId;
            }
            // Nothing was found or derived, so a random id is created and persisted; later calls
            // find it in the file or preferences.
            deviceId = generateStrippedUuid(context);
            saveDeviceId(context, deviceId);
            writeIdToFile(deviceId, context);
            return deviceId;
        } catch (Exception e1) {
            e = e1;
        }
        // Reached only when saving or writing threw, so the returned id may be non-empty but not
        // persisted everywhere.
        AppLogger.error(logTag, e.getMessage());
        return deviceId;
    }

    private static String loadStoredValue(Context context, String prefsName, String key) {
        SharedPrefsStore store = SafePrefs.getStore(prefsName);
        if (store == null) {
            return null;
        }
        // Null signals either a missing store or a missing key; callers treat both as empty
        // through TextUtils.isEmpty.
        return store.getString(key, null);
    }

    private static void storeValue(Context context, String prefsName, String key, String value) {
        SharedPrefsStore store = SafePrefs.getStore(prefsName);
        // A missing store makes the save a silent no-op, so the id then survives only in the file.
        if (store == null) {
            return;
        }
        store.putStringDefault(key, value);
    }

    /**
     * Stores the id through storeValue, which silently skips the write when no store is available.
     */
    public static void saveDeviceId(Context context, String deviceId) {
        storeValue(context, StringDecoder.decodeSeedFirst((byte) -15, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -15, new byte[]{}, new byte[]{}), deviceId);
    }
}
