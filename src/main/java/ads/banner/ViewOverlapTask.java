/*
 * Tests whether a frame overlaps an icon on screen and, if so, detaches the frame from the given
 * RelativeLayout. Both positions are read in window coordinates and widened by each view's current
 * width and height, so before layout the sizes are zero and no overlap is found.
 */
package ads.banner;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Checks whether the frame overlaps the icon's rect in window coordinates;
 * if so, removes the frame from the parent layout when it is its parent.
 */
class ViewOverlapTask implements Runnable {
    final NativeAdBannerView banner;
    final ImageView icon;
    final FrameLayout frame;
    final RelativeLayout parentLayout;

    ViewOverlapTask(NativeAdBannerView bannerView, ImageView iconView, FrameLayout frameLayout, RelativeLayout parent) {
        banner = bannerView;
        icon = iconView;
        frame = frameLayout;
        parentLayout = parent;
    }

    @Override
    public void run() {
        int[] iconLocation = new int[2];
        int[] frameLocation = new int[2];
        icon.getLocationInWindow(iconLocation);
        frame.getLocationInWindow(frameLocation);
        // Rect.intersect is true only for a non-empty overlap: an icon at (0,0) 50x50 and a frame
        // at (50,0) share only an edge, giving false.
        if (new Rect(iconLocation[0], iconLocation[1], icon.getWidth() + iconLocation[0], iconLocation[1] + icon.getHeight()).intersect(new Rect(frameLocation[0], frameLocation[1], frame.getWidth() + frameLocation[0], frameLocation[1] + frame.getHeight()))) {
            RelativeLayout layout = parentLayout;
            // The frame is removed only when this layout is its current parent; otherwise the
            // layout is left unchanged.
            if ((layout instanceof ViewGroup) && layout.equals(frame.getParent())) {
                parentLayout.removeView(frame);
            }
            AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) -98, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -98, new byte[]{}, new byte[]{}));
            return;
        }
        AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) -98, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedMid(new byte[]{}, (byte) -98, new byte[]{}));
    }
}
