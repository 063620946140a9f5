/*
 * Single-method hook called when an operation finishes, passing no result.
 */
package welveTor.enResScheme.packageContainer;

public interface CompletionCallback {
	void onComplete();
}
