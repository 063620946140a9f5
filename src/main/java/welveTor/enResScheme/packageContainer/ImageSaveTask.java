/*
 * Runnable that inserts the image file at imagePath into the device image gallery, titled by
 * mechanismOperatingRoutine.generateName, then broadcasts an intent whose URI is a decoded prefix
 * followed by the path.
 */
package welveTor.enResScheme.packageContainer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ImageSaveTask implements Runnable {
    final Activity activity;
    final String imagePath;

    ImageSaveTask(Activity activity, String imagePath) { this.activity = activity; this.imagePath = imagePath; }

    @Override public void run() {
        try {
            String title = mechanismOperatingRoutine.generateName();
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), imagePath, title, null);
        }
        catch (Exception e) { AppLogger.error(StringDecoder.decodeWithSeedSwapped(new byte[]{}, (byte) -19, new byte[]{}), e.getMessage()); iterateMember.postMessage(StringDecoder.decodeWithSeedSwapped(new byte[]{}, (byte) -19, new byte[]{})); return; }
        // The catch logs, posts its own message and returns early, so this broadcast and the next
        // message run only when insertImage did not throw.
        activity.sendBroadcast(new Intent(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -19), Uri.parse(StringDecoder.decodeWithLeadingSeed((byte) -19, new byte[]{}, new byte[]{}) + imagePath)));
        iterateMember.postMessage(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -19));
    }
}
