package welveTor.instantiationChainAssociative.breaIfModeling.whavo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;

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
}
