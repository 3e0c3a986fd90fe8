package com.evratix.thinksnsplus.modules.personal_center;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;

/**
 * A user's home page, which the app only starts: it shows its title.
 */
public class PersonalCenterActivity extends AppCompatActivity {

    /** The extra that carries what the screen is about. */
    public static final String KEY_DATA = "bundle_data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_web);
        ((TextView) findViewById(R.id.tv_web_title)).setText(R.string.video_title_personal_center);
        findViewById(R.id.iv_web_back).setOnClickListener(v -> finish());
    }
}
