/*
 * Declares an empty final class that has no fields or methods.
 */
package welveTor.enResScheme.packageContainer.callbacks;

public final class AnalyticsConstants {}
