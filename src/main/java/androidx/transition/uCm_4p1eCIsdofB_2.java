package androidx.transition;

/**
 * Declares an empty final class with no members of its own.
 */
public final class uCm_4p1eCIsdofB_2 {
}
