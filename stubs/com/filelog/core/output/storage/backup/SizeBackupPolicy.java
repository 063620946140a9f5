/*
 * Stand-in for the renamed file-logging framework (xLog-style size backup): roll over once the file
 * is larger than maxBytes, keep maxFiles old files.
 */
package com.filelog.core.output.storage.backup;

import com.app.app.common.app.app.FileLimiter;

import java.io.File;

public class SizeBackupPolicy implements FileLimiter {

    private final long maxBytes;
    private final int maxFiles;

    public SizeBackupPolicy(long maxBytes, int maxFiles) {
        this.maxBytes = maxBytes;
        this.maxFiles = maxFiles;
    }

    @Override
    public boolean needsRotation(File file) {
        return file.length() > maxBytes;
    }

    @Override
    public int maxBackups() {
        return maxFiles;
    }

    @Override
    public String backupFileName(String fileName, int backupIndex) {
        return fileName + ".bak." + backupIndex;
    }
}
