/*
 * Contract for a logging target that takes objects, durations and errors, and can be switched on
 * or off.
 */
package welveTor.instantiationChainAssociative.http;

public interface LogSink {
    void log(Object o);

    void reportDuration(long period, long duration);

    void setEnabled(boolean enabled);

    void logError(Throwable th, int priority, String tag);

    boolean isEnabled();
}
