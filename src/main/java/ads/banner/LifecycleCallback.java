/*
 * Callback pair that signals the start and stop of a lifecycle.
 */
package ads.banner;

public interface LifecycleCallback {
    void onStart();
    void onStop();
}
