package welveTor.enResScheme.packageContainer;

import android.app.Activity;

/**
 * Test activity for the UI helper's tests: the code asks for system services under hidden (empty) names, so a
 * test names the service the platform answers with (null keeps the platform's own answer, which is none).
 */
public class UiHelperActivity extends Activity {
    public static String hiddenService;

    @Override
    public Object getSystemService(String name) {
        return super.getSystemService(name.isEmpty() && hiddenService != null ? hiddenService : name);
    }
}
