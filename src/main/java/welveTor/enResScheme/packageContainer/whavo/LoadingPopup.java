/*
 * Shows a full-screen PopupWindow over an Activity with a centred loading image, in one of two
 * modes chosen by comparing `type` with a decoded constant. In the spinning mode, one asset image
 * rotates inside an asset-backed 180dp square. Otherwise, every image in an asset folder becomes a
 * looping frame animation. `show()` builds the views lazily, fades the background layer in and
 * leaves the actual display to a `PopupShowTask` posted on the content view. `dismiss()` clears
 * the animations and closes the popup. Views, the popup and the frame animation are cached in
 * fields, so repeated `show()` calls reuse them.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.res2.StringDecoder;

import java.io.File;
import java.io.InputStream;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class LoadingPopup {
    /**
     * Created once, on the first `show()` that gets past the activity check, then reused; while
     * null, `isShowing()` is false and `dismiss()` returns early.
     */
    PopupWindow popupWindow;
    private Activity activity;
    private String assetPath;
    private String type;
    private AnimationDrawable frameAnimation;
    private ImageView imageView;
    private RelativeLayout container;
    private AlphaAnimation fadeInAnimation;
    private AlphaAnimation fadeOutAnimation;
    private Animation.AnimationListener fadeOutListener;
    private RelativeLayout backgroundLayer;

    /**
     * `path` is opened as a single asset file in the spinning mode and listed as an asset folder
     * in the frame mode.
     */
    public LoadingPopup(Activity activity, String path, String type) {
        this.assetPath = path;
        this.activity = activity;
        this.type = type;
    }

    /**
     * Set true by `show()` and false by `dismiss()`, before either method's early returns, so it
     * records the last request even when nothing is drawn or closed.
     */
    boolean visible = true;

    /**
     * Each fade object is created at most once, but its settings are reapplied on every call;
     * fill-after keeps the end alpha, and each fade lasts 20 ms. Only the fade-out carries the
     * listener, which is bound to this popup.
     */
    private void initAnimations() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        }
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setDuration(20);
        fadeInAnimation.setInterpolator(new LinearInterpolator());


        if (fadeOutAnimation == null) {
            fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        }
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setDuration(20);
        fadeOutAnimation.setInterpolator(new LinearInterpolator());

        if (fadeOutListener == null) {
            fadeOutListener = new FadeOutListener(this);
        }

        fadeOutAnimation.setAnimationListener(fadeOutListener);
    }

    /**
     * Either view can still be null if `show()` never ran or returned early, hence the separate
     * checks.
     */
    public void clearAnimations() {
        if (backgroundLayer != null) {
            backgroundLayer.clearAnimation();
        }
        if (imageView != null) {
            imageView.clearAnimation();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void show() {
        visible = true;
        initAnimations();

        // The fade objects are already set up at this point even when the method returns here.
        if (activity == null || activity.isFinishing()) return;

        if (container == null) {
            container = new RelativeLayout(activity);
        }

        RelativeLayout.LayoutParams fullScreenParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(fullScreenParams);

        if (imageView == null) {
            AppLogger.log(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}),
                    StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}));
            imageView = new ImageView(activity);
        }

        // The size is in pixels: 80dp in the spinning mode, otherwise 160dp. With density 2.0 that
        // gives (int)(80 * 2 + 0.5) = 160 px; the +0.5 rounds to the nearest pixel.
        float density = activity.getResources().getDisplayMetrics().density;

        int size = StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}).equals(type) ? (int) (80 * density + 0.5f) : (int) (160 * density + 0.5f);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(layoutParams);


        if (StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}).equals(type)) {
            // The layer is assigned before the asset is opened, so if opening or decoding throws,
            // it stays non-null but unattached, and later calls skip this block.
            if (backgroundLayer == null) {
                try {
                    backgroundLayer = new RelativeLayout(activity);
                    RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(
                            (int) (180 * density + 0.5f), (int) (180 * density + 0.5f));
                    backgroundLayer.setLayoutParams(backgroundParams);

                    InputStream inputStream = activity.getAssets().open(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
                    if (inputStream == null) {
                        AppLogger.log(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -36), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
                    } else {
                        Bitmap backgroundBitmap = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        BitmapDrawable backgroundDrawable = new BitmapDrawable(backgroundBitmap);
                        backgroundLayer.setBackground(backgroundDrawable);
                        backgroundParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        container.addView(backgroundLayer);
                        backgroundLayer.addView(imageView);
                    }
                } catch (Exception e) {
                    AppLogger.log(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}), e.getMessage());
                }
            }
        } else {
            // In this mode the layer shares the full-screen params, and the image sits centred
            // inside it.
            if (backgroundLayer == null) {
                backgroundLayer = new RelativeLayout(activity);
                backgroundLayer.setLayoutParams(fullScreenParams);
                container.addView(backgroundLayer);
                backgroundLayer.addView(imageView);
            }
        }

        if (popupWindow == null) {
            // The container is the popup's content, sized to match the parent in both directions.
            popupWindow = new PopupWindow(container, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        }

        // The popup is shown once the content view has been laid out
        View rootView = activity.getWindow().findViewById(android.R.id.content);
        if (rootView != null) {
            // The rest of this method runs before the posted task does, so animations start first.
            // If the content view is null, nothing shows the popup on this call.
            rootView.post(new PopupShowTask(this, rootView));
        }

        // The popup takes neither focus nor touches, so it never consumes input.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(false);

        backgroundLayer.startAnimation(fadeInAnimation);


        if (StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}).equals(type)) {
            try {
                // The single image is reopened and decoded on every `show()` call.
                InputStream imageStream = activity.getAssets().open(assetPath);
                Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
                imageStream.close();
                imageView.setImageBitmap(bitmap);

                // The rotation pivots on the view's centre and makes one full turn every 900 ms,
                // repeating without end.
                RotateAnimation rotateAnimation = new RotateAnimation(
                        0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);

                rotateAnimation.setDuration(900);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setRepeatMode(Animation.INFINITE);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                imageView.startAnimation(rotateAnimation);
            } catch (Exception e) {
                AppLogger.log(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}) + e.getMessage());
            }
        } else {
            try {
                // Builds a looping frame animation from every image in the asset folder
                if (frameAnimation == null) {
                    // Frames are loaded only on the first call; later calls just restart the
                    // cached animation. Frame order follows the listing, and each frame lasts 30
                    // ms, so 20 images give a 600 ms loop.
                    frameAnimation = new AnimationDrawable();

                    String[] imagePaths = activity.getAssets().list(assetPath);

                    for (int i = 0; i < imagePaths.length; i++) {
                        InputStream frameStream = activity.getAssets().open(assetPath + File.separator + imagePaths[i]);
                        Bitmap bitmap = BitmapFactory.decodeStream(frameStream);
                        frameStream.close();
                        BitmapDrawable frame = new BitmapDrawable(bitmap);
                        frameAnimation.addFrame(frame, 30);
                    }

                    frameAnimation.setOneShot(false);
                    imageView.setBackgroundDrawable(frameAnimation);
                }
                AppLogger.log(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
                frameAnimation.start();
            } catch (Exception e) {
                AppLogger.log(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}) + e.getMessage());
            }
        }
    }

    /**
     * If the posted show task has not yet run, the popup is not showing and this call returns
     * without closing anything.
     */
    public void dismiss() {
        visible = false;
        AppLogger.log(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
        if (popupWindow == null || !popupWindow.isShowing()) {
            return;
        }

        AppLogger.log(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}));

        // Closing is skipped once the activity is finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        AppLogger.log(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
        // Any exception from clearing the animations or closing the popup is logged and swallowed.
        try {
            clearAnimations();
            popupWindow.dismiss();
        } catch (Exception e) {
            AppLogger.log(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }
}
