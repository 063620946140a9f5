/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package DalriTia;

public final class GraphicsMarkerB {
}
