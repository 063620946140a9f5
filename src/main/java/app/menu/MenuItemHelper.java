/*
 * Static helpers that set a tooltip or content description on a SupportMenuItem. Each calls the
 * item's own setter and returns whatever MenuItem that setter returns. A null text is passed
 * through unchanged.
 */
package app.menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemHelper {

    @NonNull
    public static MenuItem setTooltipText(SupportMenuItem item,
            @Nullable CharSequence tooltipText) {
        return item.setTooltipText(tooltipText);
    }

    @NonNull
    public static MenuItem setContentDescription(SupportMenuItem item,
            @Nullable CharSequence contentDescription) {
        return item.setContentDescription(contentDescription);
    }
}
