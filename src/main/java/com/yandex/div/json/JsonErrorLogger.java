/*
 * Routes both template errors and plain errors to the shared ParsingErrorLoggerDefaults helper.
 * Only the template path passes this logger along.
 */
package com.yandex.div.json;

public final class JsonErrorLogger implements ParsingErrorLogger {

    @Override // com.yandex.div.json.ParsingErrorLogger
    public void logTemplateError(Exception exc, String templateId) {
        ParsingErrorLoggerDefaults.logTemplateError(this, exc, templateId);
    }

    @Override // com.yandex.div.json.ParsingErrorLogger
    public final void logError(Exception exc) {
        ParsingErrorLoggerDefaults.logError(exc);
    }
}
