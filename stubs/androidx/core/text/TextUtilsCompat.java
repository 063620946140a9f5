/*
 * Stand-in for androidx.core.text.TextUtilsCompat (androidx core, served only as an AAR):
 * the member the code calls, over the framework's TextUtils.
 */
package androidx.core.text;

import android.text.TextUtils;

import java.util.Locale;

public final class TextUtilsCompat {
    private TextUtilsCompat() {
    }

    public static int getLayoutDirectionFromLocale(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
