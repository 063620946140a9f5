/*
 * Stand-in for the renamed file-logging framework (xLog-style clean strategy): accepts the log files
 * that are to be deleted.
 */
package com.app.app.common.app.filter;

import java.io.File;

public interface FileFilter {

    boolean accept(File file);
}
