/*
 * Opens the send-dynamic screen for a given SendDynamicDataBean and passes that bean on to its
 * fragment. start() puts the bean in the intent as a Serializable under "send_dynamic_data";
 * getFragment() reads it back and stores it in the fragment's arguments under
 * SendDynamicFragment.SEND_DYNAMIC_DATA.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;

/**
 * The send-dynamic screen: {@link SendDynamicFragment} with what it is handed.
 */
public class SendDynamicActivity extends TSActivity<Object, SendDynamicFragment> {

    public static void start(Context context, SendDynamicDataBean sendDynamicDataBean) {
        context.startActivity(new Intent(context, SendDynamicActivity.class).putExtra("send_dynamic_data", sendDynamicDataBean));
    }

    /**
     * Nothing is injected for this screen.
     */
    @Override
    public void componentInject() {
    }

    @Override
    public SendDynamicFragment getFragment() {
        SendDynamicFragment fragment = new SendDynamicFragment();
        Bundle args = new Bundle();
        // If the extra is missing, null goes into the arguments, and the fragment treats that as
        // having no photos.
        args.putSerializable(SendDynamicFragment.SEND_DYNAMIC_DATA, getIntent().getSerializableExtra("send_dynamic_data"));
        fragment.setArguments(args);
        return fragment;
    }
}
