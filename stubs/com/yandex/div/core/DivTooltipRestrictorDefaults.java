/* Stand-in for DivKit (AAR-only library): the least that lets the classes placed in its packages compile. */
package com.yandex.div.core;

import android.view.View;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivTooltip;

/** The default answers of a tooltip restrictor: no restriction, each wider check falls back to the narrower one. */
public final class DivTooltipRestrictorDefaults {
    public static boolean canShowTooltip(View view, DivTooltip divTooltip) {
        return true;
    }

    public static boolean canShowTooltip(DivTooltipRestrictor restrictor, Div2View div2View, View view, DivTooltip divTooltip) {
        return restrictor.canShowTooltip(view, divTooltip);
    }

    public static boolean canShowTooltip(DivTooltipRestrictor restrictor, Div2View div2View, View view, DivTooltip divTooltip, boolean multiple) {
        return restrictor.canShowTooltip(div2View, view, divTooltip);
    }

    /** No callback is wanted when a tooltip is shown. */
    public static DivTooltipRestrictor.DivTooltipShownCallback getTooltipShownCallback(DivTooltipRestrictor restrictor) {
        return null;
    }
}
