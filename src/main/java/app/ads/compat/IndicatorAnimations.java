/*
 * Accepts an IndicatorAnimator with a progress or offset value, but both method bodies are empty.
 */
package app.ads.compat;

import com.yandex.div.internal.widget.indicator.animations.IndicatorAnimator;

public final class IndicatorAnimations {

    public static void setAnimationProgress(IndicatorAnimator animator, float progress) {
    }

    public static void setAnimationOffset(IndicatorAnimator animator, float offset) {
    }
}
