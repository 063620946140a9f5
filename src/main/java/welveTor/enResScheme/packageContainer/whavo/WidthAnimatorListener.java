/*
 * Drives the splash progress bar by copying each animated integer into the progress image's layout
 * width. It is attached to a ValueAnimator and acts on the SplashView that owns that image.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class WidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final SplashView owner;

    WidthAnimatorListener(SplashView owner){
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (owner.progressImage == null) return;

        int width = (Integer) valueAnimator.getAnimatedValue();
        // Widths of zero or less are skipped, so the bar keeps its previous width.
        if (width <= 0) return;

        ViewGroup.LayoutParams layoutParams = owner.progressImage.getLayoutParams();
        layoutParams.width = width;
        // Changing the LayoutParams field alone does not resize the view; requestLayout makes the
        // new width take effect.
        owner.progressImage.requestLayout();
    }
}
