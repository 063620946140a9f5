/*
 * Hooks a dialog owner implements for start, error and dismissal events.
 */
package welveTor.enResScheme.packageContainer;

public interface DialogCallback {
	public void onStart();
	public void onError();
    public void onDismiss();
}
