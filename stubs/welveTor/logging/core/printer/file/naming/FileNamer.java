/*
 * Stand-in for the renamed file-logging framework (xLog-style): names the log file.
 * Also imported as welveTor.logger.core.output.file.naming.FileNamer; that import points here.
 */
package welveTor.logging.core.printer.file.naming;

public interface FileNamer {

    /** Whether the name may change from one line to the next (then it is asked again for every line). */
    boolean isDynamic();

    String nameFor(int logLevel, long timestamp);
}
