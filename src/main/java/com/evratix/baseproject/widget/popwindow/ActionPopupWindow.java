/*
 * A bottom sheet built as a PopupWindow over a vertical LinearLayout. Builder collects up to seven
 * item texts and listeners by slot, plus one bottom item. The constructor adds them top to bottom
 * in slot order, then the bottom one. Any slot with empty or null text is skipped together with
 * its listener. show() anchors the window to the activity's decor view at the bottom edge. Tapping
 * an item only calls its listener; the window stays open until hide() or an outside tap.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/**
 * A menu that rises from the bottom of the screen: up to seven items and a bottom item (cancel).
 * An item whose text is empty is not shown.
 */
public class ActionPopupWindow extends PopupWindow {

    /**
     * Sets the size of both Builder arrays and the number of slots the constructor loops over. The
     * methods item1 through item7 map to indices 0 through 6.
     */
    private static final int ITEM_COUNT = 7;

    private final Activity mActivity;

    public interface ItemClickListener {
        void onItemClicked();
    }

    /**
     * with() must be called before build(), because every view, colour and dimension here is
     * resolved through the activity. The last argument makes the window focusable.
     */
    private ActionPopupWindow(Builder builder) {
        super(new LinearLayout(builder.activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = builder.activity;
        LinearLayout content = (LinearLayout) getContentView();
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.bgColor));
        for (int i = 0; i < ITEM_COUNT; i++) {
            addItem(content, builder.itemStrs[i], builder.itemListeners[i]);
        }
        addItem(content, builder.bottomStr, builder.bottomListener);
        // A background drawable together with outside-touchable is what lets a tap outside dismiss
        // the window.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.transparent)));
        setOutsideTouchable(true);
    }

    private void addItem(LinearLayout content, String text, ItemClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView item = new TextView(mActivity);
        // The same spacing_mid padding goes on all four sides of each item.
        int padding = mActivity.getResources().getDimensionPixelOffset(R.dimen.spacing_mid);
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        item.setText(text);
        item.setTextColor(ContextCompat.getColor(mActivity, R.color.important_for_content));
        item.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This 1-pixel gap lets the content's bgColor show between the white items as a divider
        // line.
        params.topMargin = 1;
        // The listener may be null. Because the click never dismisses the window, a listener that
        // should close it must call hide().
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClicked();
            }
        });
        content.addView(item, params);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void show() {
        // The decor view supplies the window token, so call this only while the activity's window
        // is attached.
        View anchor = mActivity.getWindow().getDecorView();
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void hide() {
        dismiss();
    }

    /**
     * Each setter overwrites its slot and returns the builder for chaining. Slots left unset stay
     * null and produce no item.
     */
    public static final class Builder {
        private Activity activity;
        private final String[] itemStrs = new String[ITEM_COUNT];
        private final ItemClickListener[] itemListeners = new ItemClickListener[ITEM_COUNT];
        private String bottomStr;
        private ItemClickListener bottomListener;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder item1Str(String text) {
            itemStrs[0] = text;
            return this;
        }

        public Builder item2Str(String text) {
            itemStrs[1] = text;
            return this;
        }

        public Builder item3Str(String text) {
            itemStrs[2] = text;
            return this;
        }

        public Builder item4Str(String text) {
            itemStrs[3] = text;
            return this;
        }

        public Builder item5Str(String text) {
            itemStrs[4] = text;
            return this;
        }

        public Builder item6Str(String text) {
            itemStrs[5] = text;
            return this;
        }

        public Builder item7Str(String text) {
            itemStrs[6] = text;
            return this;
        }

        public Builder bottomStr(String text) {
            bottomStr = text;
            return this;
        }

        public Builder item1ClickListener(ItemClickListener listener) {
            itemListeners[0] = listener;
            return this;
        }

        public Builder item2ClickListener(ItemClickListener listener) {
            itemListeners[1] = listener;
            return this;
        }

        public Builder item3ClickListener(ItemClickListener listener) {
            itemListeners[2] = listener;
            return this;
        }

        public Builder item4ClickListener(ItemClickListener listener) {
            itemListeners[3] = listener;
            return this;
        }

        public Builder item5ClickListener(ItemClickListener listener) {
            itemListeners[4] = listener;
            return this;
        }

        public Builder item6ClickListener(ItemClickListener listener) {
            itemListeners[5] = listener;
            return this;
        }

        public Builder item7ClickListener(ItemClickListener listener) {
            itemListeners[6] = listener;
            return this;
        }

        public Builder bottomClickListener(ItemClickListener listener) {
            bottomListener = listener;
            return this;
        }

        public ActionPopupWindow build() {
            return new ActionPopupWindow(this);
        }
    }
}
