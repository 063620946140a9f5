/*
 * Stand-in for the renamed file-logging framework (xLog-style clean strategy): a log file last changed
 * more than maxAgeMs ago is to be deleted.
 */
package com.filelog.core.output.storage.clean;

import com.app.app.common.app.filter.FileFilter;

import java.io.File;

public class AgeCleanPolicy implements FileFilter {

    private final long maxAgeMs;

    public AgeCleanPolicy(long maxAgeMs) {
        this.maxAgeMs = maxAgeMs;
    }

    @Override
    public boolean accept(File file) {
        return System.currentTimeMillis() - file.lastModified() > maxAgeMs;
    }
}
