/*
 * Builds and drives a full-screen loading overlay for an Activity. It shows either a configurable
 * image layout (background, logo, title with an animated subtitle, frame, progress bar and
 * percentage counter) or a simple centered frame animation read from an asset folder. show()
 * assembles the view tree from settings and JSON layout configs, scales each element from a base
 * design size to the screen, attaches the tree to an overlay layout and starts the fade, typing
 * and frame animations. Progress moves forward through updateProgress and animateProgress,
 * advanceProgress pushes it to 100, and stopAnimations or showFallback tear everything down. The
 * static pendingReload flag is shared by all instances and decides whether element images load on
 * a given show.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res2.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import welveTor.enResScheme.packageContainer.combSmRe.invokeDatabase;
import welveTor.enResScheme.packageContainer.events.EventLogger;
import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.enResScheme.packageContainer.staIfRec.PositionData;
import welveTor.instantiationChainAssociative.logging.prefs.SafePrefs;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.logging.util.StringUtil;
import welveTor.instantiationChainAssociative.logging.image.util.ThumbnailDecoder;
import welveTor.instantiationChainAssociative.logging.image.util.BitmapCache;

/**
 * Each instance holds the host Activity, an asset folder for the simple mode and a mode string.
 * show() must run first, because the other methods act on the layouts, views, handler and
 * animators it creates.
 */
public class SplashView {
    private static final String logTag = StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{});
    /**
     * Static, so it outlives any single instance. show() loads element images only while this is
     * true, and nothing in this class ever sets it back to false.
     */
    private static boolean pendingReload = false;
    /**
     * Compared with mode in show() to choose the configurable image layout over the simple asset
     * animation.
     */
    private static String typeImage = StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{});
    private static final String[] frameNames = {};
    /**
     * Created lazily by show() and set to null by stopAnimations, which is how postUpdate knows
     * teardown has happened.
     */
    Handler handler;
    /**
     * Current percentage shown by the counter and used to size the progress bar. updateProgress
     * keeps it below 100, and only advanceProgress sets it to exactly 100.
     */
    int progress = 0;
    String subtitle;
    /**
     * Holds the most recently parsed element config; each parseConfig call overwrites it.
     */
    JSONObject config;
    ImageView backgroundImage;
    ImageView logoImage;
    ImageView frameImage;
    ImageView progressImage;
    TextView counterText;
    TextView subtitleView;
    AnimationDrawable frameAnimation;
    ObjectAnimator progressAnimator;
    /**
     * Value of progress just before advanceProgress set it to 100, used as the starting point of
     * the final bar animation.
     */
    int previousProgress = 0;
    private ProgressTarget progressTarget;
    /**
     * Set true near the start of show() and false by showFallback. show() attaches the root layout
     * to the overlay only while this is true.
     */
    private boolean animationEnabled = true;
    private Animation.AnimationListener fadeListener;
    private int screenWidth;
    private int screenHeight;
    private RelativeLayout rootLayout;
    private RelativeLayout parentLayout;
    private ImageView loadingView;
    Activity activity;
    private AnimationDrawable assetFrames;
    private String mode;
    private RelativeLayout backdropLayout;
    private AlphaAnimation fadeIn;
    private AlphaAnimation fadeOut;
    /**
     * Length in milliseconds of one pass of the subtitle typing animation. A setting can override
     * it, and a value of zero is replaced with 400.
     */
    private int typingInterval = 400;
    /**
     * Length in milliseconds of each progress-bar animation run by animateProgress.
     */
    int animDuration = 250;
    private ValueAnimator typingAnimator;
    private String title = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{});
    private String assetDir;
    private boolean active;
    /**
     * Largest random step that updateProgress adds when the reported progress does not move
     * forward.
     */
    private int maxJitter = 5;
    /**
     * Multiplier for text sizes. parseConfig sets it to the horizontal screen-to-design ratio of
     * the config it parsed last.
     */
    private double scale = 1.0D;

    /**
     * Per-element scaled geometry filled by parseConfig, indexed by slot as show() uses it: 0
     * logo, 1 title, 2 frame, 3 progress bar, 4 counter. In each entry, top holds the width, left
     * the height, bottom the left margin and right the bottom margin.
     */
    PositionData[] layouts = new PositionData[frameNames.length];
    /**
     * postUpdate posts this task to the handler; advanceProgress and stopAnimations remove it.
     */
    Runnable updateTask = new ProgressUpdater(this);

    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public RelativeLayout getParentLayout() {
        return parentLayout;
    }

    /**
     * True from the start of show() until stopAnimations runs.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Only stores references; no views exist until show() is called.
     */
    public SplashView(Activity activity, String assetDir, String mode) {
        this.assetDir = assetDir;
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Does nothing once stopAnimations has cleared the handler, so no update can be scheduled
     * after teardown.
     */
    private void postUpdate() {
        if (handler != null) {
            handler.post(updateTask);
        }
    }

    /**
     * Reads the display size and swaps width and height when its orientation disagrees with the
     * device's natural orientation. For example, 1080x1920 on a naturally landscape device becomes
     * 1920x1080, so parseConfig always scales against a consistent orientation.
     */
    private void resolveScreenSize() {
        screenWidth = invokeDatabase.getScreenWidth();
        screenHeight = invokeDatabase.getScreenHeight();
        if (screenWidth >= screenHeight != invokeDatabase.isNaturalLandscape()) {
            screenWidth = invokeDatabase.getScreenHeight();
            screenHeight = invokeDatabase.getScreenWidth();
        }
    }

    /**
     * Stops the root from being attached to the overlay, logs, and tears down every view and
     * animation through stopAnimations. advanceProgress finishes through it, and each failure path
     * there also ends here.
     */
    final void showFallback() {
        animationEnabled = false;
        AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)54));
        stopAnimations();
    }

    /**
     * Applies the horizontal design scale to a pixel size; with a scale of 1.5, a size of 30
     * becomes 45.0.
     */
    private float scaleValue(int value) {
        return (float)(this.scale * value);
    }

    /**
     * Reuses existing fade animations across shows but reapplies their settings each time: 20 ms
     * linear alpha changes that keep their final alpha. The fade-out listener is created once and
     * reused.
     */
    private void prepareFades() {
        if (fadeIn == null) {
            fadeIn = new AlphaAnimation(0.0f, 1.0f);
        }
        fadeIn.setFillAfter(true);
        fadeIn.setDuration(20L);
        fadeIn.setInterpolator(new LinearInterpolator());
        if (fadeOut == null) {
            fadeOut = new AlphaAnimation(1.0f, 0.0f);
        }
        fadeOut.setFillAfter(true);
        fadeOut.setDuration(20L);
        fadeOut.setInterpolator(new LinearInterpolator());
        if (fadeListener == null) {
            fadeListener = new FadeListener(this);
        }
        fadeOut.setAnimationListener(fadeListener);
    }

    /**
     * Every step checks for null, so this can run before show(), after a partial show(), or twice.
     * Cancelled animators and the handler are set to null so the next show() or animateProgress
     * rebuilds them. Removing all views from the overlay parent also removes the frame-animation
     * backdrop.
     */
    public void stopAnimations() {
        if (rootLayout != null) {
            rootLayout.clearAnimation();
        }
        if (loadingView != null) {
            loadingView.clearAnimation();
        }
        if (typingAnimator != null) {
            typingAnimator.cancel();
            typingAnimator = null;
        }
        if (assetFrames != null) {
            assetFrames.stop();
        }
        if (frameAnimation != null) {
            frameAnimation.stop();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (handler != null) {
            // Removing pending callbacks before dropping the handler keeps an already queued
            // update from firing after teardown.
            handler.removeCallbacks(updateTask);
            handler = null;
        }
        if (parentLayout != null) {
            parentLayout.removeAllViews();
        }
        active = false;
    }

    /**
     * Forces progress to 100. When a bar animator exists and the bar was not already full, it
     * animates the bar width from the current fraction to the full width; a full width of 600 at
     * 40 percent animates from 240 to 600. Otherwise it snaps the counter and bar to full and
     * tears down at once. A repeated call sees previousProgress 100 and takes the snap path.
     */
    public void advanceProgress() {
        try {
            previousProgress = progress;
            progress = 100;
            if (progressAnimator != null && previousProgress != 100) {
                if (handler != null) {
                    // Stops scheduled incremental updates so they cannot run during the final
                    // animation.
                    handler.removeCallbacks(updateTask);
                }
                AppLogger.verbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}) + previousProgress + StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}) + progress);
                PositionData progressLayout = layouts[3];
                // Without the bar geometry there is no target width, so the overlay is torn down
                // instead.
                if (progressLayout == null) {
                    AppLogger.error(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}));
                    showFallback();
                    return;
                }
                progressAnimator.setIntValues((int)(progressLayout.top / 100.0D * previousProgress), progressLayout.top);
                // Each animated call adds another listener. Because any later call takes the snap
                // path, listeners do not pile up.
                progressAnimator.addUpdateListener(new ProgressListener(this));
                progressAnimator.start();
            } else {
                if (handler != null) {
                    handler.removeCallbacks(updateTask);
                }
                if (counterText != null) {
                    counterText.setText(progress + StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}));
                }
                if (layouts[3] != null) {
                    // The bar width is set straight to the full scaled width because no animator
                    // runs on this path.
                    progressImage.getLayoutParams().width = layouts[3].top;
                    progressImage.requestLayout();
                }
                AppLogger.verbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}));
                showFallback();
            }
        } catch (Exception e) {
            AppLogger.logException(logTag, e.getMessage());
            showFallback();
        }
    }

    /**
     * A higher reported value is taken as is. A value that is not higher still nudges the display
     * forward by a random 0 to maxJitter, capped at 99. For example, at 97 with a report of 50 and
     * a random step of 4, the sum of 101 is clamped to 99, so only advanceProgress reaches 100.
     */
    final void updateProgress(int progress) {
        if (progress > this.progress) {
            this.progress = progress;
        } else {
            this.progress += new Random().nextInt(maxJitter + 1);
            if (this.progress >= 100) {
                this.progress = 99;
            }
        }
    }

    /**
     * Works in three stages. First it decides from the stored and current frame-name settings
     * whether images should load. Then it builds either the image layout or the simple loading
     * view under a cleared root. Finally it attaches the root to the overlay parent and starts the
     * animations for the selected mode. Nothing is built when the activity is null or finishing,
     * although active is already true and the event is already logged.
     */
    public void show() {
        String cachedFrameName = SafePrefs.getString(StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}), "");
        String frameName = mechanismOperatingRoutine.getSetting(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)54));
        // Image loading turns on, for this and every later show, when the stored frame name is
        // present and differs from the expected value, or when the current setting differs from
        // it.
        if (!TextUtils.isEmpty(cachedFrameName) && !StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}).equalsIgnoreCase(cachedFrameName)) {
            pendingReload = true;
        }
        if (!StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}).equalsIgnoreCase(frameName)) {
            pendingReload = true;
        }
        active = true;
        EventLogger.logEvent(StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}));
        // The screen size must be known before any parseConfig call, because the configs are
        // scaled against it.
        resolveScreenSize();
        animationEnabled = true;
        prepareFades();
        if (activity != null && !activity.isFinishing()) {
            if (rootLayout == null) {
                rootLayout = new RelativeLayout(activity);
            }
            // The root is reused across shows, so its old children are cleared before rebuilding.
            rootLayout.removeAllViews();
            if (handler == null) {
                handler = new Handler();
            }
            // Everything in this branch sits under one catch. A setting that fails to parse, such
            // as a non-numeric interval or size, abandons the remaining elements, but the partly
            // built root is still attached and faded in below.
            if (typeImage.equals(mode)) {
                try {
                    RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    rootLayout.setLayoutParams(rootParams);
                    rootLayout.setBackgroundColor(Color.WHITE);
                    RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    backgroundImage = new ImageView(activity);
                    backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    String bgPath = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)54), activity);
                    // Without a background image path, a solid color is used, with a built-in
                    // default when the setting is absent. Color.parseColor throws on a malformed
                    // value, which ends the image layout early.
                    if (TextUtils.isEmpty(bgPath)) {
                        String bgColor = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}), activity);
                        if (bgColor == null) {
                            bgColor = StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{});
                        }
                        backgroundImage.setBackgroundColor(Color.parseColor(bgColor));
                    } else {
                        AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}) + bgPath);
                        // The background view is always added, but its image is fetched only while
                        // pendingReload is set.
                        if (pendingReload) {
                            loadImage(bgPath, screenWidth, screenHeight, new BackgroundLoadCallback(this));
                        }
                    }
                    rootLayout.addView(backgroundImage, backgroundParams);
                    String logoPath = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)54), activity);
                    // The logo config is parsed only when a logo path exists; without one, slot 0
                    // keeps whatever an earlier show on this instance left there.
                    if (!TextUtils.isEmpty(logoPath)) {
                        String logoConfig = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}), activity);
                        parseConfig(logoConfig, 0);
                    }
                    if (layouts[0] != null) {
                        logoImage = new ImageView(activity);
                        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // Slot values map to layout params: top becomes the width, left the
                        // height, bottom the left margin and right the bottom margin, with the
                        // view pinned to the parent's bottom edge.
                        logoParams.width = layouts[0].top;
                        logoParams.height = layouts[0].left;
                        logoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        logoParams.setMargins(layouts[0].bottom, 0, 0, layouts[0].right);
                        if (pendingReload) {
                            loadImage(logoPath, logoParams.width, logoParams.height, new LogoLoadCallback(this));
                        }
                        rootLayout.addView(logoImage, logoParams);
                    }
                    title = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)54), activity);
                    subtitle = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}), activity);
                    String titleConfig = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}), activity);
                    String intervalStr = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}), activity);
                    String titleSizeStr = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}), activity);
                    if (!StringUtil.isBlank(intervalStr)) {
                        typingInterval = Integer.parseInt(intervalStr);
                    }
                    // A zero interval would give the typing animator no duration, so the 400 ms
                    // default is restored.
                    if (typingInterval == 0) {
                        typingInterval = 400;
                    }
                    if (titleConfig != null) {
                        parseConfig(titleConfig, 1);
                    }
                    if (title == null) {
                        title = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{});
                    }
                    if (layouts[1] != null) {
                        int titleSize;
                        if (StringUtil.isBlank(titleSizeStr)) {
                            // Without an explicit size, the title uses half of the scaled title
                            // height, which scaleValue then scales again. A height of 60 with a
                            // scale of 1.5 gives 30, then 45 px.
                            titleSize = layouts[1].left / 2;
                        } else {
                            titleSize = Integer.parseInt(titleSizeStr);
                        }
                        TextView titleView = new TextView(activity);
                        // A generated id lets the subtitle be placed to the right of the title and
                        // on its baseline.
                        titleView.setId(View.generateViewId());
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        titleView.getPaint().setFakeBoldText(true);
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleValue(titleSize));
                        titleView.setText(title);
                        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        titleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        titleParams.setMargins(0, 0, 0, layouts[1].right);
                        subtitleView = new TextView(activity);
                        subtitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        subtitleView.getPaint().setFakeBoldText(true);
                        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleValue(titleSize));
                        subtitleView.setText(subtitle);
                        
                        int textColor;
                        // The label field carries an optional color string. A blank or malformed
                        // value falls back to white for both the title and the subtitle.
                        if (!StringUtil.isBlank(layouts[1].label)) {
                            try {
                                textColor = Color.parseColor(layouts[1].label);
                            } catch (Exception e) {
                                AppLogger.logException(logTag, e.getMessage());
                                textColor = Color.WHITE;
                            }
                        } else {
                            textColor = Color.WHITE;
                        }
                        subtitleView.setTextColor(textColor);
                        titleView.setTextColor(textColor);
                        
                        RelativeLayout.LayoutParams subtitleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        subtitleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        subtitleParams.addRule(RelativeLayout.RIGHT_OF, titleView.getId());
                        subtitleParams.addRule(RelativeLayout.ALIGN_BASELINE, titleView.getId());
                        
                        // The typing animator is built once per instance, and only for a non-empty
                        // subtitle. It counts from 0 to one past the subtitle length in each
                        // typingInterval and repeats until stopAnimations cancels it; for a
                        // five-character subtitle the value runs from 0 to 6.
                        if (typingAnimator == null && !TextUtils.isEmpty(subtitle)) {
                            typingAnimator = ValueAnimator.ofInt(0, subtitle.length() + 1).setDuration(typingInterval);
                            typingAnimator.setRepeatCount(ValueAnimator.INFINITE);
                            typingAnimator.addUpdateListener(new AnimatedTextUpdater(this));
                        }
                        
                        rootLayout.addView(titleView, titleParams);
                        rootLayout.addView(subtitleView, subtitleParams);
                    }
                    
                    String framePath = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}), activity);
                    String frameConfig = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)54), activity);
                    String startProgress = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}), activity);
                    if (!StringUtil.isBlank(frameConfig)) {
                        parseConfig(frameConfig, 2);
                    }
                    // A blank starting-progress setting falls back to a built-in default. If the
                    // value does not parse, progress keeps its current value.
                    if (StringUtil.isBlank(startProgress)) {
                        startProgress = StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{});
                    }
                    try {
                        progress = Integer.parseInt(startProgress);
                    } catch (Exception e) {
                        AppLogger.logException(logTag, e.getMessage());
                    }
                    
                    String progressPath = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}), activity);
                    // The bar geometry is parsed only when a bar image path setting exists. Slot
                    // 3, and with it the bar and the animated finish in advanceProgress, depends
                    // on that setting.
                    if (progressPath != null) {
                        parseConfig(mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}), activity), 3);
                    }
                    
                    if (layouts[2] != null) {
                        ImageView frameView = new ImageView(activity);
                        frameView.setScaleType(ImageView.ScaleType.FIT_XY);
                        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        frameParams.width = layouts[2].top;
                        frameParams.height = layouts[2].left;
                        frameParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        frameParams.setMargins(layouts[2].bottom, 0, 0, layouts[2].right);
                        if (pendingReload) {
                            loadImage(framePath, frameParams.width, frameParams.height, new ImageViewLoadCallback(this, frameView));
                        }
                        rootLayout.addView(frameView, frameParams);
                    }
                    
                    // The bar view is created only when slot 3 holds geometry; animateProgress and
                    // advanceProgress change its width.
                    if (layouts[3] != null) {
                        progressImage = new ImageView(activity);
                        progressImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // The initial bar width is the scaled full width times the current
                        // percentage; a full width of 600 at 25 percent gives 150.
                        progressParams.width = (int)(layouts[3].top / 100.0D * progress);
                        progressParams.height = layouts[3].left;
                        progressParams.setMargins(layouts[3].bottom, 0, 0, layouts[3].right);
                        progressParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        if (pendingReload) {
                            loadImage(progressPath, progressParams.width, progressParams.height, new ProgressImageLoadCallback(this));
                        }
                        rootLayout.addView(progressImage, progressParams);
                    }
                    
                    String counterPath = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}), activity);
                    String counterSize = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}), activity);
                    if (counterPath != null) {
                        parseConfig(counterPath, 4);
                    }
                    
                    // The counter exists only when slot 4 holds geometry; otherwise counterText
                    // stays null and advanceProgress skips it.
                    if (layouts[4] != null) {
                        RelativeLayout.LayoutParams counterParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        counterParams.width = layouts[4].top;
                        counterParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        counterParams.setMargins(layouts[4].bottom, 0, 0, layouts[4].right);
                        counterText = new TextView(activity);
                        counterText.setText(progress + StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}));
                        // The counter text size comes from the size setting when present,
                        // otherwise from the scaled counter height, and scaleValue then scales it.
                        counterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleValue(StringUtil.isBlank(counterSize) ? layouts[4].left : Integer.parseInt(counterSize)));
                        counterText.setGravity(Gravity.CENTER);
                        
                        int counterColor;
                        if (!StringUtil.isBlank(layouts[4].label)) {
                            try {
                                counterColor = Color.parseColor(layouts[4].label);
                            } catch (Exception e) {
                                AppLogger.logException(logTag, e.getMessage());
                                counterColor = Color.WHITE;
                            }
                        } else {
                            counterColor = Color.WHITE;
                        }
                        counterText.setTextColor(counterColor);
                        rootLayout.addView(counterText, counterParams);
                    }
                } catch (Exception e) {
                    AppLogger.logException(logTag, e.getMessage());
                }
            } else {
                // Simple loading animation
                if (loadingView == null) {
                    // The simple loading view is created once and reused on later shows.
                    AppLogger.logException(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}));
                    loadingView = new ImageView(activity);
                }
                
                float density = activity.getResources().getDisplayMetrics().density;
                // The side length is 80 or 160 dp depending on the mode, converted to pixels with
                // rounding; at density 2.0 that is 160 or 320 px.
                int size = (int)(density * (StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}).equals(mode) ? 80.0F : 160.0F) + 0.5F);
                RelativeLayout.LayoutParams loadParams = new RelativeLayout.LayoutParams(size, size);
                loadParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                loadingView.setLayoutParams(loadParams);
                rootLayout.addView(loadingView);
            }
            
            // Show in overlay
            parentLayout = iterateMember.getOverlayLayout();
            // When no overlay parent is available, nothing is attached, but the fade and
            // animations below still start on the detached root.
            if (parentLayout != null) {
                // animationEnabled was set true earlier in this call, so it is false here only if
                // showFallback ran in between. In that case the root is not attached, and image
                // loading is turned on for later shows.
                if (animationEnabled) {
                    AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)54));
                    parentLayout.addView(rootLayout);
                    // The first show whose frame setting matches the expected value, while image
                    // loading is still off, plays a full-screen frame animation instead. The root
                    // is hidden, a black backdrop holding the frame view is stacked above it, and
                    // pendingReload is set so later shows load the element images.
                    if (StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}).equalsIgnoreCase(frameName) && !pendingReload) {
                        pendingReload = true;
                        rootLayout.setVisibility(View.INVISIBLE);
                        if (parentLayout != null) {
                            RelativeLayout.LayoutParams frameImageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                            RelativeLayout.LayoutParams backdropParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                            frameImage = new ImageView(activity);
                            frameAnimation = new AnimationDrawable();
                            
                            String durationSetting = mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}));
                            // The per-frame duration in milliseconds comes from a setting; an
                            // empty, missing or non-numeric value leaves it at 0.
                            int duration = 0;
                            if (durationSetting != null) {
                                try {
                                    if (!"".equals(durationSetting)) {
                                        duration = Integer.parseInt(durationSetting);
                                    }
                                } catch (Exception e) {
                                    AppLogger.logException(logTag, e.getMessage());
                                }
                            }
                            
                            List<Integer> frameIds = new ArrayList();
                            String animFrames = mechanismOperatingRoutine.getSetting(StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}));
                            AppLogger.verbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}) + animFrames);
                            
                            if (animFrames != null && !"".equals(animFrames)) {
                                // Frame names from the setting are split on a separator and
                                // resolved to resource ids in the app package. Names that do not
                                // resolve give id 0 and are skipped, so an empty or unknown list
                                // yields an animation with no frames.
                                String[] framesArray = animFrames.split(StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}));
                                for (String frame : framesArray) {
                                    int frameId = activity.getResources().getIdentifier(frame, StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}), activity.getPackageName());
                                    if (frameId != 0) {
                                        frameIds.add(frameId);
                                    }
                                }
                            }
                            
                            // Every resolved frame gets the same duration, in the order the names
                            // appeared.
                            for (int i = 0; i < frameIds.size(); i++) {
                                Drawable frameDrawable = activity.getResources().getDrawable(frameIds.get(i), null);
                                frameDrawable.setBounds(0, 0, frameImage.getWidth(), frameImage.getHeight());
                                frameAnimation.addFrame(frameDrawable, duration);
                            }
                            
                            AppLogger.verbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}) + frameIds.size());
                            frameImage.setImageDrawable(frameAnimation);
                            // The frame animation is started from a global layout listener, after
                            // the view has been laid out, rather than here.
                            frameImage.getViewTreeObserver().addOnGlobalLayoutListener(new FrameAnimationStarter(this));
                            backdropLayout = new RelativeLayout(activity);
                            backdropLayout.setBackgroundColor(Color.BLACK);
                            frameImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            backdropLayout.addView(frameImage, frameImageParams);
                            parentLayout.addView(backdropLayout, backdropParams);
                        }
                    }
                } else {
                    pendingReload = true;
                    AppLogger.verbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}));
                }
            }
            
            // Start fade animation
            rootLayout.startAnimation(fadeIn);
            
            // In this mode, the subtitle typing and the scheduled progress updates start; in any
            // other mode, the looping asset animation starts.
            if (StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}).equals(mode)) {
                try {
                    if (typingAnimator != null) {
                        typingAnimator.start();
                    }
                    postUpdate();
                } catch (Exception e) {
                    AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)54) + e.getMessage());
                }
            } else {
                try {
                    // Asset frames are decoded once per instance from every file in assetDir, in
                    // listing order, at 30 ms each, and loop forever; later shows only restart the
                    // existing drawable. Any failure while listing, opening or decoding is logged,
                    // and the animation is not started.
                    if (assetFrames == null) {
                        assetFrames = new AnimationDrawable();
                        String[] framePaths = activity.getAssets().list(assetDir);
                        for (int x = 0; x < framePaths.length; x++) {
                            InputStream frameStream = activity.getAssets().open(assetDir + File.separator + framePaths[x]);
                            Bitmap frameBitmap = BitmapFactory.decodeStream(frameStream);
                            frameStream.close();
                            BitmapDrawable frameDrawable = new BitmapDrawable(frameBitmap);
                            assetFrames.addFrame(frameDrawable, 30);
                        }
                        assetFrames.setOneShot(false);
                        loadingView.setBackgroundDrawable(assetFrames);
                    }
                    AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}));
                    assetFrames.start();
                } catch (Exception e) {
                    AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)54) + e.getMessage());
                }
            }
        }
    }

    /**
     * Lazily builds one ObjectAnimator that animates a property of a ProgressTarget wrapping the
     * bar view over animDuration, then reuses it on each call with a new range. For example, from
     * 150 to 300 widens the bar over 250 ms. Nothing happens until the bar view exists, and
     * stopAnimations clears the animator so the next call rebuilds it.
     */
    void animateProgress(int from, int to) {
        try {
            if (progressAnimator == null && progressImage != null) {
                progressTarget = new ProgressTarget();
                progressTarget.setView(progressImage);
                progressAnimator = new ObjectAnimator();
                progressAnimator.setTarget(progressTarget);
                progressAnimator.setPropertyName(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}));
                progressAnimator.setDuration(animDuration);
                progressAnimator.addUpdateListener(new WidthAnimatorListener(this));
            }
            if (progressAnimator != null) {
                progressAnimator.setIntValues(from, to);
                progressAnimator.start();
            }
        } catch (Exception e) {
            AppLogger.logException(logTag, e.getMessage());
        }
    }

    /**
     * Serves a bitmap from the BitmapCache when present; otherwise it fetches the bytes for the
     * path, decodes them and caches the result. If the bytes do not decode, it falls back to an
     * app asset named by the path with a prefix pattern removed, and that result is not cached.
     * The callback runs synchronously on the caller's thread. It receives null when the asset
     * decodes to nothing, and it is not called at all when no bytes come back or the asset cannot
     * be opened.
     */
    private void loadImage(String path, int width, int height, BitmapCallback callback) {
        Bitmap cachedBitmap = BitmapCache.getInstance(activity).get(path);
        if (cachedBitmap == null) {
            byte[] imageData = iterateMember.mouseGetterDesi(path);
            if (imageData != null) {
                Bitmap bitmap = ThumbnailDecoder.decodeSampledByteArray(imageData, 0, imageData.length, 0, 0);
                if (bitmap != null) {
                    BitmapCache.getInstance(activity).put(path, bitmap);
                    callback.onBitmapLoaded(bitmap);
                    AppLogger.verbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}) + bitmap.toString());
                } else {
                    AssetManager assetManager = activity.getAssets();
                    try {
                        InputStream inputStream = assetManager.open(path.replaceFirst(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}), ""));
                        if (inputStream == null) {
                            AppLogger.verbose(logTag, path + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)54));
                        } else {
                            Bitmap assetBitmap = BitmapFactory.decodeStream(inputStream);
                            inputStream.close();
                            if (assetBitmap == null) {
                                AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}) + path);
                            }
                            callback.onBitmapLoaded(assetBitmap);
                        }
                    } catch (IOException e) {
                        AppLogger.logException(logTag, e.getMessage());
                    }
                }
            } else {
                AppLogger.verbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}));
            }
        } else {
            callback.onBitmapLoaded(cachedBitmap);
        }
    }

    /**
     * Reads one element's JSON config and scales it from a base design size, held in a separate
     * layout setting, to the resolved screen size. Width and left margin scale by screenWidth over
     * the base width; height and bottom margin scale by screenHeight over the base height. With a
     * base width of 720 on a 1080-wide screen, a design width of 200 becomes 300. An empty config
     * returns and leaves the slot untouched.
     */
    private void parseConfig(String configJson, int assetIndex) {
        if (TextUtils.isEmpty(configJson)) {
            return;
        }
        
        AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}) + screenHeight + StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}) + screenWidth);
        
        try {
            config = new JSONObject(configJson);
            String layoutConfig = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)54), activity);
            JSONObject layoutJson = new JSONObject(layoutConfig);
            
            double baseWidth = layoutJson.getDouble(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}));
            double baseHeight = layoutJson.getDouble(StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}));
            double scaleX = screenWidth / baseWidth;
            double scaleY = screenHeight / baseHeight;
            // Text sizes use only the horizontal ratio, and each parse overwrites it, so the last
            // element parsed sets the scale for all text built afterwards.
            scale = scaleX;
            
            AppLogger.verbose(logTag, assetIndex + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}) + config + StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}) + scale);
            
            // The slot is replaced before its fields are read. If a key is missing, the slot keeps
            // a new PositionData with only the fields read so far set, not the previous entry.
            layouts[assetIndex] = new PositionData();
            layouts[assetIndex].top = (int)(config.getDouble(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{})) * scaleX);
            layouts[assetIndex].left = (int)(config.getDouble(StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{})) * scaleY);
            layouts[assetIndex].bottom = (int)(config.getDouble(StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{})) * scaleX);
            layouts[assetIndex].right = (int)(config.getDouble(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)54)) * scaleY);
            // optString yields an empty string when the color key is absent, which callers treat
            // as blank and render as white.
            layouts[assetIndex].label = config.optString(StringDecoder.decodeSeedFirst((byte)54, new byte[]{}, new byte[]{}));
            
            // A fixed locale keeps the number formatting in this log independent of the device
            // locale.
            AppLogger.verbose(logTag, String.format(Locale.CHINA, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)54, new byte[]{}), layouts[assetIndex].top, layouts[assetIndex].left, layouts[assetIndex].bottom, layouts[assetIndex].right));
        } catch (Exception e) {
            AppLogger.logExceptionMessage(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)54) + assetIndex + e.getMessage());
        }
    }

    /**
     * Cuts a string by UTF-8 byte count rather than by characters. It encodes the string, takes up
     * to maxLength bytes starting at startIndex, decodes them, and removes matches of a pattern. A
     * cut through a multi-byte character decodes to a replacement character before the pattern
     * removal; for example, "é" with maxLength 1 gives one U+FFFD. A startIndex beyond the byte
     * length makes the length negative, and the String constructor throws.
     */
    static String truncateUtf8(String input, int startIndex, int maxLength) {
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = input.getBytes(charset);
        int length = Math.min(maxLength, bytes.length - startIndex);
        String result = new String(bytes, startIndex, length, charset);
        return result.replaceAll(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)54), "");
    }
}
