/*
 * Stand-in for the renamed file-logging framework (xLog-style): the static log entry point.
 * init() sets the configuration and the printers; every line then goes to each printer.
 */
package welveTor.logging.core;

import android.util.Log;

import welveTor.logging.core.printer.LogPrinter;

public final class LogCenter {

    private static LogConfig config;
    private static LogPrinter[] printers = new LogPrinter[0];

    private LogCenter() {
    }

    public static void init(LogConfig logConfig, LogPrinter[] logPrinters) {
        config = logConfig;
        printers = logPrinters;
    }

    public static void verbose(String msg) { print(Log.VERBOSE, msg); }
    public static void debug(String msg) { print(Log.DEBUG, msg); }
    public static void info(String msg) { print(Log.INFO, msg); }
    public static void warn(String msg) { print(Log.WARN, msg); }
    public static void error(String msg) { print(Log.ERROR, msg); }

    public static void verbose(String msg, Throwable t) { print(Log.VERBOSE, withTrace(msg, t)); }
    public static void debug(String msg, Throwable t) { print(Log.DEBUG, withTrace(msg, t)); }
    public static void info(String msg, Throwable t) { print(Log.INFO, withTrace(msg, t)); }
    public static void warn(String msg, Throwable t) { print(Log.WARN, withTrace(msg, t)); }
    public static void error(String msg, Throwable t) { print(Log.ERROR, withTrace(msg, t)); }

    private static String withTrace(String msg, Throwable t) {
        return (msg == null ? "" : msg + "\n") + Log.getStackTraceString(t);
    }

    private static void print(int level, String msg) {
        if (config == null) {
            throw new IllegalStateException("LogCenter is not initialized");
        }
        if (level < config.minLevel) {
            return;
        }
        for (LogPrinter printer : printers) {
            printer.println(level, config.tag, msg);
        }
    }
}
