package welveTor.enResScheme.packageContainer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import welveTor.enResScheme.packageContainer.functorCharacterMouse.ImageHelper;

/**
 * Starts the camera to take a photo into the cache folder; {@link ImageHelper#onActivityResult}
 * receives it under {@link ImageHelper#REQUEST_CAMERA} and reads {@link ImageHelper#cameraPath}.
 */
class PerformanceCacheTask implements Runnable {
    final Activity activity;

    PerformanceCacheTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        File file = new File(iterateMember.debuggerParameterHard(), System.currentTimeMillis() + ".jpg");
        ImageHelper.cameraPath = file.getAbsolutePath();
        ImageHelper.imageUri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageHelper.imageUri);
        activity.startActivityForResult(intent, ImageHelper.REQUEST_CAMERA);
    }
}
