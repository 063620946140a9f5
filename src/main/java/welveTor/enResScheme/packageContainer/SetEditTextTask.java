package welveTor.enResScheme.packageContainer;

import android.widget.EditText;

class SetEditTextTask implements Runnable {
    final String text;

    SetEditTextTask(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        ((EditText) DebugDialog.inputView).setText(text);
    }
}
