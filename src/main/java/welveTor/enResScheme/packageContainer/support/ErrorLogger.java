/*
 * logException has an empty body, so any throwable passed to it is discarded.
 */
package welveTor.enResScheme.packageContainer.support;

public class ErrorLogger {
    public static final String TAG = "";

    public static void logException(Throwable throwable) {
    }
}
