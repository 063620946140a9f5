package welveTor.instantiationChainAssociative.breaIfModeling;

import android.view.View;
import android.view.ViewGroup;

/**
 * 添加视图任务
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
