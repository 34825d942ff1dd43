// Stand-in for the component runtime's ListPicker, with what this app calls.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

import java.util.List;

/**
 * A button that opens a list to choose from. Touching it fires BeforePicking, then shows the
 * Elements; choosing one makes it the Selection and fires AfterPicking.
 */
public class ListPicker extends Button {

    private List<?> elements = List.of();
    private String selection = "";

    public ListPicker(ComponentContainer container) {
        super(container);
        getView().setOnClickListener(clicked -> open());
    }

    public void Elements(List<?> elements) {
        this.elements = elements;
    }

    public String Selection() {
        return selection;
    }

    private void open() {
        // BeforePicking may set the Elements, so they are read only once it has run.
        EventDispatcher.dispatchEvent(this, "BeforePicking");
        String[] items = elements.stream().map(String::valueOf).toArray(String[]::new);
        new AlertDialog.Builder(form)
                .setItems(items, (dialog, which) -> {
                    selection = items[which];
                    EventDispatcher.dispatchEvent(this, "AfterPicking");
                })
                .show();
    }
}
