// Stand-in for the component runtime's Button, with what this app calls.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;

/**
 * A button. It fires TouchDown as soon as a finger goes down on it.
 */
public class Button extends AndroidViewComponent {

    private final android.widget.Button view;

    public Button(ComponentContainer container) {
        super(container);
        view = new android.widget.Button(form);
        // The touch is not consumed, so the view still shows the press and clicks.
        view.setOnTouchListener((touched, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                EventDispatcher.dispatchEvent(this, "TouchDown");
            }
            return false;
        });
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

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    public void FontBold(boolean bold) {
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }

    /** The row of its cell, counted from 0, when the button is in a table arrangement. */
    public void Row(int row) {
        placeInCell(row, true);
    }

    /** The column of its cell, counted from 0, when the button is in a table arrangement. */
    public void Column(int column) {
        placeInCell(column, false);
    }

    private void placeInCell(int index, boolean isRow) {
        if (view.getLayoutParams() instanceof GridLayout.LayoutParams) {
            GridLayout.LayoutParams cell = (GridLayout.LayoutParams) view.getLayoutParams();
            if (isRow) {
                cell.rowSpec = GridLayout.spec(index);
            } else {
                cell.columnSpec = GridLayout.spec(index);
            }
            view.setLayoutParams(cell);
        }
    }
}
