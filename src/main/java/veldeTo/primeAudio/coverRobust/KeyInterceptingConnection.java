/*
 * Wraps an EditorView's input connection and handles two key events itself before forwarding them:
 * pressing delete calls the editor's onDeleteKey, and releasing a digit key writes that digit into
 * the editor text over the selection.
 */
package veldeTo.primeAudio.coverRobust;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class KeyInterceptingConnection extends InputConnectionWrapper {
   final EditorView editor;

   public KeyInterceptingConnection(EditorView editor, InputConnection target, boolean mutable) {
      super(target, mutable);
      this.editor = editor;
   }

   @Override
   public boolean commitText(CharSequence text, int newCursorPosition) {
      return super.commitText(text, newCursorPosition);
   }

   @Override
   public boolean sendKeyEvent(KeyEvent event) {
      if(event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
         this.editor.onDeleteKey();
      }else if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9) {
         // Digit keys 0-9: replace the selection with the digit and move the cursor after it
         try {
            int cursorStart = this.editor.getSelectionStart();
            // Example: with text "1234", a selection from 1 to 3 and KEYCODE_5, the text becomes
            // "154" and the cursor moves to 2. If a selection start is -1, substring throws before
            // setText runs, so the text stays the same and the exception is ignored.
            this.editor.setText(this.editor.getText().toString().substring(0, this.editor.getSelectionStart()) + (event.getKeyCode() - KeyEvent.KEYCODE_0) + this.editor.getText().toString().substring(this.editor.getSelectionEnd(), this.editor.getText().length()));
            this.setSelection(cursorStart + 1, cursorStart + 1);
         } catch (Exception ignored) {
         }
      }

      // Every event is still passed to the wrapped connection, including the delete and digit keys
      // handled above.
      return super.sendKeyEvent(event);
   }
}
