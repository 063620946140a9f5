/*
 * Stand-in for the game engine's overlay/video helper (the engine is the host program and is not rebuilt here):
 * the overlay views by id, the layout they sit in, its log tag, and error delivery to a video error listener.
 */
package veldeTo.primeAudio.coverRobust;

import android.media.MediaPlayer;
import android.util.SparseArray;
import android.view.ViewGroup;

public class flashModule {
    public static String logTag = flashModule.class.getSimpleName();
    public static final SparseArray<OverlayView> overlayViews = new SparseArray<>();
    public static ViewGroup overlayContainer;

    /** Tells the given error listener that playback failed. */
    public static void dispatchError(MediaPlayer.OnErrorListener listener) {
        if (listener != null) {
            listener.onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }
}
