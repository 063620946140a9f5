/*
 * Uninstantiable final class with no members; it only occupies this package.
 */
package welveTor.enResScheme.packageContainer.resids;

public final class ReservedHolder {
    
    private ReservedHolder() { }

}
