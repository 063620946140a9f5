/*
 * Declares an empty final class that has no members at all.
 */
package com.applovin.impl.sdk;

public final class MjMa446_8yRvQqqp8 {
}
