package com.yandex.div.core.downloader;

import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.view2.Div2View;

public final class DivDownloaderHelper {
    static {
        // Reads the stub so that DivDownloader gets initialized with this class.
        DivDownloader downloader = DivDownloader.STUB;
    }

    /**
     * Ignores all three arguments and returns a new DivDownloader$1 on each call, so the callback
     * is not invoked here.
     */
    public static LoadReference createPatchReference(Div2View div2View, String url, DivPatchDownloadCallback divPatchDownloadCallback) {
        return new DivDownloader$1();
    }
}
