/*
 * Declares an empty class with no fields or methods.
 */
package welveTor.enResScheme.packageContainer.model;

public class EmptyHolder {
}
