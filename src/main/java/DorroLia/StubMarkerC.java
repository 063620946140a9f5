/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package DorroLia;

public final class StubMarkerC {
}
