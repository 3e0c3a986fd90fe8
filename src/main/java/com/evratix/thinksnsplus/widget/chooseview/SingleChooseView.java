/*
 * Fills a RadioGroup with one RadioButton per string and reports the chosen button's position and
 * text to a listener.
 */
package com.evratix.thinksnsplus.widget.chooseview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

/**
 * A row of choices of which one at most is chosen.
 */
public class SingleChooseView extends RadioGroup {

    public interface OnItemChooseChangeListener {
        void onItemChooseChanged(int position, String text);
    }

    public SingleChooseView(Context context) {
        super(context);
    }

    /**
     * Only this constructor makes the row horizontal; the one-argument constructor keeps
     * RadioGroup's default orientation.
     */
    public SingleChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setData(List<String> items) {
        removeAllViews();
        for (String item : items) {
            RadioButton button = new RadioButton(getContext());
            // The group reports the checked button by its id, so each button needs a distinct id
            // that can be mapped back to its child index.
            button.setId(generateViewId());
            button.setText(item);
            addView(button);
        }
    }

    public void setOnItemChooseChangeListener(OnItemChooseChangeListener listener) {
        setOnCheckedChangeListener((group, checkedId) -> {
            // clearCheck reports id -1; findViewById then returns null, indexOfChild gives -1, and
            // the listener is not called.
            int position = indexOfChild(findViewById(checkedId));
            if (position >= 0) {
                listener.onItemChooseChanged(position, ((RadioButton) getChildAt(position)).getText().toString());
            }
        });
    }

    /** Chooses none. */
    public void clearChoose() {
        clearCheck();
    }
}
