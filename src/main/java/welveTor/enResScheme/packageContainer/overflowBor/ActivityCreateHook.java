package welveTor.enResScheme.packageContainer.overflowBor;

import android.app.Activity;
import android.os.Bundle;

/** Activity-created hook called from iterateMember.onCreate; the Java layer has nothing to set up here. */
public class ActivityCreateHook {
    public static void onActivityCreated(Activity activity, Bundle bundle) {
    }
}
