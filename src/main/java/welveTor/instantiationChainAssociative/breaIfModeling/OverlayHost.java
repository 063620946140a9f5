/*
 * Abstract contract for an overlay bound to an Activity that can be shown after a delay, dismissed
 * and checked for visibility.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

public abstract class OverlayHost {
    private static String className = "welveTor.instantiationChainAssociative.breaIfModeling.cx2jfu5lns";

    public abstract void attach(Activity activity);

    public abstract void dismiss();

    public abstract void showDelayed(long delay);

    public abstract boolean isShowing();

}
