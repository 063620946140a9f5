package com.yandex.div.core;

import android.view.View;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivTooltip;

/**
 * Every check delegates to DivTooltipRestrictorDefaults. The instance is passed along in all of them except the
 * two-argument check, which receives only the view and the tooltip.
 */
public final class TooltipRestrictorImpl implements DivTooltipRestrictor {
    @Override // com.yandex.div.core.DivTooltipRestrictor
    public final boolean canShowTooltip(View view, DivTooltip divTooltip) {
        return DivTooltipRestrictorDefaults.canShowTooltip(view, divTooltip);
    }

    @Override // com.yandex.div.core.DivTooltipRestrictor
    public boolean canShowTooltip(Div2View div2View, View view, DivTooltip divTooltip) {
        return DivTooltipRestrictorDefaults.canShowTooltip(this, div2View, view, divTooltip);
    }

    @Override // com.yandex.div.core.DivTooltipRestrictor
    public boolean canShowTooltip(Div2View div2View, View view, DivTooltip divTooltip, boolean multiple) {
        return DivTooltipRestrictorDefaults.canShowTooltip(this, div2View, view, divTooltip, multiple);
    }

    @Override // com.yandex.div.core.DivTooltipRestrictor
    public DivTooltipRestrictor.DivTooltipShownCallback getTooltipShownCallback() {
        return DivTooltipRestrictorDefaults.getTooltipShownCallback(this);
    }
}
