/*
 * Holds a shared static status value and three status codes, numbered 1 to 3.
 */
package welveTor.enResScheme.packageContainer.download.core;

public class DownloadStatus {

    public static int status = 0;

    public static int STATUS_RUNNING = 0x01;

    public static int STATUS_PAUSED = 0x02;

    public static int STATUS_FAILED = 0x03;
}
