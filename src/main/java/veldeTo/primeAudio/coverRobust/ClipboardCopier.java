/*
 * Builds a plain-text clip from the text given at construction and makes it the primary clip when
 * run, taking the context from asFullRef and both the service name and the clip label from
 * StringDecoder.
 */
package veldeTo.primeAudio.coverRobust;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.res2.StringDecoder;

class ClipboardCopier implements Runnable {

    final String text;

    ClipboardCopier(String text) {
        this.text = text;
    }

    @Override // java.lang.Runnable
    public void run() {
        ClipboardManager clipboardManager = (ClipboardManager) asFullRef.getContext().getSystemService(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x82, new byte[]{}));
        clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x82, new byte[]{}), this.text));
    }
}
