/*
 * Runs only while AdRegistry reports RUNNING or PAUSED and does nothing in any other state.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import java.util.ArrayList;

import ads.banner.ScoredItem;

class ReferenceWarmer implements Runnable {
    @Override
    public void run() {
        if (AdRegistry.getState() == SessionMode.RUNNING || AdRegistry.getState() == SessionMode.PAUSED) {
                ArrayList<ScoredItem> items = AdRegistry.getStoredItems();
                // The list is read through index and size each pass. A null name in the list would
                // throw NullPointerException out of run.
                for (int i = 0; i < items.size(); i++) {
                    // The hash value is computed and discarded
                    items.get(i).getName().hashCode();
                }
            }
    }
}
