/*
 * Stand-in for the game engine's edit box (the engine is the host program and is not rebuilt here):
 * an EditText that tells the game about each delete key press.
 */
package veldeTo.primeAudio.coverRobust;

import android.content.Context;
import android.widget.EditText;

public class EditorView extends EditText {
    private int deleteKeyCount;

    public EditorView(Context context) {
        super(context);
    }

    /** The delete key went down; the engine forwards it to the game, the stand-in counts it. */
    public void onDeleteKey() {
        deleteKeyCount++;
    }

    public int getDeleteKeyCount() {
        return deleteKeyCount;
    }
}
