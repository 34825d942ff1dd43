// Stand-in for the component runtime's Form, with what this app calls.
package com.google.appinventor.components.runtime;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Symbol;

/**
 * A screen of the app. The compiled form extends it: it holds the form's environment of
 * components and handlers and says in $define how to build itself.
 */
public abstract class Form extends AppInventorCompatActivity
        implements Component, ComponentContainer, HandlesEventDispatching {

    private static Form activeForm;

    private LinearLayout layout;

    /** The form that was created last, which the block runtime works on. */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /** Creates the form's components, binds its handlers and applies its properties. */
    public abstract void $define();

    public abstract void addToFormEnvironment(Symbol name, Object value);

    /** The value bound to the name in the form's environment, or Boolean.FALSE when unbound. */
    public abstract Object lookupInFormEnvironment(Symbol name);

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
    }

    /** Back closes the screen only when no BackPressed handler took it. */
    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    /** Runs the component's start-up step, a public Initialize(), where it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            Invoke.invokeMatching(component, component.getClass().getMethods(), "Initialize", new Object[0]);
        } catch (NoSuchMethodException e) {
            // This component has nothing to do at start-up.
        }
    }

    /** Fires PermissionDenied; unhandled, the denial is shown as an error. */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
            dispatchErrorOccurredEvent(component, functionName, "Permission " + permissionName + " was denied.");
        }
    }

    /** Reports a component's error: fires ErrorOccurred and, unhandled, shows the message. */
    public void dispatchErrorOccurredEvent(Component component, String functionName, String message) {
        if (!EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    public void Title(String title) {
        setTitle(title);
    }

    /** "portrait" locks the screen upright; any other value lets it turn. */
    public void ScreenOrientation(String orientation) {
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    // The app's name, icon and version are written into its package when it is built, and lists
    // show and screens size the one way here: at run time these settings change nothing.

    public void AppName(String name) {
    }

    public void Icon(String name) {
    }

    public void VersionCode(int code) {
    }

    public void VersionName(String name) {
    }

    public void ShowListsAsJson(boolean json) {
    }

    public void Sizing(String sizing) {
    }
}
