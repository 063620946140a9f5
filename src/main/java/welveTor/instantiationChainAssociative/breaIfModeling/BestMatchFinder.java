/*
 * Tries every given action step on every eligible registered ad network and keeps the pair whose
 * scorer gives the highest positive score. All non-negative scores are sent through NativeBridge
 * under the given title. The winning pair's action is then run on its network. The method returns
 * true when an action ran and false when no pair scored above zero.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import java.util.Iterator;

import ads.banner.AdNetwork;

import welveTor.binaryArEnd.queue.NativeBridge;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class BestMatchFinder {
    private static final String logTag = StringDecoder.decodeSeedFirst((byte) -24, new byte[]{}, new byte[]{});

    public static boolean findBestMatch(ActionStep[] actions, String title) {
        AppLogger.info(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -24, new byte[]{}));

        Iterator<AdNetwork> iterator = AdRegistry.pluginMap.values().iterator();
        // Every pair that wins must also score above zero, so this -1 start can never be the
        // result.
        double bestScore = -1;
        AdNetwork bestTarget = null;
        ActionStep bestAction = null;
        String report = "";

        while (iterator.hasNext()) {
            AdNetwork candidate = iterator.next();
            // Null or ineligible entries in the registry are skipped entirely.
            if (candidate != null && candidate.isEligible()) {
                for (ActionStep action : actions) {
                    double score = action.scorer.apply(candidate);
                    // log each score
                    AppLogger.info(logTag, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -24) + candidate.getAdKey() + " " + action.name + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -24, new byte[]{}) + score);

                    // Negative scores are left out of the report, and zero scores are reported but
                    // cannot win because of the score > 0 test below.
                    if (!(score < 0)) {
                        report += candidate.getAdKey() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -24, new byte[]{}) + action.name + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -24, new byte[]{}) + score + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -24, new byte[]{});

                        // Strict greater-than keeps the first pair on a tie, in map iteration
                        // order, so two pairs scoring 0.5 leave the earlier one as best.
                        if (score > bestScore && score > 0) {
                            bestScore = score;
                            bestTarget = candidate;
                            bestAction = action;
                        }
                    }
                }
            }
        }

        // The report is sent even when nothing won, in which case it may be the empty string.
        NativeBridge.stringOverloaded(title, report);

        if (bestTarget != null && bestAction != null) {
            AppLogger.info(logTag, StringDecoder.decodeSeedFirst((byte) -24, new byte[]{}, new byte[]{}) + bestScore + StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -24) + bestTarget.getAdKey() + " " + bestAction.name);
            // The winning scorer is applied a second time for the final report, so this value can
            // differ from bestScore if the network changed in between.
            double score = bestAction.scorer.apply(bestTarget);
            NativeBridge.stringOverloaded(title + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -24, new byte[]{}), bestTarget.getAdKey() + StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -24) + bestAction.name + StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -24) + score);
            bestAction.action.accept(bestTarget);
            return true;
        }
        return false;
    }
}
