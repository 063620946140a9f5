/*
 * Declares an empty final class with no fields or methods.
 */
package com.applovin.adview;

public final class DalriTia_2 {
}
