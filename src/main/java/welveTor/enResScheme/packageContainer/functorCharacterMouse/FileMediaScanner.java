package welveTor.enResScheme.packageContainer.functorCharacterMouse;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class FileMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private File file;
    private MediaScannerConnection msc;

    public FileMediaScanner(Context context, File f) {
        file = f;
        msc = new MediaScannerConnection(context, this);
        msc.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        msc.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        msc.disconnect();
    }
}
