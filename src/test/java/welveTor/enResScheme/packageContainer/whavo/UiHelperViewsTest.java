package welveTor.enResScheme.packageContainer.whavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import welveTor.enResScheme.packageContainer.UiHelperActivity;
import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.enResScheme.packageContainer.staIfRec.PositionData;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UiHelperViewsTest {
    private Activity activity;

    @Before
    public void setUp() {
        UiHelperActivity.hiddenService = Context.WINDOW_SERVICE;
        activity = Robolectric.buildActivity(UiHelperActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        UiHelperActivity.hiddenService = null;
    }

    @Test
    public void doubleTapZoomsInAboveTheFittedScale() {
        ZoomImageView zoom = new ZoomImageView(activity, Robolectric.buildAttributeSet().build());
        zoom.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        activity.setContentView(zoom, new FrameLayout.LayoutParams(-1, -1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ImageView.ScaleType.MATRIX, zoom.getScaleType());
        float fitted = zoom.getCurrentScale();

        new ZoomGestureListener(zoom).onDoubleTap(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2 * fitted, zoom.getCurrentScale(), 0.01f);
        assertFalse(zoom.scaleAllowed);
    }

    @Test
    public void panViewDrawsThePannedPartOfItsBitmap() {
        PanView pan = new PanView(activity, Robolectric.buildAttributeSet().build());
        Bitmap source = Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        for (int x = 150; x < 200; x++) {
            for (int y = 0; y < 50; y++) {
                source.setPixel(x, y, Color.RED);
            }
        }
        pan.layout(0, 0, 50, 50);
        pan.setBitmap(source);
        pan.pan(0, 150);
        Bitmap drawn = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        pan.draw(new Canvas(drawn));
        assertEquals(Color.RED, drawn.getPixel(0, 0));
        pan.pan(0, -10);
        pan.draw(new Canvas(drawn));
        assertEquals(Color.RED, drawn.getPixel(0, 0));
    }

    @Test
    public void loadingPopupShowsOverTheActivityAndIsDismissed() {
        LoadingPopup popup = new LoadingPopup(activity, "images", "");
        popup.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isShowing());
        popup.dismiss();
        assertFalse(popup.isShowing());
    }

    /** The game's loading progress, read from the settings under a hidden key, stands at 40. */
    @Implements(mechanismOperatingRoutine.class)
    public static class Progress40 {
        @Implementation
        protected static String savCli(String key, Context context) {
            return "40";
        }
    }

    @Test
    @Config(shadows = Progress40.class)
    public void progressPollDrawsARealIncrease() {
        SplashView splash = new SplashView(activity, "", "");
        splash.layouts = new PositionData[5];
        splash.layouts[3] = new PositionData();
        splash.layouts[3].top = 200;
        splash.progressImage = new ImageView(activity);
        splash.progressImage.setLayoutParams(new RelativeLayout.LayoutParams(0, 10));
        splash.counterText = new TextView(activity);
        new ProgressUpdater(splash).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, splash.progress);
        assertEquals("40", splash.counterText.getText().toString());
    }

    /** An image-mode splash's settings in the order it reads them: a background colour, no logo, title "T",
     *  subtitle "S", the title's layout and its base size; its frame-animation list names no existing drawable. */
    @Implements(mechanismOperatingRoutine.class)
    public static class TitledSplash {
        static final Deque<String> values = new ArrayDeque<>();
        static int reads;

        @Implementation
        protected static String getSettingValue(String key, Context context) {
            return values.isEmpty() ? "" : values.poll();
        }

        @Implementation
        protected static String getSetting(String key) {
            return ++reads == 3 ? "x" : "";
        }
    }

    @Test
    @Config(shadows = TitledSplash.class)
    public void imageSplashPutsTheSubtitleBesideTheTitleAndSkipsAMissingFrame() {
        iterateMember.setOverlayLayout(new RelativeLayout(activity));
        SplashView splash = new SplashView(activity, "", "");
        splash.layouts = new PositionData[5];
        TitledSplash.values.addAll(Arrays.asList("", "#000000", "", "T", "S", "{\"\":100}", "", "", "{\"\":100}"));
        TitledSplash.reads = 0;
        splash.show();
        iterateMember.setOverlayLayout(null);
        assertEquals(0, splash.frameAnimation.getNumberOfFrames());
        RelativeLayout root = splash.getRootLayout();
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 400);
        View title = root.getChildAt(root.indexOfChild(splash.subtitleView) - 1);
        assertEquals(title.getRight(), splash.subtitleView.getLeft());
    }
}
