/*
 * Stand-in for the renamed file-logging framework (xLog-style): builds a LogConfig with the defaults
 * (tag "LOG", every level).
 */
package welveTor.logging.core;

import android.util.Log;

public class LogConfigBuilder {

    public LogConfig build() {
        return new LogConfig("LOG", Log.VERBOSE);
    }
}
