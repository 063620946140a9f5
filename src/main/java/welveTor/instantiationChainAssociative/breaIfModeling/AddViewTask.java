package welveTor.instantiationChainAssociative.breaIfModeling;

import android.view.View;
import android.view.ViewGroup;

/**
 * Adds the child view to the parent unless the child already has a parent.
 */
class AddViewTask implements Runnable {
    final ViewGroup parent;
    final View child;
    
    AddViewTask(ViewGroup parent, View child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void run() {
        if (parent != null && child != null && child.getParent() == null) {
            parent.addView(child);
        }
    }
}
