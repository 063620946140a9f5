/* Stand-in for DivKit (AAR-only library): the least that lets the classes placed in its packages compile. */
package com.yandex.div.core.view2.divs.widgets;

/** Keeps the bounds the border is drawn in. */
public class DivBorderDrawer {
    private int width;
    private int height;

    public void onBoundsChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void release() {
        width = 0;
        height = 0;
    }
}
