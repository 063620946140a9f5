/*
 * Stand-in for the renamed file-logging framework (xLog-style backup strategy): decides when the log file
 * is rolled over, how many old files are kept and how they are named.
 */
package com.app.app.common.app.app;

import java.io.File;

public interface FileLimiter {

    boolean needsRotation(File file);

    int maxBackups();

    String backupFileName(String fileName, int backupIndex);
}
