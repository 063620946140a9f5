package ads.banner;

import app.res2.StringDecoder;

import java.util.Collection;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Requests another ad for a mode when its queue has room.
 *
 * <p>Modes 3, 4 and 5 only load when their queue is empty; other modes load
 * while the queue is below {@code maxQueueSize}. Unless forced or the host
 * bypasses the limit, {@code setProgress} is used instead of {@code onEvent}.
 * On any exception the mode's flag is reset and the error is logged.</p>
 */
class QueuedLoadTask implements Runnable {
    final AdNetwork host;
    final int mode;
    final boolean force;
    final int slot;
    final String tag;

    QueuedLoadTask(AdNetwork service, int mode, boolean force, int slot, String tag) {
        host = service;
        this.mode = mode;
        this.force = force;
        this.slot = slot;
        this.tag = tag;
    }

    @Override
    public void run() {
        boolean proceed = false;
        try {
            AppLogger.verbose(StringDecoder.decodeSeedMid(new byte[]{}, (byte) -16, new byte[]{}), host.getAdKey() + StringDecoder.decodeSeedFirst((byte) -16, new byte[]{}, new byte[]{}) + mode);
            Collection entries = host.getSlotState(mode).items;
            int modeCopy = mode;
            if (modeCopy == 3 || modeCopy == 4 || modeCopy == 5) {
                if (entries.isEmpty()) {
                    if (force || host.bypassLimit) {
                        proceed = true;
                    }
                    if (proceed) {
                        host.onEvent(slot, mode, tag);
                    } else {
                        host.setProgress(slot, mode);
                        return;
                    }
                }
            } else if (entries.size() < AdNetwork.maxQueueSize) {
                AppLogger.verbose(StringDecoder.decodeSeedMid(new byte[]{}, (byte) -16, new byte[]{}), host.getAdKey() + StringDecoder.decodeSeedMid(new byte[]{}, (byte) -16, new byte[]{}) + mode);
                if (force || host.bypassLimit) {
                    proceed = true;
                }
                if (proceed) {
                    host.onEvent(slot, mode, tag);
                } else {
                    host.setProgress(slot, mode);
                }
            } else {
                AppLogger.verbose(StringDecoder.decodeSeedMid(new byte[]{}, (byte) -16, new byte[]{}), host.getAdKey() + StringDecoder.decodeSeedMid(new byte[]{}, (byte) -16, new byte[]{}));
            }
        } catch (Exception e) {
            host.setFlag(mode, false);
            AppLogger.error(StringDecoder.decodeSeedMid(new byte[]{}, (byte) -16, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -16) + mode + StringDecoder.decodeSeedFirst((byte) -16, new byte[]{}, new byte[]{}) + slot + "\n" + e.getMessage());
        }
    }
}
