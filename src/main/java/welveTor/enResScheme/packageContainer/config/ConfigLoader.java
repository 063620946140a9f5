package welveTor.enResScheme.packageContainer.config;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Reads a configuration value the app keeps as a file in its private files directory (billing reads the
 * service-account JSON of the server-side purchase check this way).
 */
public class ConfigLoader {
    private static final String TAG = ConfigLoader.class.getSimpleName();

    /** The file name under which the value named {@code name} is kept: the name, with '_' for each character
     *  a file name cannot hold. */
    public static String buildKey(String name) {
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /** The contents of the file {@code key} in the app's files directory, or "" when there is none. */
    public static String read(Activity host, String key) {
        File file = new File(host.getFilesDir(), key);
        if (!file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            AppLogger.error(TAG, e.getMessage());
            return "";
        }
    }
}
