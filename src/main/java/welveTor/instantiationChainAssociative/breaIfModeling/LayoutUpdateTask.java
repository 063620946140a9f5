/*
 * Runnable that positions the banner layout when one exists. It builds a wrap-content
 * RelativeLayout.LayoutParams centred horizontally and aligned to the parent's top or bottom, with
 * the given left and top margins. It stores the params and the top/bottom choice in
 * BannerController's static fields. It then attaches the banner layout to every registered
 * AdNetwork plugin with those params.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import android.widget.RelativeLayout;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Places the banner layout: centred horizontally, at the top or the bottom, with margins.
 */
class LayoutUpdateTask implements Runnable {
    /**
     * Left margin.
     */
    final int leftMargin;
    /**
     * Top margin.
     */
    final int topMargin;
    /**
     * Aligned to the top when true, else to the bottom.
     */
    final boolean atTop;
    
    LayoutUpdateTask(int left, int top, boolean atTop) {
        this.leftMargin = left;
        this.topMargin = top;
        this.atTop = atTop;
    }

    @Override
    public void run() {
        // Logs the three constructor inputs before any check, so they are recorded even when no
        // banner layout exists.
        AppLogger.warn(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0x09),(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0x09) + (leftMargin)) + (StringDecoder.decodeSeedMiddle(new byte[]{},(byte)0x09,new byte[]{}) + (topMargin)) + (StringDecoder.decodeSeedFirst((byte)0x09,new byte[]{},new byte[]{}) + (atTop)));
        // With no banner layout the run changes nothing, and BannerController keeps whatever
        // params it held before.
        if (AdNetwork.getBannerLayout() != null) {
            // A new params object each run keeps an earlier alignment rule from lingering:
            // switching from top to bottom cannot leave both ALIGN_PARENT_TOP and
            // ALIGN_PARENT_BOTTOM set.
            BannerController.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            BannerController.atTop = this.atTop;
            // centred horizontally, at the parent's top or bottom
            BannerController.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            BannerController.layoutParams.addRule(this.atTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            BannerController.layoutParams.leftMargin = this.leftMargin;
            BannerController.layoutParams.topMargin = this.topMargin;

            // All plugins receive the same params instance that BannerController.layoutParams now
            // points to.
            for (AdNetwork plugin : AdRegistry.pluginMap.values()) {
                plugin.attachView(AdNetwork.getBannerLayout(), BannerController.layoutParams);
            }

        }
    }
}
