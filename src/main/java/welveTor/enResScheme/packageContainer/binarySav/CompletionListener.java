/*
 * Callback with a single no-argument method, onDone, for signalling completion.
 */
package welveTor.enResScheme.packageContainer.binarySav;

public interface CompletionListener {

    void onDone();
}
