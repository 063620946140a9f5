/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.applovin.impl;

public final class ENWmc4UbBnmdZewWTUVA {
}
