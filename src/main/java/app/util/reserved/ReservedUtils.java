/*
 * Final class with a private constructor and no other members, so it cannot be instantiated.
 */
package app.util.reserved;

public final class ReservedUtils {

    private ReservedUtils() { }
}
