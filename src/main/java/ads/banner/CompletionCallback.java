/*
 * Single-method callback that is invoked once some work has finished.
 */
package ads.banner;

public interface CompletionCallback {
    void onComplete();
}
