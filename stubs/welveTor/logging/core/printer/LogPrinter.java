/*
 * Stand-in for the renamed file-logging framework (xLog-style): a printer that receives every log line.
 * The same type is named welveTor.logger.core.output.LogPrinter in one file; that import points here.
 */
package welveTor.logging.core.printer;

public interface LogPrinter {

    void println(int logLevel, String tag, String msg);
}
