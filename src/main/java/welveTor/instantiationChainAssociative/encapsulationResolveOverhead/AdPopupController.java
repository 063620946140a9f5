/*
 * Abstract base for controllers that show an inflated layout in a centered PopupWindow over an
 * activity and that receive activity lifecycle events through ActivityCallback. Subclasses supply
 * creationSupport, checkQualification and onShow, and initialize just calls creationSupport.
 * showPopup keeps the popup window and a full-screen container as fields and reuses them while the
 * same activity is passed in. When the activity changes, it rebuilds both.
 */
package welveTor.instantiationChainAssociative.encapsulationResolveOverhead;

import app.res.layout.LayoutIds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.ActivityCallback;
import welveTor.instantiationChainAssociative.common.util.DeviceUtils;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public abstract class AdPopupController implements ActivityCallback {

    private static final String TAG = "welveTor.instantiationChainAssociative.encapsulationResolveOverhead.methodExplicitMacro";
    static final int DISMISS_DELAY_MS = 4000;

    public static native boolean hb1kJkCWA(boolean p0);
    public static native void DalriTia();

    /**
     * Full-screen layout added to the activity's content and used only as the anchor for
     * showAtLocation; it belongs to the activity it was built with.
     */
    RelativeLayout container;
    /**
     * Each dismiss path sets this to null, so the next showPopup builds a fresh window.
     */
    PopupWindow popupWindow;

    public abstract void creationSupport(Context context);
    /**
     * Implementations report the outcome through callback.onResult; nothing in this class calls
     * this method.
     */
    public abstract void checkQualification(Activity activity, AdResultCallback callback);
    public abstract void onShow(Activity activity);

    /**
     * Every lifecycle hook defaults to an empty body, so a subclass overrides only the ones it
     * needs.
     */
    public void onConfigChanged(Context context, boolean configChangedRecreate) {}
    public void onCreate(Activity activity) {}
    public void onStart(Activity activity) {}
    public void onResume(Activity activity) {}
    public void onPause(Activity activity) {}
    public void onStop(Activity activity) {}
    public void onDestroy(Activity activity) {}
    public void onDismissed() {}
    public void onRestart(Activity activity) {}
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}
    public void onPostCreate(Activity activity) {}
    public void onNewIntent(Activity activity, Intent intent) {}
    public void onTrimMemory(int level) {}
    public void onActivity(Activity activity) {}
    public void onBackPressed(Activity activity) {}

    public void onReset() {
        AppLogger.verbose(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -85));
    }

    public void initialize(Context context, Activity lastActivity) {
        this.creationSupport(context);
    }

    public boolean isSupported(Context context) {
        return DeviceUtils.isSupported(context);
    }

    public void showPopup(final Activity activity) {
        AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}));
        // A null activity ends the call after logging, before anything is inflated.
        if (activity == null) {
            AppLogger.info(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -85, new byte[]{}));
            return;
        }

        LayoutInflater inflater = activity.getLayoutInflater();
        // The view is inflated on every call, but it is used only if a new window has to be built
        // below.
        final View popupView = inflater.inflate(LayoutIds.LayoutResIds.adPopup, null);

        // A window inflated in another activity is not reused
        if (popupWindow != null && popupWindow.getContentView().getContext() != activity) {
            // The old window is dismissed before the reference is dropped, so it does not stay
            // showing over the previous activity.
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (popupWindow == null) {
            // Tapping the overlay or the close button dismisses the window and nulls the field, so
            // the next call builds a new window from a newly inflated view.
            RelativeLayout overlay = popupView.findViewById(LayoutIds.LayoutViewIds.adPopupOverlay);
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });

            Button closeButton = popupView.findViewById(LayoutIds.LayoutViewIds.adPopupClose);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });
            // Recreated after a dismiss, since the listeners drop the old window
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // The container is rebuilt when it is missing or was made for another activity, for
        // instance a recreated one. Each rebuild adds one more layout to that activity's content.
        if (container == null || container.getContext() != activity) {
            container = new RelativeLayout(activity);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            // addContentView places the container over the existing content instead of replacing
            // it.
            activity.addContentView(container, layoutParams);
        }
        popupWindow.setOutsideTouchable(false);
        // Gravity CENTER with zero offsets centers the popup in the window that holds the
        // container.
        popupWindow.showAtLocation(container, Gravity.CENTER, 0, 0);
    }
}
