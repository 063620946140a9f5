/*
 * Declares an empty final class with no fields or methods.
 */
package com.applovin.impl.sdk;

public final class DZUgszYH {
}
