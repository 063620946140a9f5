/*
 * Stand-in for the renamed file-logging framework (xLog-style): reports the framework's own problems to logcat.
 * Also imported as welveTor.logger.core.internal.InternalLog; that import points here.
 */
package welveTor.logging.core.internal;

import android.util.Log;

public class InternalLog {

    private static final InternalLog INSTANCE = new InternalLog();

    public static InternalLog get() {
        return INSTANCE;
    }

    public void report(String message) {
        Log.w("LogCenter", message);
    }
}
