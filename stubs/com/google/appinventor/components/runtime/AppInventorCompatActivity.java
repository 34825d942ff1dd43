// Stand-in for the component runtime's AppInventorCompatActivity, with what this app calls.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity under every form. The compiled form says, before its own onCreate runs, whether
 * it wants the classic look.
 */
public class AppInventorCompatActivity extends Activity {

    private static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        // The theme must be in place before the activity makes its window. The classic look is
        // the older Holo one; both show the form's title in an action bar.
        setTheme(classicMode ? android.R.style.Theme_Holo_Light : android.R.style.Theme_Material_Light);
        super.onCreate(icicle);
    }
}
