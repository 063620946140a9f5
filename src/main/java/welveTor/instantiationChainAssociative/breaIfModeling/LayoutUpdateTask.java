package welveTor.instantiationChainAssociative.breaIfModeling;

import android.widget.RelativeLayout;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * 布局更新任务
 */
class LayoutUpdateTask implements Runnable {
    /**
     * 左边距
     */
    final int leftMargin;
    /**
     * 顶部边距
     */
    final int topMargin;
    /**
     * 为 true 时靠顶部对齐，否则靠底部对齐
     */
    final boolean visible;
    
    LayoutUpdateTask(int left, int top, boolean visible) {
        this.leftMargin = left;
        this.topMargin = top;
        this.visible = visible;
    }

    @Override
    public void run() {
        AppLogger.warn(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0x09),(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0x09) + (leftMargin)) + (StringDecoder.decodeSeedMiddle(new byte[]{},(byte)0x09,new byte[]{}) + (topMargin)) + (StringDecoder.decodeSeedFirst((byte)0x09,new byte[]{},new byte[]{}) + (visible)));
        if (AdNetwork.getBannerLayout() != null) {
            BannerController.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            BannerController.enabled = this.visible;
            // 水平居中，并靠父布局顶部或底部
            BannerController.layoutParams.addRule(14);
            BannerController.layoutParams.addRule(this.visible ? 10 : 12);
            BannerController.layoutParams.leftMargin = this.leftMargin;
            BannerController.layoutParams.topMargin = this.topMargin;

            for (AdNetwork plugin : AdRegistry.pluginMap.values()) {
                plugin.attachView(AdNetwork.getBannerLayout(), BannerController.layoutParams);
            }

        }
    }
}
