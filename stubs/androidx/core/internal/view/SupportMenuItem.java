/* Stand-in for androidx.core's SupportMenuItem (AAR-only library): a menu item; the framework's MenuItem has the setters it needs. */
package androidx.core.internal.view;

import android.view.MenuItem;

public interface SupportMenuItem extends MenuItem {
}
