package com.yandex.div.core;

import android.view.View;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivTooltip;

/**
 * Every check delegates to UNM_2. The instance is passed along in all of them except the
 * two-argument check, which receives only the view and the tooltip.
 */
public final class TooltipRestrictorImpl implements DivTooltipRestrictor {
    @Override // com.yandex.div.core.DivTooltipRestrictor
    public final boolean canShowTooltip(View view, DivTooltip divTooltip) {
        return UNM_2.NM9WTJHJ(view, divTooltip);
    }

    @Override // com.yandex.div.core.DivTooltipRestrictor
    public boolean canShowTooltip(Div2View div2View, View view, DivTooltip divTooltip) {
        return UNM_2.hb1kJkCWA(this, div2View, view, divTooltip);
    }

    @Override // com.yandex.div.core.DivTooltipRestrictor
    public boolean canShowTooltip(Div2View div2View, View view, DivTooltip divTooltip, boolean z) {
        return UNM_2.DalriTia(this, div2View, view, divTooltip, z);
    }

    @Override // com.yandex.div.core.DivTooltipRestrictor
    public DivTooltipRestrictor.DivTooltipShownCallback getTooltipShownCallback() {
        return UNM_2.SeHbXnv(this);
    }
}
