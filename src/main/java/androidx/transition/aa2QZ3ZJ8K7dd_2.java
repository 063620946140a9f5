package androidx.transition;

/**
 * Declares an empty final class with no members of its own.
 */
public final class aa2QZ3ZJ8K7dd_2 {
}
