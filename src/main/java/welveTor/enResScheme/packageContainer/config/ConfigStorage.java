/*
 * Keeps one AppConfig per process, loaded from a single file in the app's external files directory
 * and refreshed on each start. init must run first, because it stores the Context that readFile
 * and writeFile use and then caches the result of loadConfig for getConfig. loadConfig parses the
 * file into fields by their markers and checks a one-time preference flag. On that flag it bumps
 * the visit count and sets new ids. When the stored version is older than the current one, it
 * bumps the launch count, and it writes the record back through saveConfig.
 */
package welveTor.enResScheme.packageContainer.config;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import app.res2.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.instantiationChainAssociative.logging.prefs.SharedPrefsStore;
import welveTor.instantiationChainAssociative.logging.prefs.SafePrefs;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class ConfigStorage {
    /**
     * Every log call in this class uses this empty tag.
     */
    private static final String TAG = "";
    /**
     * Set only by init; getConfig returns null until init has run.
     */
    private static AppConfig config;
    /**
     * If this is still null, readFile and writeFile throw inside their try blocks, so reads give
     * an empty string and writes are dropped, with only a log line.
     */
    private static Context context;

    /**
     * context is assigned before loadConfig because the file helpers read through it.
     */
    public static void init(Activity activity, Bundle savedInstanceState) {
        context = activity;
        config = loadConfig();
    }

    /**
     * Each value is written after its own decoded marker, in the order user id, visit, launch,
     * device, version; loadConfig finds fields by those same markers.
     */
    private static void saveConfig(AppConfig config) {
        writeFile(StringDecoder.decodeSeedMiddle(new byte[]{},(byte)'_',new byte[]{}) +
                config.getUserId() + StringDecoder.decodeSeedMiddle(new byte[]{},(byte)'_',new byte[]{}) +
                config.getVisitCount() + StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}) +
                config.getLaunchCount() + StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)'_') +
                config.getDeviceId() + StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}) +
                config.getVersion());
    }

    /**
     * Writes only when the storage state equals the decoded constant, and does nothing otherwise.
     * FileOutputStream without append replaces the whole file each time. Failures are logged, not
     * rethrown.
     */
    public static void writeFile(String content) {
        try {
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}))) {
                File file = context.getExternalFilesDir(null);
                // getExternalFilesDir can return null; the exception that follows is caught below.
                if (!file.exists()) {
                    if (file.mkdirs()) {
                        AppLogger.log(TAG, StringDecoder.decodeSeedMiddle(new byte[]{},(byte)'_',new byte[]{}));
                    } else {
                        AppLogger.log(TAG, StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)'_'));
                    }
                } else {
                    AppLogger.log(TAG, StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)'_'));
                }
                // The file name comes from the same decoder call that readFile uses, so both
                // methods work on one file.
                FileOutputStream outputStream = new FileOutputStream(file.getCanonicalPath() + File.separator + StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}));
                outputStream.write(content.getBytes());
                outputStream.close();
            }
        } catch (Exception e) {
            AppLogger.log(TAG, e.getMessage());
        }
    }

    /**
     * Lines are joined with no separator, so the content comes back as one string. The result is
     * empty if storage is unavailable, the file is missing or an error occurs.
     */
    public static String readFile() {
        StringBuffer buf = new StringBuffer();
        try {
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}))) {
                File file = new File(context.getExternalFilesDir(null), StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}));
                if (file.exists()) {
                    FileInputStream fis = new FileInputStream(file);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        buf.append(line);
                    }
                    fis.close();
                }
            }
        } catch (Exception e) {
            AppLogger.log(TAG, e.getMessage());
        }
        return buf.toString();
    }

    // Returns the stored flag (true if unset) and clears it once it has been read as true.
    public static boolean consumeFlag() {
        boolean flag = false;
        try {
            SharedPrefsStore prefs = SafePrefs.getStore(StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}));
            // When the store is null the flag stays false, so the put below is never reached with
            // a null store.
            if (prefs != null) flag = prefs.getBoolean(StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}), true);
            else flag = false;
            if (flag) {
                prefs.putBooleanDefault(StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}), false);
            }
        } catch (Exception e) {
            AppLogger.log(TAG, e.getMessage());
        }
        return flag;
    }

    public static AppConfig loadConfig() {
        AppConfig loaded = new AppConfig();
        String line = readFile();
        // String.split treats the decoded separator as a regular expression.
        String[] fields = line.split(StringDecoder.decodeWithSeed(new byte[]{']'},new byte[]{},(byte)'_'));
        // Each field is tested against all five markers, so a field that matches several sets
        // several values; replace removes every copy of the marker.
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].contains(StringDecoder.decodeSeedMiddle(new byte[]{},(byte)'_',new byte[]{}))) {
                loaded.setUserId(fields[i].replace(StringDecoder.decodeSeedMiddle(new byte[]{},(byte)'_',new byte[]{}), ""));
            }
            if (fields[i].contains(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)'_'))) {
                loaded.setVisitCount(fields[i].replace(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)'_'), ""));
            }
            if (fields[i].contains(StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}))) {
                loaded.setLaunchCount(fields[i].replace(StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}), ""));
            }
            if (fields[i].contains(StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}))) {
                loaded.setDeviceId(fields[i].replace(StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}), ""));
            }
            if (fields[i].contains(StringDecoder.decodeSeedMiddle(new byte[]{},(byte)'_',new byte[]{}))) {
                loaded.setVersion(fields[i].replace(StringDecoder.decodeSeedMiddle(new byte[]{},(byte)'_',new byte[]{}), ""));
            }
        }
        // Read once here, because reading it as true clears the stored flag; the result also
        // guards the launch-count step below.
        boolean consume = consumeFlag();
        if (consume) {
            if (TextUtils.isEmpty(loaded.getUserId())) {
                // A user id already on file is kept; only a missing one gets a timestamp.
                loaded.setUserId(mechanismOperatingRoutine.getCurrentTimestamp());
            }
            // In this branch the device id is always replaced, even when one was stored.
            loaded.setDeviceId(mechanismOperatingRoutine.getCurrentTimestamp());
            // An empty count gets the decoded constant and is not saved here. A stored "4" becomes
            // "5" and is saved, while a non-numeric value becomes "0".
            if (TextUtils.isEmpty(loaded.getVisitCount())) {
                loaded.setVisitCount(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)'_'));
            } else {
                int visitCount = 0;
                try {
                    visitCount = Integer.valueOf(loaded.getVisitCount());
                    visitCount += 1;
                } catch (Exception e) {}
                loaded.setVisitCount(visitCount + "");
                saveConfig(loaded);
            }
        }
        // For example, a stored version "3" with current version 4 and launch count "2" gives
        // launch "3", version "4", a fresh device id and a save. A non-numeric version falls into
        // the empty catch, and nothing changes.
        if (!TextUtils.isEmpty(loaded.getVersion())) {
            int version = 0;
            try {
                version = Integer.valueOf(loaded.getVersion());
                if (mechanismOperatingRoutine.getCurrentVersion() > version) {
                    if (!consume) {
                        int launchCount = 0;
                        try {
                            // A null or non-numeric count makes valueOf throw, so the count
                            // becomes "0".
                            launchCount = Integer.valueOf(loaded.getLaunchCount());
                            launchCount += 1;
                        } catch (Exception e) {}
                        loaded.setLaunchCount(launchCount + "");
                    }
                    loaded.setVersion("" + mechanismOperatingRoutine.getCurrentVersion());
                    loaded.setDeviceId(mechanismOperatingRoutine.getCurrentTimestamp());
                    saveConfig(loaded);
                }
            } catch (Exception e) {}
        } else {
            // With no stored version, the launch count is set to the decoded constant, the version
            // to the current one, and the record is saved.
            loaded.setLaunchCount(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)'_'));
            loaded.setVersion("" + mechanismOperatingRoutine.getCurrentVersion());
            saveConfig(loaded);
        }
        return loaded;
    }

    /**
     * Returns the instance cached by init, not a fresh load.
     */
    public static AppConfig getConfig() {
        return config;
    }
}
