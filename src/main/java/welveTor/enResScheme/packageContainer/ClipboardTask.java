/*
 * Runnable that puts the given text on the system clipboard as an unlabelled plain-text clip,
 * using the activity stored at construction to look up the clipboard service.
 */
package welveTor.enResScheme.packageContainer;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

import app.res2.StringDecoder;

class ClipboardTask implements Runnable {
    final Activity activity;
    final String text;

    ClipboardTask(Activity activity, String text) { this.activity = activity; this.text = text; }

    @Override public void run() {
        ((ClipboardManager)activity.getSystemService(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -19))).setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
