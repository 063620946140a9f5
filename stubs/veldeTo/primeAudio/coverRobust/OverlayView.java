/* Stand-in for the game engine's overlay view (the engine is the host program and is not rebuilt here). */
package veldeTo.primeAudio.coverRobust;

import android.content.Context;
import android.view.View;

public class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
    }
}
