/*
 * Stand-in for the renamed file-logging framework (xLog-style): the console printer, writing to logcat.
 * With autoSeparate on, a long message is split into chunks that logcat can hold.
 */
package welveTor.logging.core.printer;

import android.util.Log;

public class SimplePrinter implements LogPrinter {

    static final int MAX_CHUNK_LENGTH = 4000;

    private final boolean autoSeparate;

    public SimplePrinter(boolean autoSeparate) {
        this.autoSeparate = autoSeparate;
    }

    @Override
    public void println(int logLevel, String tag, String msg) {
        if (!autoSeparate || msg.length() <= MAX_CHUNK_LENGTH) {
            Log.println(logLevel, tag, msg);
            return;
        }
        for (int start = 0; start < msg.length(); start += MAX_CHUNK_LENGTH) {
            Log.println(logLevel, tag, msg.substring(start, Math.min(msg.length(), start + MAX_CHUNK_LENGTH)));
        }
    }
}
