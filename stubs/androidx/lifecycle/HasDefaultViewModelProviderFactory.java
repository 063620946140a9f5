/* Stand-in for androidx.lifecycle:lifecycle-viewmodel's HasDefaultViewModelProviderFactory (AAR-only library). */
package androidx.lifecycle;

public interface HasDefaultViewModelProviderFactory {
}
