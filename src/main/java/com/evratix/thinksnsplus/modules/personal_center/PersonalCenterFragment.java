package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * A user's home page.
 */
public class PersonalCenterFragment extends Fragment {

    /** Opens the home page of the user. */
    public static void startPersonalCenter(Context context, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        intent.putExtra(PersonalCenterActivity.KEY_DATA, (Parcelable) userInfoBean);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
