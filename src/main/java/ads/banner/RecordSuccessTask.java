package ads.banner;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Logs, records success for the current key, then calls {@link SyncService#onFailed()}.
 */
class RecordSuccessTask implements Runnable {
    final SyncService host;

    RecordSuccessTask(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        AppLogger.verbose(StringDecoder.decodeSeedMid(new byte[]{}, (byte) -16, new byte[]{}),
                host.getAdKey() + StringDecoder.decodeSeedFirst((byte) -16, new byte[]{}, new byte[]{}));
        host.recordSuccess(host.getAdKey());
        host.onFailed();
    }
}
