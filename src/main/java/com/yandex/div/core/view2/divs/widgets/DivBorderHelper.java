/*
 * Forwards bounds changes and release requests to the border drawer that a view supports, when it
 * has one.
 */
package com.yandex.div.core.view2.divs.widgets;

public final class DivBorderHelper {

    public static void notifyBoundsChanged(DivBorderSupports divBorderSupports, int width, int height) {
        DivBorderDrawer divBorderDrawer = divBorderSupports.getDivBorderDrawer();
        // A view with no drawer returns null here, so the call does nothing instead of failing.
        if (divBorderDrawer != null) {
            divBorderDrawer.onBoundsChanged(width, height);
        }
    }

    public static void release(DivBorderSupports divBorderSupports) {
        DivBorderDrawer divBorderDrawer = divBorderSupports.getDivBorderDrawer();
        if (divBorderDrawer != null) {
            divBorderDrawer.release();
        }
    }
}
