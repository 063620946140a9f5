/*
 * Empty final class with no declared members, holding no state or behaviour.
 */
package okio;

public final class TLnRShSd7b5q6Tfg_2 {}
