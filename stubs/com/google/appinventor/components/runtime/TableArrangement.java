// Stand-in for the component runtime's TableArrangement, with what this app calls.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.GridLayout;

/**
 * A container that shows its components in a grid. Each component takes the cell that its Row
 * and Column give, once they are set.
 */
public class TableArrangement extends AndroidViewComponent implements ComponentContainer {

    private final GridLayout view;

    public TableArrangement(ComponentContainer container) {
        super(container);
        view = new GridLayout(form);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public Form $form() {
        return form;
    }

    /** The component's view gets grid layout params, which its Row and Column then set. */
    @Override
    public void $add(AndroidViewComponent component) {
        view.addView(component.getView());
    }

    public void Columns(int columns) {
        view.setColumnCount(columns);
    }

    public void Rows(int rows) {
        view.setRowCount(rows);
    }
}
