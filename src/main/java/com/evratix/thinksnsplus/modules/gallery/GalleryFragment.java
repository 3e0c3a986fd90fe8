/*
 * Reads the URL list, the optional prices and the start position from its arguments. It builds a
 * pager whose page fragments are created on demand, one per picture. A text navigator holding the
 * picture count is attached to the indicator. The start page is set without animation, and the
 * navigator is told about it directly, because the pager does not report a page that is already
 * current.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

import java.util.ArrayList;

/**
 * Pages through a list of pictures, one {@link GalleryPictureFragment} each, from the position
 * asked for; the indicator shows which picture of how many is in view.
 */
public class GalleryFragment extends TSFragment<IBasePresenter> {

    public static final String BUNDLE_IMAGS = "bundle_imgs";
    public static final String BUNDLE_IMAGS_POSITON = "bundle_imgs_position";
    public static final String BUNDLE_TOLL_AMOUNT = "bundle_toll_amount";

    ViewPager mVpPhotos;
    MagicIndicator mMiIndicator;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_gallery;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // The URL list must be present: it sets the size of both the pager and the navigator.
        ArrayList<String> urls = getArguments().getStringArrayList(BUNDLE_IMAGS);
        // With no price array every page is free (0); when one is given, a shorter array makes
        // getItem throw once it passes the array's end.
        long[] tolls = getArguments().getLongArray(BUNDLE_TOLL_AMOUNT);
        // Only the page in view is resumed. The state adapter may destroy far-off page fragments
        // and rebuild them later through getItem.
        mVpPhotos.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return GalleryPictureFragment.newInstance(urls.get(position), tolls == null ? 0 : tolls[position]);
            }

            @Override
            public int getCount() {
                return urls.size();
            }
        });
        // The count is fixed when the navigator is built, so it must match the adapter's size.
        PageNumberNavigator navigator = new PageNumberNavigator(mActivity, urls.size());
        mMiIndicator.setNavigator(navigator);
        ViewPagerHelper.a(mMiIndicator, mVpPhotos);
        int position = getArguments().getInt(BUNDLE_IMAGS_POSITON);
        // false skips the scroll animation when the gallery opens.
        mVpPhotos.setCurrentItem(position, false);
        // Needed because setCurrentItem reports nothing for a page that is already current, such
        // as position 0; without this call the text would stay empty.
        navigator.onPageSelected(position);
    }

    /** Shows "position / count". */
    @SuppressLint("ViewConstructor")
    static class PageNumberNavigator extends AppCompatTextView implements IPagerNavigator {

        private final int mCount;

        PageNumberNavigator(Context context, int count) {
            super(context);
            mCount = count;
            setGravity(Gravity.CENTER);
        }

        @Override
        public void onPageSelected(int position) {
            // Counts from 1 for display: position 0 of 3 shows "1 / 3".
            setText((position + 1) + " / " + mCount);
        }

        /**
         * Scroll progress and attach or detach events need no work for a plain number display.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onAttachToMagicIndicator() {
        }

        @Override
        public void onDetachFromMagicIndicator() {
        }
    }
}
