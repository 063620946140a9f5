/*
 * Declares an empty final class that has no fields or methods.
 */
package kotlinx.serialization.json.internal;

public final class TguaQhisFIKhS7yIaL_2 {
}
