package com.evratix.thinksnsplus.modules.qa.mine;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.TitleScreenActivity;

/**
 * The user's questions and answers, which the app only starts (from a notification): it shows its title.
 */
public class QAMineActivity extends TitleScreenActivity {

    @Override
    protected int getTitleRes() {
        // Only the title is set here; the rest is the base screen's.
        return R.string.bind_title_qa_mine;
    }
}
