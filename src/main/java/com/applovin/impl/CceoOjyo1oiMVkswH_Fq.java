/*
 * Declares an empty final class that has no members at all.
 */
package com.applovin.impl;

public final class CceoOjyo1oiMVkswH_Fq {
}
