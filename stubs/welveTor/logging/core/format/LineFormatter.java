/*
 * Stand-in for the renamed file-logging framework (xLog-style): turns a timed log line into text.
 * Also imported as welveTor.logger.core.format.LineFormatter; that import points here.
 */
package welveTor.logging.core.format;

public interface LineFormatter {

    CharSequence format(long timestamp, int logLevel, String tag, String message);
}
