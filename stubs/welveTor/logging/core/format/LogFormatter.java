/*
 * Stand-in for the renamed file-logging framework (xLog-style): turns a log line into text (without its time).
 * Also imported as welveTor.logger.core.format.MessageFormatter; that import points here.
 */
package welveTor.logging.core.format;

public interface LogFormatter {

    CharSequence format(int logLevel, String tag, String message);
}
