package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;

/**
 * The profile editing screen, which the app only starts: it shows its title.
 */
public class UserInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_web);
        ((TextView) findViewById(R.id.tv_web_title)).setText(R.string.title_user_info);
        findViewById(R.id.iv_web_back).setOnClickListener(v -> finish());
    }
}
