/*
 * Declares an empty final class that has no fields or methods.
 */
package com.applovin.impl;

public final class A7_CB9Ekeb {
}
