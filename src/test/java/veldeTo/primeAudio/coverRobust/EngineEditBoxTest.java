package veldeTo.primeAudio.coverRobust;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EngineEditBoxTest {

    @Test
    public void digitKeyReplacesSelectionAndDeleteKeyReachesTheEditBox() {
        EditorView editor = new EditorView(RuntimeEnvironment.getApplication());
        editor.setText("12345");
        editor.setSelection(1, 3);
        KeyInterceptingConnection connection = new KeyInterceptingConnection(editor, editor.onCreateInputConnection(new EditorInfo()), true);

        connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_7));
        assertEquals("1745", editor.getText().toString());
        assertEquals(2, editor.getSelectionStart());
        assertEquals(2, editor.getSelectionEnd());

        connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertEquals(1, editor.getDeleteKeyCount());
    }
}
