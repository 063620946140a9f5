/*
 * Declares an empty final class that has no fields or methods.
 */
package kotlinx.serialization.internal;

public final class DalriTia_2 {
}
