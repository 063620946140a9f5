/*
 * Declares an empty final class with no fields or methods.
 */
package com.applovin.impl;

public final class MqfOjVLtbUlly0K {
}
