/*
 * Decides per touch event whether this layout takes the gesture away from its children. Every
 * event's coordinates are stored for the getters, whether or not interception is on. With
 * interception on, a visible target's bounds are converted into this layout's coordinates. A touch
 * strictly inside those bounds gets the normal FrameLayout handling, and any other touch is
 * intercepted. If the target is null or not visible, every touch is intercepted while interception
 * is on. With interception off, the layout behaves like a plain FrameLayout.
 */
package welveTor.instantiationChainAssociative.breaIfModeling.whavo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * With interception on, touches outside the target view's area are intercepted.
 */
public class TouchInterceptLayout extends FrameLayout {

    /**
     * The view whose on-screen area lets touches through to the children.
     */
    private View targetView;
    private float touchX;
    private float touchY;
    private boolean interceptEnabled;
    private static final String TAG = StringDecoder.decodeSeedFirst((byte) 3,
            new byte[]{}, new byte[]{});

    public TouchInterceptLayout(@NonNull Context context) {
        super(context);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }


    /**
     * Takes effect on the next intercept check; an already intercepted gesture stays with this
     * layout.
     */
    public void setInterceptEnabled(boolean enable) {
        interceptEnabled = enable;
    }

    public boolean isInterceptEnabled() {
        return interceptEnabled;
    }

    public View getTargetView() {
        return targetView;
    }

    public float getTouchY() {
        return touchY;
    }

    /**
     * Last X seen by onInterceptTouchEvent, in this layout's coordinates.
     */
    public float getTouchX() {
        return touchX;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Recorded before the enabled check, so the getters reflect the latest event even when
        // interception is off.
        touchX = ev.getX();
        touchY = ev.getY();

        if (interceptEnabled) {
            AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{},
                    (byte) 3, new byte[]{}));
            if (targetView != null && targetView.getVisibility() == View.VISIBLE) {
                AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) 3,
                        new byte[]{}, new byte[]{}) + ev.getX());
                AppLogger.verbose(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 3) + ev.getY());

                int[] location = new int[2];
                int[] origin = new int[2];
                targetView.getLocationInWindow(location);
                getLocationInWindow(origin);
                // ev.getX/getY are relative to this layout, so the target's window position is
                // shifted by this layout's. Example: target at (100, 300), layout at (0, 200),
                // giving (100, 100).
                int targetX = location[0] - origin[0];
                int targetY = location[1] - origin[1];

                AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) 3,
                        new byte[]{}, new byte[]{}) + targetX);
                AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 3, new byte[]{}) + targetY);

                AppLogger.verbose(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 3) + targetView.getWidth());
                AppLogger.verbose(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 3) + targetView.getHeight());

                // Strict comparisons mean a touch exactly on the target's edge counts as outside.
                // Example: target (100, 100) sized 200×50: (150, 120) is inside.
                if (targetX < ev.getX() && ev.getX() < targetX + targetView.getWidth() &&
                        targetY < ev.getY() && ev.getY() < targetY + targetView.getHeight()) {
                    AppLogger.verbose(TAG, StringDecoder.decodeWithSeed(new byte[]{},
                            new byte[]{}, (byte) 3));
                    // Inside the target, the default FrameLayout decision applies, so the children
                    // receive the event.
                    return super.onInterceptTouchEvent(ev);
                }

            }
            // Returning true sends the gesture to this layout's onTouchEvent instead of the
            // children.
            return true;
        }

        return super.onInterceptTouchEvent(ev);
    }


}
