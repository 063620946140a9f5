/*
 * Binds progress updates to an Android view held only through a weak reference, so this target
 * does not keep the view alive. setProgress reaches the subclass's applyProgress only on the main
 * thread and only while the view still exists. The other methods read the same reference and do
 * nothing, or fall back, once it has been cleared.
 */
package welveTor.enResScheme.packageContainer.http.fetcher.progress;

import android.os.Looper;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 视图进度跟踪
 *
 */
public abstract class ViewTarget implements Target {

    /**
     * 视图弱引用
     */
    protected Reference<View> viewRef;

    /**
     * 构造
     *
     * @param view 视图对象
     */
    public ViewTarget(View view) {
        viewRef = new WeakReference<View>(view);
    }

    /**
     * 请重载此方法，执行进度视图的更新
     *
     * @param value 进度值
     * @param view  视图对象
     */
    public abstract void applyProgress(int value, View view);

    @Override
    public View getView() {
        return viewRef.get();
    }

    @Override
    public boolean setProgress(int progress) {
        // 确保在主线程中执行
        if (Looper.myLooper() == Looper.getMainLooper()) {
            View view = viewRef.get();
            if (view != null) {
                applyProgress(progress, view);
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isCollected() {
        return viewRef.get() == null;
    }

    @Override
    public int getViewHash() {
        View view = viewRef.get();
        // Once the view has been cleared, the hash falls back to this target's own identity hash,
        // so the value for one target can change after collection.
        return view == null ? super.hashCode() : view.hashCode();
    }

    @Override
    public void setVisibility(int visibility) {
        View view = viewRef.get();
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
