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

    View closeButton;

    List<View> childViews = new ArrayList<View>();

    protected int badgeSize;
    protected String adUnitId;
    protected View.OnClickListener clickListener;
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
        double multiplier = RemoteConfig.getScale();
        if (RemoteConfig.isRefreshWindowEnabled()) {
            long currentTimeMillis = System.currentTimeMillis();
            long time = currentTimeMillis - loadTime;
            AppLogger.verbose(this.logTag, StringDecoder.decode(new byte[]{}, (byte)-78, new byte[]{}) + currentTimeMillis + StringDecoder.decode(new byte[]{}, (byte)-78, new byte[]{}) + loadTime);
            float ratio12 = RemoteConfig.getRefreshWindowMinSeconds();
            float ratio7 = RemoteConfig.getRefreshWindowMaxSeconds();
            if (ratio12 >= ratio7) {
                float previousRatio7 = ratio7;
                ratio7 = ratio12 + 1.0f;
                AppLogger.verbose(this.logTag, StringDecoder.decodeSeedFirst((byte)-78, new byte[]{}, new byte[]{}) + previousRatio7 + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-78) + ratio12 + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-78) + ratio7);
            }
            long nextInt2 = (long) (ratio12 + new Random().nextInt(Math.max(1, (int) (ratio7 - ratio12)))) * 1000L;
            AppLogger.verbose(this.logTag, StringDecoder.decodeSeedFirst((byte)-78, new byte[]{}, new byte[]{}) + time + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-78) + nextInt2);
            if (time < nextInt2) {
                AppLogger.verbose(this.logTag, StringDecoder.decode(new byte[]{}, (byte)-78, new byte[]{}));
                multiplier = RemoteConfig.getMultiplier();
            }
        }
        return multiplier;
    }


    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }


    public void setAdUnitId(String str) {
        this.adUnitId = str;
    }


    public void setLoadTime(long j) {
        AppLogger.verbose(this.logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-78) + j);
        loadTime = j;
    }


    protected ImageView createBadge(Context context, int size) {
        int dimenUtil = DimenUtil.dpToPx(context, 2.0f);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(DrawableIds.badgeIcon);
        imageView.setPadding(dimenUtil, dimenUtil, dimenUtil, dimenUtil);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        layoutParams.gravity = Gravity.END | Gravity.TOP;
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }


    protected void startPulse(View view) {
        float ratio20 = RemoteConfig.getPulseScale();
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, ratio20, 1.0f, ratio20, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(scaleAnimation);
    }
}
