// Stand-in for the XPopup library (com.lxj.xpopup), written from the app's callers.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    private XPopup() {
    }

    /** Makes popups for one context; call show() on what it returns. */
    public static class Builder {

        private final Context mContext;
        private boolean mDismissOnTouchOutside = true;
        private boolean mDismissOnBackPressed = true;

        public Builder(Context context) {
            mContext = context;
        }

        /** Whether a tap outside the popup closes it. */
        public Builder e(boolean dismissOnTouchOutside) {
            mDismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** Whether the back key closes the popup. */
        public Builder k(boolean dismissOnBackPressed) {
            mDismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel, 0);
        }

        /** @param bindLayoutId a layout of the popup's own, with tv_title, tv_content, tv_cancel, tv_confirm */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popup = new ConfirmPopupView(mContext, bindLayoutId, title, content, cancelText,
                    confirmText, confirmListener, cancelListener, isHideCancel);
            return apply(popup);
        }

        /** A list of choices under an optional title. */
        public CenterListPopupView a(CharSequence title, String[] data, OnSelectListener selectListener) {
            return apply(new CenterListPopupView(mContext, title, data, selectListener));
        }

        /** A popup the caller made. */
        public BasePopupView a(BasePopupView popupView) {
            return apply(popupView);
        }

        private <T extends BasePopupView> T apply(T popup) {
            popup.dismissOnTouchOutside = mDismissOnTouchOutside;
            popup.dismissOnBackPressed = mDismissOnBackPressed;
            return popup;
        }
    }
}
