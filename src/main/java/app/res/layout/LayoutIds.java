package app.res.layout;

/**
 * 生成的资源 ID 常量
 */
public final class LayoutIds {
    
    private LayoutIds() {
        // 禁止实例化
    }
    
    // ========== Drawable 资源引用 ==========
    public static final class LayoutImageIds {
        public static int imageFirst = 0x7f080279;
        public static int imageSecond = 0x7f08027a;
        
        private LayoutImageIds() {}
    }
    
    // ========== View ID 引用 ==========
    public static final class LayoutViewIds {
        public static int adPopupOverlay = 0x7f0a0330;
        public static int adPopupClose = 0x7f0a00d1;
        
        private LayoutViewIds() {}
    }
    
    // ========== Layout 资源引用 ==========
    public static final class LayoutResIds {
        public static int adPopup = 0x7f0d009f;
        
        private LayoutResIds() {}
    }
}
