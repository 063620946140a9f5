package veldeTo.primeAudio.coverRobust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineHelpersTest {

    /** The clipboard's service name in ClipboardCopier is a hidden string (""); this activity resolves it. */
    public static class HiddenNameActivity extends subroutineStatusArgument {
        @Override
        public Object getSystemService(String name) {
            return super.getSystemService(name.isEmpty() ? Context.CLIPBOARD_SERVICE : name);
        }
    }

    @Test
    public void clipboardCopierPutsTheTextOnTheClipboard() {
        HiddenNameActivity activity = Robolectric.buildActivity(HiddenNameActivity.class).setup().get();
        new ClipboardCopier("code-123").run();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code-123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void removeOverlayTaskTakesTheOverlayOffTheScreen() {
        subroutineStatusArgument activity = Robolectric.buildActivity(subroutineStatusArgument.class).setup().get();
        flashModule.overlayContainer = new FrameLayout(activity);
        OverlayView overlay = new OverlayView(activity);
        flashModule.overlayViews.put(9, overlay);
        flashModule.overlayContainer.addView(overlay);

        new RemoveOverlayTask(9).run();
        assertNull(flashModule.overlayViews.get(9));
        assertEquals(0, flashModule.overlayContainer.getChildCount());
    }

    @Test
    public void clearHolderTaskResetsTheViewAndReportsTheError() {
        subroutineStatusArgument activity = Robolectric.buildActivity(subroutineStatusArgument.class).setup().get();
        VideoContainer holder = new VideoContainer();
        holder.videoView = new MediaVideoView(activity, 1);
        holder.videoView.layoutLeft = 30;
        holder.mediaVideo = holder.videoView;
        int[] errors = new int[1];
        holder.mediaVideo.setOnErrorListener((mp, what, extra) -> ++errors[0] > 0);

        new ClearHolderTask(holder).run();
        assertEquals(0, holder.videoView.layoutLeft);
        assertEquals(1, errors[0]);
    }
}
