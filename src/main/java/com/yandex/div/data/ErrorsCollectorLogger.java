package com.yandex.div.data;

import com.yandex.div.json.ParsingErrorLogger;

/**
 * Template errors go through the shared ParsingErrorLoggerDefaults helper. Plain errors are handed to the
 * environment given at construction.
 */
public final class ErrorsCollectorLogger implements ParsingErrorLogger {
    public final ErrorsCollectorEnvironment environment;

    public ErrorsCollectorLogger(ErrorsCollectorEnvironment errorsCollectorEnvironment) {
        this.environment = errorsCollectorEnvironment;
    }

    @Override // com.yandex.div.json.ParsingErrorLogger
    public void logTemplateError(Exception exc, String templateId) {
        com.yandex.div.json.ParsingErrorLoggerDefaults.logTemplateError(this, exc, templateId);
    }

    @Override // com.yandex.div.json.ParsingErrorLogger
    public final void logError(Exception exc) {
        ErrorsCollectorEnvironment.collectError(this.environment, exc);
    }
}
