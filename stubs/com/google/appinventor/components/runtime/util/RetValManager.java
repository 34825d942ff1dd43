// Stand-in for the component runtime's util.RetValManager, with what this app calls.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * The channel that hands results and errors to the live-editing companion. With no companion
 * connected here, what is sent goes to the Android log under the tag RetValManager.
 */
public class RetValManager {

    private static final String LOG_TAG = "RetValManager";

    public static void sendError(String error) {
        Log.e(LOG_TAG, String.valueOf(error));
    }
}
