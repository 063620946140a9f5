package welveTor.enResScheme.packageContainer.staIfRec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import welveTor.NativeCalls;
import welveTor.enResScheme.packageContainer.UiHelperActivity;
import welveTor.enResScheme.packageContainer.iterateMember;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeCalls.Ui.class})
public class UiHelperLoadingTest {

    @Test
    public void loadingScreenShowsInTheOverlayAndGoesAwayWhenDone() {
        Activity activity = Robolectric.buildActivity(UiHelperActivity.class).setup().get();
        RelativeLayout overlay = new RelativeLayout(activity);
        iterateMember.setActivity(activity);
        iterateMember.setOverlayLayout(overlay);

        characterStEval.multDe();
        assertTrue(characterStEval.splashView.isActive());
        assertTrue(overlay.getChildCount() > 0);

        characterStEval.fracSearFlash();
        assertFalse(characterStEval.splashView.isActive());
        assertEquals(0, overlay.getChildCount());
        iterateMember.setActivity(null);
        iterateMember.setOverlayLayout(null);
    }
}
