/*
 * Holds the shared state of one banner: its context, its size, its ad unit id and its click
 * listener. Also holds a load timestamp that is static, so every BannerView instance shares it.
 * getRefreshDelay reads that timestamp along with RemoteConfig values to choose between two
 * multipliers. The protected helpers build a corner badge image and start an endless pulse
 * animation on a view.
 */
package ads.banner;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.res2.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import welveTor.enResScheme.packageContainer.encodedStrings.RemoteConfig;
import app.res.ResourceIds.DrawableIds;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.common.util.DeviceUtils;
import welveTor.instantiationChainAssociative.common.util.DimenUtil;

public class BannerView {

    public static final float DEFAULT_MARGIN = 25.0F;
    private final String logTag = StringDecoder.decodeSeedFirst((byte)-78, new byte[]{}, new byte[]{});
    Context context;

    View rootView;

    View badgeFrame;

    List<View> childViews = new ArrayList<View>();

    protected int badgeSize;
    protected String adUnitId;
    protected View.OnClickListener clickListener;
    /**
     * Static, so calling setLoadTime on any instance changes the value every instance reads in
     * getLoadTime and getRefreshDelay. It starts at zero, which makes the elapsed time equal to
     * the current epoch milliseconds.
     */
    private static long loadTime;

    public BannerView(Context context, int badgeSize) {
        this.context = context;
        this.badgeSize = badgeSize;
    }

    protected boolean hasValidMarker() {
        return DeviceUtils.hasValidMarkerFile(this.context);
    }


    public String getAdUnitId() {
        return this.adUnitId;
    }


    public List<View> getChildViews() {
        return this.childViews;
    }


    public void reset() {
    }


    public long getLoadTime() {
        return loadTime;
    }


    // Uses the alternate multiplier while the last load lies within a randomized window of seconds.
    public double getRefreshDelay() {
        // The default result, returned whenever the window is disabled or the elapsed time has
        // passed the window.
        double multiplier = RemoteConfig.getScale();
        if (RemoteConfig.isRefreshWindowEnabled()) {
            long currentTimeMillis = System.currentTimeMillis();
            // Milliseconds since the shared loadTime; a loadTime in the future makes this
            // negative, which always counts as inside the window.
            long time = currentTimeMillis - loadTime;
            AppLogger.verbose(this.logTag, StringDecoder.decode(new byte[]{}, (byte)-78, new byte[]{}) + currentTimeMillis + StringDecoder.decode(new byte[]{}, (byte)-78, new byte[]{}) + loadTime);
            float minSeconds = RemoteConfig.getRefreshWindowMinSeconds();
            float maxSeconds = RemoteConfig.getRefreshWindowMaxSeconds();
            // An empty or inverted range is widened to exactly one second above the minimum. For
            // example, min 10 and max 10 become min 10 and max 11.
            if (minSeconds >= maxSeconds) {
                float configuredMaxSeconds = maxSeconds;
                maxSeconds = minSeconds + 1.0f;
                AppLogger.verbose(this.logTag, StringDecoder.decodeSeedFirst((byte)-78, new byte[]{}, new byte[]{}) + configuredMaxSeconds + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-78) + minSeconds + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-78) + maxSeconds);
            }
            // The sum is float until the long cast truncates it, then it is scaled to
            // milliseconds. With min 5.5 and max 8, nextInt(2) adds 0 or 1, giving 5.5 or 6.5,
            // truncated to 5000 or 6000 ms. Math.max keeps the nextInt bound at least 1, so
            // nextInt never throws.
            long windowMillis = (long) (minSeconds + new Random().nextInt(Math.max(1, (int) (maxSeconds - minSeconds)))) * 1000L;
            AppLogger.verbose(this.logTag, StringDecoder.decodeSeedFirst((byte)-78, new byte[]{}, new byte[]{}) + time + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-78) + windowMillis);
            if (time < windowMillis) {
                AppLogger.verbose(this.logTag, StringDecoder.decode(new byte[]{}, (byte)-78, new byte[]{}));
                multiplier = RemoteConfig.getMultiplier();
            }
        }
        return multiplier;
    }


    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }


    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }


    public void setLoadTime(long loadTime) {
        AppLogger.verbose(this.logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-78) + loadTime);
        BannerView.loadTime = loadTime;
    }


    /**
     * Returns an image with 2dp padding on every side, sized size by size. FrameLayout gravity
     * pins it to the top-end corner, which only takes effect when its parent is a FrameLayout.
     */
    protected ImageView createBadge(Context context, int size) {
        int padding = DimenUtil.dpToPx(context, 2.0f);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(DrawableIds.badgeIcon);
        imageView.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        layoutParams.gravity = Gravity.END | Gravity.TOP;
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }


    protected void startPulse(View view) {
        float pulseScale = RemoteConfig.getPulseScale();
        // Scales around the view's centre (0.5 of its own width and height) from normal size up to
        // the configured factor.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, pulseScale, 1.0f, pulseScale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500L);
        // REVERSE with INFINITE repeat makes each 500 ms grow phase followed by a 500 ms shrink
        // phase. fillAfter keeps the last frame if the animation is stopped.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(scaleAnimation);
    }
}
