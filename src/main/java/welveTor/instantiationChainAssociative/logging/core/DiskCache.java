package welveTor.instantiationChainAssociative.logging.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Comparator;

import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.common.util.FileUtils;

/**
 * Decoded images kept as PNG files, one per key, in a folder under the app's cache folder. When the files
 * together grow beyond maxBytes, the oldest are deleted.
 */
public class DiskCache {

    private static final String TAG = "DiskCache";

    private final File dir;
    private final long maxBytes;

    public DiskCache(String dirName, int maxBytes, Context context) {
        this.dir = new File(context.getCacheDir(), dirName);
        this.maxBytes = maxBytes;
    }

    public void put(String key, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, key));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            AppLogger.error(TAG, "not cached: " + e);
        } finally {
            FileUtils.closeAll(out);
        }
        trim();
    }

    public Bitmap get(String key) {
        File file = new File(dir, key);
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    public byte[] readBytes(String key) {
        File file = new File(dir, key);
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            return FileUtils.readAllBytes(in);
        } catch (IOException e) {
            AppLogger.error(TAG, "not read: " + e);
            return null;
        } finally {
            FileUtils.closeAll(in);
        }
    }

    private void trim() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length && total > maxBytes; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
