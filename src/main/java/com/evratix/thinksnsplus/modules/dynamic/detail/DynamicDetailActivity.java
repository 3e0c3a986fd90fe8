/*
 * Shows one dynamic fetched by its id. start puts the id into the intent. onCreate sets the title,
 * wires the back button and subscribes to the server's detail. onDestroy ends that subscription.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A dynamic's detail page, which the app only starts with the dynamic's id: its title, and the
 * dynamic's author and text as the server has them.
 */
public class DynamicDetailActivity extends AppCompatActivity {

    public static final String KEY_DYNAMIC_ID = "dynamic_detail_id";

    private Subscription subscription;

    public static void start(Context context, long dynamicId) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra(KEY_DYNAMIC_ID, dynamicId);
        // Android needs the new-task flag to start an activity from a context that is not an
        // Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_detail);
        ((TextView) findViewById(R.id.tv_web_title)).setText(R.string.dynamic_detail);
        findViewById(R.id.iv_web_back).setOnClickListener(v -> finish());
        TextView name = findViewById(R.id.tv_name);
        TextView content = findViewById(R.id.tv_content);
        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // the views can be set. A missing id extra asks for id 0, and on error only the content
        // line changes, to the failure text.
        subscription = AppApplication.getAppComponent().serviceManager().getDynamicClient()
                .getDynamicDetail(getIntent().getLongExtra(KEY_DYNAMIC_ID, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((DynamicDetailBean dynamic) -> {
                    // A dynamic without user info leaves the name empty.
                    name.setText(dynamic.getUserInfoBean() == null ? null : dynamic.getUserInfoBean().getName());
                    content.setText(dynamic.getFeed_content());
                }, throwable -> content.setText(R.string.dynamic_detail_failed));
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late response from writing into the views of a destroyed screen.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
