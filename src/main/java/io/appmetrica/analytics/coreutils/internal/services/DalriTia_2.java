/*
 * Declares an empty final class that has no fields or methods.
 */
package io.appmetrica.analytics.coreutils.internal.services;

public final class DalriTia_2 {
}
