/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package android.support.v4.media;

public final class DalriTia_2 {
}
