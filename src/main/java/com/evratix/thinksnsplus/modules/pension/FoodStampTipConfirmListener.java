/*
 * Supplies the confirm callback for the food stamp tip popup that PensionFragment opens, and keeps
 * a reference to that fragment.
 */
package com.evratix.thinksnsplus.modules.pension;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class FoodStampTipConfirmListener implements OnConfirmListener {

    private final PensionFragment fragment;

    public FoodStampTipConfirmListener(PensionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
    }
}
