/*
 * A package-private class with no members and no behavior.
 */
package welveTor.enResScheme.packageContainer.download.core;

class Placeholder {
}
