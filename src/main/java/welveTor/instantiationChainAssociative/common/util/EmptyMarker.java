/*
 * Package-private class with no members; it holds no state.
 */
package welveTor.instantiationChainAssociative.common.util;

class EmptyMarker {
}
