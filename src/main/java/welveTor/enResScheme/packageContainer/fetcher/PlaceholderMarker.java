/*
 * Empty package-private class with no fields, methods or behavior.
 */
package welveTor.enResScheme.packageContainer.fetcher;

class PlaceholderMarker {
}
