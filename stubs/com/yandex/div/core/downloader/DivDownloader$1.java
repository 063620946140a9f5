/* Stand-in for DivKit (AAR-only library): the least that lets the classes placed in its packages compile. */
package com.yandex.div.core.downloader;

import com.yandex.div.core.images.LoadReference;

/** The load reference of the stub downloader (the SDK's anonymous class). */
public final class DivDownloader$1 implements LoadReference {
}
