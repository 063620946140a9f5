/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.stub.empty;

public final class StubMarkerB {
}
