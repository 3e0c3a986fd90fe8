/*
 * Shows the picker's photo paths full size in a ViewPager and lets the user pick or drop each one.
 * The arguments give the full path list, the paths already picked, the starting page and the most
 * allowed. The picked list is a private copy that toggleCurrent changes, and the check box and the
 * complete button are redrawn from it after each change. Tapping complete returns the copy as the
 * activity's result under CHECKED_PHOTOS and finishes.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;

/**
 * Pages through the photos of the picker at full size; the check box picks or drops the photo in
 * view (up to the most allowed), and "complete" hands the picked photos back.
 */
public class PhotoViewFragment extends TSFragment<IBasePresenter> {

    /**
     * These are the argument keys. CHECKED_PHOTOS also names the result extra that onClick sends
     * back.
     */
    public static final String ALL_PHOTOS = "all_photos";
    public static final String CHECKED_PHOTOS = "checked_photos";
    public static final String CURRENT_POSITION = "current_position";
    public static final String MAX_COUNT = "max_count";

    ViewPager mViewPager;
    CheckBox mRbSelectPhoto;
    TextView mBtComplete;
    LinearLayout mActivityPhotoView;
    RelativeLayout mRlBottomContainer;

    private ArrayList<String> mAllPhotos;
    private ArrayList<String> mCheckedPhotos;
    private int mMaxCount;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_photo_view;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.bind_photo_view);
    }

    @Override
    protected void initView(View rootView) {
        mAllPhotos = getArguments().getStringArrayList(ALL_PHOTOS);
        ArrayList<String> checked = getArguments().getStringArrayList(CHECKED_PHOTOS);
        // The list is copied so picks made here do not change the caller's list, and a missing
        // list becomes empty.
        mCheckedPhotos = checked == null ? new ArrayList<>() : new ArrayList<>(checked);
        // Without MAX_COUNT, at most 9 photos can be picked.
        mMaxCount = getArguments().getInt(MAX_COUNT, 9);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mAllPhotos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page gets a new ImageView, which destroyItem removes again.
                // isViewFromObject compares the view with itself because the view is its own page
                // key.
                ImageView imageView = new ImageView(container.getContext());
                ImageUtils.loadImageDefault(imageView, mAllPhotos.get(position));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Paging redraws the check box from the picked list, so it shows whether the new
                // photo is picked.
                mRbSelectPhoto.setChecked(mCheckedPhotos.contains(mAllPhotos.get(position)));
            }
        });
        int position = getArguments().getInt(CURRENT_POSITION);
        mViewPager.setCurrentItem(position, false);
        // The check box is drawn here for the starting page as well, not left to the page
        // listener.
        mRbSelectPhoto.setChecked(mCheckedPhotos.contains(mAllPhotos.get(position)));
        mRbSelectPhoto.setOnClickListener(v -> toggleCurrent());
        showCount();
    }

    private void toggleCurrent() {
        String photo = mAllPhotos.get(mViewPager.getCurrentItem());
        // A picked photo is removed. An unpicked one is added only while fewer than mMaxCount are
        // picked: with 9 of 9 picked, a tenth shows the limit message and stays unpicked.
        if (mCheckedPhotos.contains(photo)) {
            mCheckedPhotos.remove(photo);
        } else if (mCheckedPhotos.size() < mMaxCount) {
            mCheckedPhotos.add(photo);
        } else {
            showMessage(getString(R.string.bind_photo_max, mMaxCount));
        }
        // A tap has already flipped the check box by itself, so it is reset from the list. This
        // matters when the limit refused the pick.
        mRbSelectPhoto.setChecked(mCheckedPhotos.contains(photo));
        showCount();
    }

    private void showCount() {
        mBtComplete.setText(getString(R.string.bind_complete_count, mCheckedPhotos.size(), mMaxCount));
        // Complete stays disabled while nothing is picked, so the screen never returns an empty
        // result.
        mBtComplete.setEnabled(!mCheckedPhotos.isEmpty());
    }

    public void onClick(View view) {
        if (view.getId() == R.id.bt_complete) {
            mActivity.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(CHECKED_PHOTOS, mCheckedPhotos));
            mActivity.finish();
        }
    }
}
