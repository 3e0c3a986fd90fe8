package com.evratix.baseproject.impl.photoselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks photos with the system's image picker for a fragment and hands them to its listener.
 */
public class PhotoSelectorImpl {

    /** The request code of the picker's result. */
    public static final int PHOTO_REQUEST_CODE = 1000;

    /** The simple name of the screen that asked for photos last, so only it takes the result. */
    public static String CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = "";

    private final IPhotoBackListener mListener;
    private final Fragment mFragment;
    /**
     * Kept from the last open so the result can be cut to it.
     */
    private int mMaxCount;

    public interface IPhotoBackListener {
        void getPhotoSuccess(List<ImageBean> photoList);

        void getPhotoFailure(String errorMsg);
    }

    public PhotoSelectorImpl(IPhotoBackListener listener, Fragment fragment) {
        mListener = listener;
        mFragment = fragment;
    }

    /** Opens the picker for up to maxCount photos; selected are those picked before (may be null). */
    public void getPhotoListFromSelector(int maxCount, ArrayList<String> selected) {
        mMaxCount = maxCount;
        // The picker cannot cap the count. It only turns multiple selection on when maxCount > 1,
        // so the cap is applied to the result.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        // Started from the fragment, so the result arrives at that fragment's onActivityResult,
        // which has to pass it here.
        mFragment.startActivityForResult(intent, PHOTO_REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PHOTO_REQUEST_CODE) {
            return;
        }
        // A cancel or a missing Intent is reported as a failure with an empty message.
        if (resultCode != Activity.RESULT_OK || data == null) {
            mListener.getPhotoFailure("");
            return;
        }
        List<ImageBean> photos = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            // Several picks arrive as ClipData. Example: 5 picked with maxCount 3 keeps the first
            // 3; maxCount 0 keeps none.
            for (int i = 0; i < clip.getItemCount() && photos.size() < mMaxCount; i++) {
                photos.add(new ImageBean(clip.getItemAt(i).getUri().toString()));
            }
        } else if (data.getData() != null) {
            photos.add(new ImageBean(data.getData().toString()));
        }
        // The list may be empty.
        mListener.getPhotoSuccess(photos);
    }
}
