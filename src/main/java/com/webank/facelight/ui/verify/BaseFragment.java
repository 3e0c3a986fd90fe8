/*
 * Gives verification screens a shared shell: onCreateView inflates a base layout, keeps its
 * container, inflater and title bar in fields, then calls the subclass's initView. The lookup and
 * inflate helpers read those fields, so they work only from initView onward.
 */
package com.webank.facelight.ui.verify;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.webank.facelight.R;
import com.webank.facelight.ui.component.TitleBar;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    public TitleBar titleBar;

    public LinearLayout contentLayout;

    public LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.inflater = inflater;
        View v = inflater.inflate(R.layout.wbcf_base_fragment_layout, container, false);
        contentLayout = (LinearLayout) v.findViewById(R.id.wbcf_contain);
        // The title bar is searched inside contentLayout, so the base layout must nest it under
        // that container.
        titleBar = findView(R.id.wbcf_title_bar);

        initView();

        return v;
    }

    public <T> T findView(int viewId) {
        View view = contentLayout.findViewById(viewId);
        return (T) view;
    }

    public <T extends View> T findClickableView(int viewId) {
        View view = contentLayout.findViewById(viewId);
        // The id must exist in contentLayout; a missing view gives null and this call throws.
        // Clicks land in onClick, which subclasses override.
        view.setOnClickListener(this);
        return (T) view;
    }

    public View inflateContent(int viewId) {
        // With a null root the XML's own layout params are dropped, so MATCH_PARENT params are set
        // by hand; the container, not the new view, is returned.
        View view = inflater.inflate(viewId, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        contentLayout.addView(view);
        return contentLayout;
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public abstract void initView();

    @Override
    public void onClick(View v) {

    }
}
