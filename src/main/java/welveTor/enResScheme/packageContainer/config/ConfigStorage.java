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
    private static final String TAG = "";
    private static AppConfig config;
    private static Context context;

    public static void init(Activity activity, Bundle savedInstanceState) {
        context = activity;
        config = loadConfig();
    }

    private static void saveConfig(AppConfig config) {
        writeFile(StringDecoder.decodeSeedMiddle(new byte[]{},(byte)'_',new byte[]{}) +
                config.getUserId() + StringDecoder.decodeSeedMiddle(new byte[]{},(byte)'_',new byte[]{}) +
                config.getVisitCount() + StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}) +
                config.getLaunchCount() + StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)'_') +
                config.getDeviceId() + StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}) +
                config.getVersion());
    }

    public static void writeFile(String val) {
        try {
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}))) {
                File file = context.getExternalFilesDir(null);
                if (!file.exists()) {
                    if (file.mkdirs()) {
                        AppLogger.log(TAG, StringDecoder.decodeSeedMiddle(new byte[]{},(byte)'_',new byte[]{}));
                    } else {
                        AppLogger.log(TAG, StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)'_'));
                    }
                } else {
                    AppLogger.log(TAG, StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)'_'));
                }
                FileOutputStream outputStream = new FileOutputStream(file.getCanonicalPath() + File.separator + StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}));
                outputStream.write(val.getBytes());
                outputStream.close();
            }
        } catch (Exception e) {
            AppLogger.log(TAG, e.getMessage());
        }
    }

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
        AppConfig res = new AppConfig();
        String line = readFile();
        String[] datas = line.split(StringDecoder.decodeWithSeed(new byte[]{']'},new byte[]{},(byte)'_'));
        for (int i = 0; i < datas.length; i++) {
            if (datas[i].contains(StringDecoder.decodeSeedMiddle(new byte[]{},(byte)'_',new byte[]{}))) {
                res.setUserId(datas[i].replace(StringDecoder.decodeSeedMiddle(new byte[]{},(byte)'_',new byte[]{}), ""));
            }
            if (datas[i].contains(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)'_'))) {
                res.setVisitCount(datas[i].replace(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)'_'), ""));
            }
            if (datas[i].contains(StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}))) {
                res.setLaunchCount(datas[i].replace(StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}), ""));
            }
            if (datas[i].contains(StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}))) {
                res.setDeviceId(datas[i].replace(StringDecoder.decodeSeedFirst((byte)'_',new byte[]{},new byte[]{}), ""));
            }
            if (datas[i].contains(StringDecoder.decodeSeedMiddle(new byte[]{},(byte)'_',new byte[]{}))) {
                res.setVersion(datas[i].replace(StringDecoder.decodeSeedMiddle(new byte[]{},(byte)'_',new byte[]{}), ""));
            }
        }
        boolean consume = consumeFlag();
        if (consume) {
            if (TextUtils.isEmpty(res.getUserId())) {
                res.setUserId(mechanismOperatingRoutine.getCurrentTimestamp());
            }
            res.setDeviceId(mechanismOperatingRoutine.getCurrentTimestamp());
            if (TextUtils.isEmpty(res.getVisitCount())) {
                res.setVisitCount(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)'_'));
            } else {
                int visitCount = 0;
                try {
                    visitCount = Integer.valueOf(res.getVisitCount());
                    visitCount += 1;
                } catch (Exception e) {}
                res.setVisitCount(visitCount + "");
                saveConfig(res);
            }
        }
        if (!TextUtils.isEmpty(res.getVersion())) {
            int version = 0;
            try {
                version = Integer.valueOf(res.getVersion());
                if (mechanismOperatingRoutine.getCurrentVersion() > version) {
                    if (!consume) {
                        int launchCount = 0;
                        try {
                            launchCount = Integer.valueOf(res.getLaunchCount());
                            launchCount += 1;
                        } catch (Exception e) {}
                        res.setLaunchCount(launchCount + "");
                    }
                    res.setVersion("" + mechanismOperatingRoutine.getCurrentVersion());
                    res.setDeviceId(mechanismOperatingRoutine.getCurrentTimestamp());
                    saveConfig(res);
                }
            } catch (Exception e) {}
        } else {
            res.setLaunchCount(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)'_'));
            res.setVersion("" + mechanismOperatingRoutine.getCurrentVersion());
            saveConfig(res);
        }
        return res;
    }

    public static AppConfig getConfig() {
        return config;
    }
}
