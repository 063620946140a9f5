/* Stand-in for DivKit (AAR-only library): the least that lets the classes placed in its packages compile. */
package com.yandex.div.internal.parser;

import com.yandex.div.json.ParsingException;

public final class JsonParser {
    public interface ErrorHandler {
        /** Stops parsing at the first error. */
        ErrorHandler FAIL_FAST = ParserErrorHandling::throwError;

        void onError(ParsingException e);
    }
}
