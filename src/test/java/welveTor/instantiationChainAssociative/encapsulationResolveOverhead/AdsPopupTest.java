package welveTor.instantiationChainAssociative.encapsulationResolveOverhead;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import welveTor.NativeCalls;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeCalls.Popup.class})
public class AdsPopupTest {
    @Test
    public void popupShowsItsLayoutAndTheCloseButtonDismissesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoOpAdPopupController popup = NoOpAdPopupController.getInstance();
        popup.showPopup(activity);
        assertTrue(popup.popupWindow.isShowing());
        popup.popupWindow.getContentView().findViewById(0x7f0a00d1).performClick();
        assertNull(popup.popupWindow);
    }

    @Test
    public void popupOnASecondActivityIsAnchoredInThatActivity() {
        NoOpAdPopupController popup = NoOpAdPopupController.getInstance();
        popup.showPopup(Robolectric.buildActivity(Activity.class).setup().get());
        popup.popupWindow.dismiss(); // the back key
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        popup.showPopup(second);
        assertSame(second, popup.popupWindow.getContentView().getContext());
        popup.popupWindow.getContentView().findViewById(0x7f0a00d1).performClick();
        assertSame(second, popup.container.getContext());
    }
}
