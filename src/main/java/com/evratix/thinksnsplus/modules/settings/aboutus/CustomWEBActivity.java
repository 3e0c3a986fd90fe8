/*
 * Shows a title bar over a WebView filled with either inline HTML or a remote page, chosen from
 * the launching intent's extras. Inline HTML in web_content takes priority over web_url, and
 * start() only sets the url and title, so the HTML path needs an intent that carries KEY_CONTENT.
 */
package com.evratix.thinksnsplus.modules.settings.aboutus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;

/**
 * An in-app web page under a title: the page at {@code web_url}, or the HTML in {@code web_content}.
 */
public class CustomWEBActivity extends AppCompatActivity {

    public static final String KEY_URL = "web_url";
    public static final String KEY_TITLE = "web_title";
    public static final String KEY_CONTENT = "web_content";

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, CustomWEBActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_web);
        ((TextView) findViewById(R.id.tv_web_title)).setText(getIntent().getStringExtra(KEY_TITLE));
        // The back icon just finishes the activity; it does not step back through the WebView's
        // page history.
        findViewById(R.id.iv_web_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.wv_web);
        String content = getIntent().getStringExtra(KEY_CONTENT);
        // Non-empty content wins even when a URL is also present; with neither, the WebView stays
        // blank.
        if (!TextUtils.isEmpty(content)) {
            // With a null base URL the HTML is resolved against about:blank, so relative links and
            // resources inside it have no site to point to.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra(KEY_URL))) {
            webView.loadUrl(getIntent().getStringExtra(KEY_URL));
        }
    }
}
