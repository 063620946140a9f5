/*
 * Declares a final class with no fields or methods of its own.
 */
package com.unity3d.ads.core.data.datasource;

public final class DataSources {
}
