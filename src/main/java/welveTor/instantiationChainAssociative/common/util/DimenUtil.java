package welveTor.instantiationChainAssociative.common.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/** Sizes on screen: dp to pixels and the size of the activity's display in pixels. */
public final class DimenUtil {

    private DimenUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        return displayMetrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return displayMetrics(activity).heightPixels;
    }

    public static int screenWidth(Activity activity) {
        return getScreenWidth(activity);
    }

    public static int screenHeight(Activity activity) {
        return getScreenHeight(activity);
    }

    private static DisplayMetrics displayMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
