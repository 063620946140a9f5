/*
 * Receives the integer code and payload of each dispatched message, on the main thread.
 */
package welveTor.enResScheme.packageContainer.stringOverloaded;

public interface MessageListener {
    void onMessage(int what, Object data);
}
