/*
 * Collects ids for a popup layout, its overlay and close views, and two drawables. The view and
 * layout ids come from R, while the image ids are fixed literals.
 */
package app.res.layout;

import com.combat.heroes.R;

/**
 * 生成的资源 ID 常量
 */
public final class LayoutIds {
    
    private LayoutIds() {
        // 禁止实例化
    }
    
    // ========== Drawable 资源引用 ==========
    public static final class LayoutImageIds {
        /**
         * Fixed literals, so they do not track changes to R.
         */
        public static int imageFirst = 0x7f080279;
        public static int imageSecond = 0x7f08027a;
        
        private LayoutImageIds() {}
    }
    
    // ========== View ID 引用 ==========
    public static final class LayoutViewIds {
        public static int adPopupOverlay = R.id.ads_popup_overlay;
        public static int adPopupClose = R.id.ads_popup_close;
        
        private LayoutViewIds() {}
    }
    
    // ========== Layout 资源引用 ==========
    public static final class LayoutResIds {
        public static int adPopup = R.layout.ads_popup;
        
        private LayoutResIds() {}
    }
}
