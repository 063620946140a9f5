/*
 * Stand-in for the renamed file-logging framework (xLog-style): the default line layout
 * "time|level|tag|message".
 */
package welveTor.logging.core.format;

import android.util.Log;

public class DefaultFormatter implements LogFormatter, LineFormatter {

    @Override
    public CharSequence format(int logLevel, String tag, String message) {
        return format(System.currentTimeMillis(), logLevel, tag, message);
    }

    @Override
    public CharSequence format(long timestamp, int logLevel, String tag, String message) {
        return timestamp + "|" + levelName(logLevel) + "|" + tag + "|" + message;
    }

    static String levelName(int logLevel) {
        switch (logLevel) {
            case Log.VERBOSE: return "V";
            case Log.DEBUG: return "D";
            case Log.INFO: return "I";
            case Log.WARN: return "W";
            case Log.ERROR: return "E";
            default: return "L" + logLevel;
        }
    }
}
