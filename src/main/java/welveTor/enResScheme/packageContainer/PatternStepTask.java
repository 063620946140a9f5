package welveTor.enResScheme.packageContainer;

import app.res2.StringDecoder;

import java.util.ArrayList;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PatternStepTask implements Runnable {
    final int pauseMs;
    final int vibrateMs;

    PatternStepTask(int pauseMs, int vibrateMs) {
        this.pauseMs = pauseMs;
        this.vibrateMs = vibrateMs;
    }

    @Override
    public void run() {
        try {
            long pause = pauseMs;
            long duration = vibrateMs;

            if (iterateMember.vibrationPattern == null) {
                iterateMember.vibrationPattern = new ArrayList<Long>();
            }

            // Drop the last recorded pair
            if (iterateMember.running) {
                iterateMember.vibrationPattern.remove(iterateMember.vibrationPattern.size() - 1);
                iterateMember.vibrationPattern.remove(iterateMember.vibrationPattern.size() - 1);
                iterateMember.running = false;
            }

            if (iterateMember.vibrationPattern.size() == 0) {
                // First entry: remember the start and store a zero offset
                iterateMember.patternStart = pause;
                iterateMember.vibrationPattern.add(0L);
            } else {
                iterateMember.vibrationPattern.add(pause);
            }

            iterateMember.vibrationPattern.add(duration);
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decodeKeyed(new byte[]{}, (byte) -19, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -19) + e.getMessage());
            AppLogger.error(StringDecoder.decodeKeyed(new byte[]{}, (byte) -19, new byte[]{}), e.getMessage());
        }
    }
}
