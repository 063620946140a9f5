/*
 * Describes an ad view's size through plain width and height, context-dependent minimum and
 * maximum bounds, and a size mode. Each mode carries a lowercase text label that matches its
 * constant's name.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ViewSizeSpec {
    public enum SizeMode {
        FIXED("fixed"),
        FLEXIBLE("flexible"),
        SCREEN("screen"),
        STICKY("sticky");
        
        @NotNull
        private final String label;

        private SizeMode(String label) {
            this.label = label;
        }

        @NotNull
        public final String getLabel() {
            return this.label;
        }
    }

    int getHeight();

    /**
     * The minimum and maximum bounds take a Context, unlike the plain width and height.
     */
    int getMinHeight(@NotNull Context context);

    int getMinWidth(@NotNull Context context);

    @NotNull
    SizeMode getSizeMode();

    int getWidth();

    int getMaxHeight(@NotNull Context context);

    int getMaxWidth(@NotNull Context context);
}
