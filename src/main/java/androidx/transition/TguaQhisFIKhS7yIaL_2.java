package androidx.transition;

/**
 * Declares an empty final class with no members of its own.
 */
public final class TguaQhisFIKhS7yIaL_2 {
}
