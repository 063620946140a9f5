/* Stand-in for androidx.lifecycle:lifecycle-viewmodel's CreationExtras (AAR-only library): extras passed when a view model is made. */
package androidx.lifecycle.viewmodel;

public abstract class CreationExtras {
    /** No extras. */
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
