/* Stand-in for DivKit (AAR-only library): the least that lets the classes placed in its packages compile. */
package com.yandex.div.json;

import android.util.Log;

public final class ParsingErrorLoggerDefaults {
    /** A template error is logged as a plain error. */
    public static void logTemplateError(ParsingErrorLogger logger, Exception exc, String templateId) {
        logger.logError(exc);
    }

    /** Writes the error to the log. */
    public static void logError(Exception exc) {
        Log.w("ParsingErrorLogger", exc);
    }
}
