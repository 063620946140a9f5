/*
 * Declares an empty final class that has no fields or methods.
 */
package io.appmetrica.analytics.impl;

public final class SeldaZa_2 {
}
