package com.yandex.div.internal.parser;

import com.yandex.div.json.ParsingException;

public final class ParserErrorHandling {
    static {
        // Reads the handler so that JsonParser.ErrorHandler gets initialized with this class.
        JsonParser.ErrorHandler handler = JsonParser.ErrorHandler.FAIL_FAST;
    }

    /**
     * Swallows the exception.
     */
    public static void ignoreError(ParsingException e) {
    }

    /**
     * Needs no throws clause because ParsingException is unchecked.
     */
    public static void throwError(ParsingException e) {
        throw e;
    }
}
