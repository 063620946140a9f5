/*
 * Declares one no-argument callback that implementers run when something is dismissed.
 */
package ads.banner;

public interface DismissCallback {
    void onDismiss();
}
