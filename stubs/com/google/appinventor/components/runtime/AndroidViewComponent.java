// Stand-in for the component runtime's AndroidViewComponent, with what this app calls.
package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * A component that shows an Android view in its container.
 */
public abstract class AndroidViewComponent implements Component {

    protected final Form form;

    protected AndroidViewComponent(ComponentContainer container) {
        this.form = container.$form();
    }

    public abstract View getView();

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
