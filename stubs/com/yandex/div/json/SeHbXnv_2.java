/* Stand-in for DivKit (AAR-only library; "UNM_2"/"SeHbXnv_2" are the obfuscated build's names): the least that lets the classes placed in its packages compile. */
package com.yandex.div.json;

import android.util.Log;

public final class SeHbXnv_2 {
    /** A template error is logged as a plain error. */
    public static void hb1kJkCWA(ParsingErrorLogger logger, Exception exc, String templateId) {
        logger.logError(exc);
    }

    /** Writes the error to the log. */
    public static void SeHbXnv(Exception exc) {
        Log.w("ParsingErrorLogger", exc);
    }
}
