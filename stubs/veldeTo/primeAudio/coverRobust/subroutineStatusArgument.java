/*
 * Stand-in for the game engine's base Activity (the engine is the host program and is not rebuilt here).
 * It keeps the engine's current activity for asFullRef and runs "game thread" work on the main looper.
 */
package veldeTo.primeAudio.coverRobust;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class subroutineStatusArgument extends Activity implements HostContext {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        asFullRef.setActivity(this);
        frameLayout = new FrameLayout(this);
        setContentView(frameLayout);
    }

    /** The engine's root layout, which holds its game view. */
    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        asFullRef.setActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (asFullRef.getActivity() == this) {
            asFullRef.setActivity(null);
        }
    }

    /** Runs work on the engine's game thread; the stand-in's game thread is the main looper. */
    public void runOnGameThread(Runnable runnable) {
        handler.post(runnable);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    /** Asks the engine to redraw its surface; the stand-in has no surface to redraw. */
    public static void refresh() {
    }
}
