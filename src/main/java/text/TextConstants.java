/*
 * Declares a final class with no fields or methods of its own.
 */
package text;

public final class TextConstants {
}
