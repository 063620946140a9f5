/*
 * Declares an empty package-private class with no fields or methods.
 */
package welveTor.binaryArEnd.queue;

class Placeholder {}
