/*
 * Abstract base for handlers of activity lifecycle events: subclasses implement creation, resume,
 * destroy and release, while this class itself only stores a public ready flag and an
 * ActionCallback state, each with a setter.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

public abstract class ActivityCallbacks {
    private static  String CLASS_NAME = "welveTor.instantiationChainAssociative.breaIfModeling.v5twl7ac";

    /**
     * Starts false; setReady is the setter here, though the field is public and can also be
     * written directly.
     */
    public boolean ready = false;

    public abstract void creationSupport(Activity activity);
    public abstract void onResume(Activity activity);
    public abstract void onDestroy(Activity activity);
    public abstract void release();
    public ActionCallback state;


    public ActionCallback getState() {
        return state;
    }

    public void setState(ActionCallback state) {
        this.state = state;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }


}
