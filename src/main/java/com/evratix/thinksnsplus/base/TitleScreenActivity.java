package com.evratix.thinksnsplus.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;

/**
 * The plainest screen for a page that the app only starts: its title and a back button.
 */
public abstract class TitleScreenActivity extends AppCompatActivity {

    /**
     * Must be a string resource id: setText(int) looks it up, so any other id throws.
     */
    protected abstract int getTitleRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the web page layout, which must hold tv_web_title and iv_web_back.
        setContentView(R.layout.activity_custom_web);
        ((TextView) findViewById(R.id.tv_web_title)).setText(getTitleRes());
        findViewById(R.id.iv_web_back).setOnClickListener(v -> finish());
    }
}
