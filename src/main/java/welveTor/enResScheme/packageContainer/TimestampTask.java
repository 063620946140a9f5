package welveTor.enResScheme.packageContainer;

import app.res2.StringDecoder;

import java.util.ArrayList;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class TimestampTask implements Runnable {
    final int startValue;
    final int endValue;

    TimestampTask(int startValue, int endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public void run() {
        try {
            long s = startValue;
            long e = endValue;

            if (iterateMember.pendingQueue == null) {
                iterateMember.pendingQueue = new ArrayList<Long>();
            }

            // Drop the last recorded pair
            if (iterateMember.running) {
                iterateMember.pendingQueue.remove(iterateMember.pendingQueue.size() - 1);
                iterateMember.pendingQueue.remove(iterateMember.pendingQueue.size() - 1);
                iterateMember.running = false;
            }

            if (iterateMember.pendingQueue.size() == 0) {
                // First entry: remember the start and store a zero offset
                iterateMember.counter = s;
                iterateMember.pendingQueue.add(0L);
            } else {
                iterateMember.pendingQueue.add(s);
            }

            iterateMember.pendingQueue.add(e);
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decodeKeyed(new byte[]{}, (byte) -19, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -19) + e.getMessage());
            AppLogger.error(StringDecoder.decodeKeyed(new byte[]{}, (byte) -19, new byte[]{}), e.getMessage());
        }
    }
}
