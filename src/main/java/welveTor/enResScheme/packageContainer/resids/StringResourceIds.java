/*
 * Exposes the dialog title and message string resource ids as mutable static fields; the private
 * constructor blocks instantiation.
 */
package welveTor.enResScheme.packageContainer.resids;

import com.combat.heroes.R;

public final class StringResourceIds {
    
    public static int titleResourceId = R.string.ui_dialog_title;
    
    public static int messageResourceId = R.string.ui_dialog_message;
    
    private StringResourceIds() { }

}
