/*
 * Opens a user's home page by placing the profile container fragment, built from this activity's
 * intent extras, in its single container view, and lets that fragment handle the back key first.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.personal_center.container.PersonalCenterContainerFragment;

/**
 * A user's home page: it hosts the profile container (header, tabs, follow, chat and comments).
 */
public class PersonalCenterActivity extends AppCompatActivity {

    /** The extra that carries the user (UserInfoBean). */
    public static final String KEY_DATA = "bundle_data";

    private PersonalCenterContainerFragment mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_container);
        // After a recreation the fragment manager has already restored the container, so it is
        // looked up first, and a new one is added only when none exists.
        mContainer = (PersonalCenterContainerFragment) getSupportFragmentManager().findFragmentById(R.id.fl_shop_container);
        if (mContainer == null) {
            mContainer = PersonalCenterContainerFragment.newInstance(getIntent().getExtras());
            // commitNow attaches the fragment before onCreate returns, so mContainer is ready for
            // onBackPressed.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_shop_container, mContainer).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        if (!mContainer.backPressed()) {
            super.onBackPressed();
        }
    }
}
