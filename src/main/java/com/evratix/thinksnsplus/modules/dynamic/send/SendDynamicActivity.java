package com.evratix.thinksnsplus.modules.dynamic.send;

import android.content.Context;
import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.TitleScreenActivity;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;

/**
 * The send-dynamic screen, which the app only starts: it shows its title.
 */
public class SendDynamicActivity extends TitleScreenActivity {

    public static void start(Context context, SendDynamicDataBean sendDynamicDataBean) {
        context.startActivity(new Intent(context, SendDynamicActivity.class).putExtra("send_dynamic_data", sendDynamicDataBean));
    }

    @Override
    protected int getTitleRes() {
        return R.string.send_image_dynamic;
    }
}
