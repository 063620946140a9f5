package veldeTo.primeAudio.coverRobust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class EngineMediaVideoViewTest {
    private static final String PATH = "/sdcard/intro.mp4";
    private subroutineStatusArgument activity;
    private MediaVideoView view;
    private final List<Integer> states = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(subroutineStatusArgument.class).setup().get();
        view = new MediaVideoView(activity, 4);
        view.setPlaybackListener((playerId, state) -> states.add(playerId * 10 + state));
    }

    private void surfaceReady() {
        view.surfaceCallback.surfaceCreated(view.getHolder());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportsPlayPauseAndStopToTheEngine() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(PATH)), new ShadowMediaPlayer.MediaInfo(5000, 0));
        view.setVideoPath(PATH);
        view.start();
        view.seekTo(1200);
        surfaceReady();
        assertTrue(view.isPlaying());
        assertEquals(1200, view.getCurrentPosition());
        view.pause();
        assertFalse(view.isPlaying());
        view.resumePlayback();
        view.suspendPlayback();
        assertFalse(view.isInPlaybackState());
        assertEquals(Arrays.asList(40, 41, 40, 42), states);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void completionIsReportedAndRestartPlaysAgain() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(PATH)), new ShadowMediaPlayer.MediaInfo(5000, 0));
        view.setVideoSource(PATH);
        view.start();
        surfaceReady();
        shadowOf(view.mediaPlayer).invokeCompletionListener();
        view.restart();
        assertTrue(view.isPlaying());
        view.stopPlayback();
        assertEquals(Arrays.asList(40, 43), states);
    }

    @Test
    public void unreadableSourceGoesToTheErrorListener() {
        ShadowMediaPlayer.addException(DataSource.toDataSource(activity, Uri.parse(PATH)), new IOException("unreadable"));
        int[] errors = new int[1];
        view.setOnErrorListener((mp, what, extra) -> ++errors[0] > 0);
        view.setVideoPath(PATH);
        view.start();
        surfaceReady();
        assertEquals(1, errors[0]);
        view.start();
        assertFalse(view.isPlaying());
        assertTrue(states.isEmpty());
    }

    @Test
    public void keepAspectRatioCentresTheVideoInTheRequestedArea() {
        view.videoWidth = 200;
        view.videoHeight = 100;
        view.setRequestedLayout(10, 20, 400, 400);
        view.setKeepAspectRatio(true);
        assertEquals(10, view.layoutLeft);
        assertEquals(120, view.layoutTop);
        assertEquals(400, view.viewWidth);
        assertEquals(200, view.viewHeight);
    }
}
