package welveTor.instantiationChainAssociative.common.util;

import welveTor.logger.core.format.MessageFormatter;
import welveTor.logger.core.format.LineFormatter;

class LogFormatterAdapter implements LineFormatter {

    final MessageFormatter formatterDelegate;
    final RequestBuilder builder;

    LogFormatterAdapter(final RequestBuilder builder, final MessageFormatter formatterDelegate) {
        this.builder = builder;
        this.formatterDelegate = formatterDelegate;
    }

    @Override
    public CharSequence format(long timestamp, int priority, String tag, String message) {
        return formatterDelegate.format(priority, tag, message);
    }

}
