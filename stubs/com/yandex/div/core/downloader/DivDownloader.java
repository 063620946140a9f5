/* Stand-in for DivKit (AAR-only library): the least that lets the classes placed in its packages compile. */
package com.yandex.div.core.downloader;

import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.view2.Div2View;

public interface DivDownloader {
    /** Downloads nothing: the reference it gives cancels nothing. */
    DivDownloader STUB = DivDownloaderHelper::createPatchReference;

    LoadReference downloadPatch(Div2View div2View, String url, DivPatchDownloadCallback callback);
}
