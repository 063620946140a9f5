/*
 * Stand-in for the renamed file-logging framework (xLog-style backup util): rolls the log file over,
 * shifting the kept files (name.1 -> name.2 ...) and dropping the oldest.
 */
package com.app.app.util.app.app.app;

import com.app.app.common.app.app.FileLimiter;

import java.io.File;

public final class FileRotator {

    private FileRotator() {
    }

    public static void rotate(File file, FileLimiter limiter) {
        String name = file.getName();
        String dir = file.getParent();
        int max = limiter.maxBackups();
        if (max <= 0) {
            file.delete();
            return;
        }
        File oldest = new File(dir, limiter.backupFileName(name, max));
        if (oldest.exists()) {
            oldest.delete();
        }
        for (int i = max - 1; i > 0; i--) {
            File backup = new File(dir, limiter.backupFileName(name, i));
            if (backup.exists()) {
                backup.renameTo(new File(dir, limiter.backupFileName(name, i + 1)));
            }
        }
        file.renameTo(new File(dir, limiter.backupFileName(name, 1)));
    }
}
