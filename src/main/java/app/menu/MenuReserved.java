/*
 * Declares an empty final class that has no fields or methods.
 */
package app.menu;

public final class MenuReserved {
}
