package welveTor.enResScheme.packageContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;
import com.combat.heroes.R;
import welveTor.NativeCalls;
import welveTor.enResScheme.packageContainer.resids.MainResourceIds;
import welveTor.enResScheme.packageContainer.stringOverloaded.MessageBus;

/** Overlay, dialog, named actions and the calls that reach the game. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeCalls.Ui.class, NativeCalls.Debug.class})
public class UiHelperOverlayTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(UiHelperActivity.class).setup().get();
        iterateMember.setActivity(activity);
        iterateMember.setTaskRunner(Runnable::run);
        NativeCalls.clear();
    }

    @After
    public void tearDown() {
        iterateMember.setActivity(null);
        iterateMember.setTaskRunner(null);
    }

    /** Settings that name no frame animation: the hidden style key reads as a plain spinner. */
    @Implements(mechanismOperatingRoutine.class)
    public static class SpinnerSettings {
        @Implementation
        protected static String getSetting(String key) {
            return "spinner";
        }
    }

    @Test
    @Config(shadows = SpinnerSettings.class)
    public void startupSpinnerShowsAndIsRemovedAfterTheDelay() {
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        iterateMember.startShow(frame, () -> { });
        assertEquals(2, frame.getChildCount());
        assertEquals(R.color.ui_overlay_background, MainResourceIds.overlayBackgroundColorId);
        assertEquals(activity.getColor(R.color.ui_overlay_background),
                ((ColorDrawable) frame.getChildAt(0).getBackground()).getColor());

        iterateMember.scheduleHide(true, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void gameCallsRunOnTheEngineGameThread() {
        subroutineStatusArgument engine = Robolectric.buildActivity(subroutineStatusArgument.class).setup().get();
        iterateMember.setTaskRunner(new GameThreadExecutor(engine));
        iterateMember.postMessage("done");
        iterateMember.postMessagePair("key", "value");
        iterateMember.postMessageTriple("name", "value", 3);
        assertFalse(NativeCalls.called("scrollDestroy"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[scrollDestroy(done, 0), effPollIterative(key, value), creInformation(name, value, 3)]",
                NativeCalls.CALLS.toString());
    }

    @Test
    public void debugDialogButtonsAnswerTheGame() {
        DebugDialog.setTitle("Debug");
        DebugDialog.showMessage("message");
        DebugDialog.setEditText("typed");
        DebugDialog.showDialog("OK");
        DebugDialog.showNeutralButton("Retry");
        DebugDialog.showNegativeButton("Cancel");
        DebugDialog.setMode(4);
        DebugDialog.dismissDialog();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("message", shadowOf(dialog).getMessage().toString());
        assertEquals("typed", DebugDialog.getInputText());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[mousPrefixIm(4, 0), mousPrefixIm(4, 1), mousPrefixIm(4, 2)]", NativeCalls.CALLS.toString());
    }

    @Test
    public void namedActionsAnswerForTheHiddenNamesOnly() {
        assertTrue(iterateMember.callbackPrefix(""));
        assertFalse(iterateMember.callbackPrefix("unknown"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void messageBusDeliversOnTheMainLooper() {
        List<Integer> got = new ArrayList<>();
        MessageBus.getInstance().addListener((what, data) -> got.add(what));
        MessageBus.getInstance().dispatchMessage(10, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, (int) got.get(0));
    }

    @Test
    public void fadedTextOverlayRemovesItsContainer() {
        FrameLayout layout = new FrameLayout(activity);
        iterateMember.pendingLayout = layout;
        iterateMember.messageView = new TextView(activity);
        iterateMember.textContainer = new LinearLayout(activity);
        iterateMember.backgroundView = new ImageView(activity);
        iterateMember.textContainer.addView(iterateMember.messageView);
        layout.addView(iterateMember.backgroundView);
        layout.addView(iterateMember.textContainer);
        new AnimationEndRemover(iterateMember.messageView).onAnimationEnd(null);
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void listsAnAssetFolderGivenWithSpaces() {
        assertTrue(iterateMember.synBuClient(" images ").contains("android-logo-mask.png"));
    }
}
