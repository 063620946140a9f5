package welveTor.enResScheme.packageContainer.binarySav;

import android.app.Activity;
import android.app.Application;

public class MainApplication extends Application {
    public static Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
