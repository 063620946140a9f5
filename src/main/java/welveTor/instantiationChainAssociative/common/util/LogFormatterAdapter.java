/*
 * Adapts a LogFormatter to the LineFormatter interface by passing priority, tag and message to the
 * delegate. The timestamp is not passed on.
 */
package welveTor.instantiationChainAssociative.common.util;

import welveTor.logging.core.format.LogFormatter;
import welveTor.logging.core.format.LineFormatter;

class LogFormatterAdapter implements LineFormatter {

    final LogFormatter formatterDelegate;
    final LogFileBuilder builder;

    LogFormatterAdapter(final LogFileBuilder builder, final LogFormatter formatterDelegate) {
        this.builder = builder;
        this.formatterDelegate = formatterDelegate;
    }

    @Override
    public CharSequence format(long timestamp, int priority, String tag, String message) {
        return formatterDelegate.format(priority, tag, message);
    }

}
