/*
 * Placeholder page for the message and mine tabs: onCreateView builds a centered TextView showing
 * the title stored by newInstance.
 */
package com.evratix.thinksnsplus.modules.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * A home tab whose page the app has no screen for: it shows the tab's title.
 */
public class HomePageFragment extends Fragment {

    private static final String ARG_TITLE = "title";

    public static HomePageFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        HomePageFragment fragment = new HomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(inflater.getContext());
        title.setGravity(Gravity.CENTER);
        // requireArguments throws an IllegalStateException for a fragment not made through
        // newInstance, since it then has no arguments.
        title.setText(requireArguments().getString(ARG_TITLE));
        return title;
    }
}
