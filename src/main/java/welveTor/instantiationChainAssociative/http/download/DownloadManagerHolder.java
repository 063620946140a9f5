package welveTor.instantiationChainAssociative.http.download;

class DownloadManagerHolder {
    /**
     * Private constructor.
     */
    private DownloadManagerHolder() { }

    /**
     * On first usage, the following static field initialization will execute once only and in a thread safe manner
     */
    static final DownloadManager INSTANCE = new DownloadManager();
}
