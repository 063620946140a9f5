/* Stand-in for DivKit (AAR-only library): the least that lets the classes placed in its packages compile. */
package com.yandex.div.core;

import android.view.View;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivTooltip;

public interface DivTooltipRestrictor {
    boolean canShowTooltip(View view, DivTooltip divTooltip);

    boolean canShowTooltip(Div2View div2View, View view, DivTooltip divTooltip);

    boolean canShowTooltip(Div2View div2View, View view, DivTooltip divTooltip, boolean multiple);

    DivTooltipShownCallback getTooltipShownCallback();

    interface DivTooltipShownCallback {
    }
}
