/*
 * Stand-in for the renamed file-logging framework (xLog-style): the log configuration (tag and lowest level).
 */
package welveTor.logging.core;

public class LogConfig {

    final String tag;
    final int minLevel;

    LogConfig(String tag, int minLevel) {
        this.tag = tag;
        this.minLevel = minLevel;
    }
}
