package welveTor.instantiationChainAssociative.breaIfModeling.whavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsAutoSizeTextViewTest {
    @Test
    public void textTooWideShrinksButNotBelowElevenDp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoSizeTextView view = new AutoSizeTextView(activity);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40f);
        view.setText(new String(new char[400]).replace('\0', 'W'));
        view.layout(0, 0, 100, 40);
        view.draw(new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)));
        float elevenDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, activity.getResources().getDisplayMetrics());
        assertEquals(Math.round(elevenDp), Math.round(view.getTextSize()));
    }

    @Test
    public void touchOnTheTargetOfAnOffsetLayoutIsNotIntercepted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        TouchInterceptLayout layout = new TouchInterceptLayout(activity);
        View target = new View(activity);
        activity.setContentView(parent);
        parent.addView(layout);
        layout.addView(target);
        layout.layout(100, 100, 300, 300);
        target.layout(0, 0, 50, 50);
        layout.setTargetView(target);
        layout.setInterceptEnabled(true);
        assertFalse(layout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }
}
