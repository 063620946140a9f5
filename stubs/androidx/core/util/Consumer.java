/*
 * Stand-in for androidx.core.util.Consumer (androidx core, served only as an AAR): the callback interface itself.
 */
package androidx.core.util;

public interface Consumer<T> {
    void accept(T t);
}
