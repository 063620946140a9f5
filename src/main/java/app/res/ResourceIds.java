/*
 * Groups Android resource ids by resource type in nested classes of mutable static ints. Only
 * badgeIcon reads the generated R class; the other ids are fixed literals, so they do not follow R
 * when resources are renumbered.
 */
package app.res;

import com.combat.heroes.R;

/**
 * AAPT2 生成的资源 ID 常量
 */
public final class ResourceIds {
    
    private ResourceIds() {
        // 禁止实例化
    }
    
    // ========== Drawable 资源引用 ==========
    public static final class DrawableIds {
        public static int badgeIcon = R.drawable.ads_badge_icon;
        public static int drawableTwo = 0x7f08027e;
        public static int drawableThree = 0x7f08027f;
        public static int drawableFour = 0x7f080280;

        public static int drawableFive = 0x7f080281;
        
        private DrawableIds() {}
    }
    
    // ========== Styleable 资源引用 ==========
    public static final class StyleableIds {
        /**
         * Attribute ids in the order the index fields expect: maxHeightIndex 0 selects 0x7f0401a0,
         * equal to AttrIds.maxHeight, and maxWidthIndex 1 selects 0x7f0401a2, equal to
         * AttrIds.maxWidth.
         */
        public static int[] maxSizeFrameLayout = new int[] { 0x7f0401a0, 0x7f0401a2 };


        public static int maxHeightIndex = 0;
        public static int maxWidthIndex = 1;
        
        private StyleableIds() {}
    }
    
    // ========== Anim 资源引用 ==========
    public static final class AnimIds {
        public static int animMain = 0x7f01001d;
        
        private AnimIds() {}
    }
    
    // ========== String 资源引用 ==========
    public static final class StringIds {
        public static int stringMain = 0x7f120104;
        
        private StringIds() {}
    }
    
    // ========== Attr 资源引用 ==========
    public static final class AttrIds {
        /**
         * These two values must stay equal to the matching entries of
         * StyleableIds.maxSizeFrameLayout, or index lookups will pair the wrong attribute.
         */
        public static int maxHeight = 0x7f0401a0;
        public static int maxWidth = 0x7f0401a2;
        
        private AttrIds() {}
    }
}
