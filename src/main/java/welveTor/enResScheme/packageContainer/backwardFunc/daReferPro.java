package welveTor.enResScheme.packageContainer.backwardFunc;

import android.text.TextUtils;

import app.res2.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.instantiationChainAssociative.logging.prefs.SafePrefs;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class daReferPro {

    private static final String TAG = "";
    private static JSONObject json;
    private static LoadCallback listener;
    private static ListenerList listeners = new ListenerList();

    public static JSONArray getJsonArray(String key) {
        JSONArray value = null;

        if (json != null) {
            try {
                if (json.has(key)) {
                    value = json.getJSONArray(key);
                } else {
                    AppLogger.debug(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}) + key);
                }
            } catch (Exception e) {
                AppLogger.verbose(TAG, e.getMessage());
            }
        }

        return value;
    }

    // Reads from the loaded configuration; the passed object is not consulted.
    public static int getInt(JSONObject json, String key) {
        int value = 0;

        if (daReferPro.json != null) {
            try {
                if (daReferPro.json.has(key)) {
                    value = daReferPro.json.getInt(key);
                } else {
                    AppLogger.debug(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}) + key);
                }
            } catch (Exception e) {
                AppLogger.verbose(TAG, e.getMessage());
            }
        } else {
            AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) 102, new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public static void setListener(LoadCallback loadCallback) {
        listener = loadCallback;
    }

    public static String getString(String key) {
        String value = "";

        if (json != null) {
            try {
                if (json.has(key)) {
                    value = json.getString(key);
                } else {
                    AppLogger.debug(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}) + key);
                }
            } catch (Exception e) {
                AppLogger.verbose(TAG, e.getMessage());
            }
        }

        return value;
    }

    public static JSONObject getJson() {
        return daReferPro.json;
    }

    public static void loadJsonString(String jsonString) {

        if (!iterateMember.isPendingHide()) {
            iterateMember.scheduleHide(true, 2500);
        }

        if (TextUtils.isEmpty(jsonString)) {
            AppLogger.debug(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}));
            daReferPro.json = null;
            return;
        }

        try {
            AppLogger.debug(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}) + jsonString);
            JSONObject jsonObject = new JSONObject(jsonString);

            daReferPro.json = jsonObject;

            SafePrefs.putString(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}),
                    jsonObject.has(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 102, new byte[]{})) ? jsonObject.optString(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 102, new byte[]{})) : "");
            SafePrefs.putString(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}),
                    jsonObject.has(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 102, new byte[]{})) ? jsonObject.optString(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 102, new byte[]{})) : "");
            SafePrefs.putString(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 102),
                    jsonObject.has(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 102)) ? jsonObject.optString(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 102)) : "");
            SafePrefs.putString(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 102),
                    jsonObject.has(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 102)) ? jsonObject.optString(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 102)) : "");
            SafePrefs.putString(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 102),
                    jsonString);

            AppLogger.debug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 102), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}) + jsonString +
                    StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}));

            if (listener != null) {
                AppLogger.debug(TAG, StringDecoder.decodeSeedFirst((byte) 102, new byte[]{}, new byte[]{}));
                listener.onLoaded();
            }

        } catch (Exception e) {
            AppLogger.debug(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 102));
            daReferPro.json = null;
        }

    }

    public static ListenerList getListeners() {
        return daReferPro.listeners;
    }

    public static JSONObject getJsonObject(String key) {
        JSONObject value = null;

        if (json != null) {
            try {
                if (json.has(key)) {
                    value = json.getJSONObject(key);
                } else {
                    AppLogger.debug(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}) + key);
                }
            } catch (Exception e) {
                AppLogger.verbose(TAG, e.getMessage());
            }
        } else {
            AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) 102, new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public static void loadJson(String jsonString) {
        try {
            AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}) + jsonString);
            if (TextUtils.isEmpty(jsonString)) {
                daReferPro.json = null;
                AppLogger.debug(TAG, StringDecoder.decodeSeedFirst((byte) 102, new byte[]{}, new byte[]{}));
                return;
            }
            daReferPro.json = new JSONObject(jsonString);
        } catch (Exception e) {
            daReferPro.json = null;
            AppLogger.debug(TAG, e.getMessage());
        }
    }

}
