// Stand-in for the component runtime's HorizontalArrangement, with what this app calls.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A container that shows its components side by side.
 */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {

    private final LinearLayout view;

    public HorizontalArrangement(ComponentContainer container) {
        super(container);
        view = new LinearLayout(form);
        view.setOrientation(LinearLayout.HORIZONTAL);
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

    @Override
    public void $add(AndroidViewComponent component) {
        view.addView(component.getView());
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        // Other values give left here, where App Inventor reports them as an error.
        view.setHorizontalGravity(alignment == 2 ? Gravity.RIGHT
                : alignment == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT);
    }

    /** 1 top, 2 centre, 3 bottom. */
    public void AlignVertical(int alignment) {
        view.setVerticalGravity(alignment == 2 ? Gravity.CENTER_VERTICAL
                : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP);
    }

    public void Width(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = layoutSize(width);
        view.setLayoutParams(params);
    }

    public void Height(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = layoutSize(height);
        view.setLayoutParams(params);
    }

    /** The blocks' sizes: -1 automatic, -2 filling the parent, otherwise pixels. */
    private static int layoutSize(int size) {
        // Values of -1000 or below stay pixels here, where App Inventor reads them as a percent of
        // the screen.
        return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
    }
}
