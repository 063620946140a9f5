/*
 * Holds the overlay background colour resource id in a mutable static field.
 */
package welveTor.enResScheme.packageContainer.resids;

import com.combat.heroes.R;

public final class MainResourceIds {
    
    public static int overlayBackgroundColorId = R.color.ui_overlay_background;
    
    private MainResourceIds() { }

}
