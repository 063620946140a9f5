/* Stand-in for DivKit (AAR-only library): the least that lets the classes placed in its packages compile. */
package com.yandex.div.json;

public interface ParsingErrorLogger {
    void logError(Exception exc);

    void logTemplateError(Exception exc, String templateId);
}
