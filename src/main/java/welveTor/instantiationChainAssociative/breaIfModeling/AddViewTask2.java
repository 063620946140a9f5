package welveTor.instantiationChainAssociative.breaIfModeling;

import android.view.View;
import android.view.ViewGroup;

class AddViewTask2 implements Runnable {
    final ViewGroup parent;
    final View child;

    AddViewTask2(ViewGroup parent, View child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void run() {
        if (parent != null && child != null && child.getParent() == null)
            parent.addView(child);
    }
}
