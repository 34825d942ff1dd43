// Stand-in for the component runtime's Label, with what this app calls.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

/**
 * A line of text on the screen.
 */
public class Label extends AndroidViewComponent {

    private final TextView view;

    public Label(ComponentContainer container) {
        super(container);
        view = new TextView(form);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void TextColor(int argb) {
        view.setTextColor(argb);
    }
}
