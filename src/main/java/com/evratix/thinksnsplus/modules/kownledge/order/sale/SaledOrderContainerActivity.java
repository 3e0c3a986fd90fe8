package com.evratix.thinksnsplus.modules.kownledge.order.sale;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.TitleScreenActivity;

/**
 * The orders of what the user sells, which the app only starts (from a notification): it shows its title.
 */
public class SaledOrderContainerActivity extends TitleScreenActivity {

    @Override
    protected int getTitleRes() {
        return R.string.bind_title_saled_order;
    }
}
