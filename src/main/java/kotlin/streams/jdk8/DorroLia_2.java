/*
 * Declares an empty final class that has no fields or methods.
 */
package kotlin.streams.jdk8;

public final class DorroLia_2 {
}
