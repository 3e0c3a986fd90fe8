// Stand-in for the XPopup library (com.lxj.xpopup), written from the app's callers.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * A popup shown in its own android Dialog. {@link #onCreate()} runs once, before the first show;
 * {@link #onDismiss()} runs each time the dialog goes away.
 */
public class BasePopupView extends FrameLayout {

    /** Set by XPopup.Builder: whether a tap outside, or the back key, closes the popup. */
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;

    private Dialog mDialog;
    private boolean mCreated;

    public BasePopupView(Context context) {
        super(context);
    }

    /** A layout inflated into the popup by {@link #onCreate()}; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        }
    }

    protected void onDismiss() {
    }

    /** Whether the popup fills the window; otherwise it is centred at most 85% of the screen wide. */
    boolean fillsWindow() {
        return false;
    }

    /** Runs before every show, after onCreate. */
    void onBeforeShow() {
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (!mCreated) {
            mCreated = true;
            onCreate();
        }
        onBeforeShow();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        dialog.setCancelable(dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(dismissOnBackPressed && dismissOnTouchOutside);
        dialog.setOnDismissListener(d -> {
            if (mDialog == dialog) {
                mDialog = null;
                onDismiss();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (fillsWindow()) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                window.setLayout((int) (screenWidth * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        mDialog = dialog;
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShow() {
        return mDialog != null && mDialog.isShowing();
    }

    /** Finds a view of this popup by its id's resource name, e.g. "tv_title". */
    protected static View findViewByIdName(View root, String name) {
        if (root.getId() != View.NO_ID) {
            try {
                if (name.equals(root.getResources().getResourceEntryName(root.getId()))) {
                    return root;
                }
            } catch (Resources.NotFoundException ignored) {
                // A generated id has no name.
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findViewByIdName(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
