/*
 * Keeps the state of the trim bar's two thumbs. initThumbs builds the pair from one drawable, and
 * the setters are the only way a thumb's position, value, bitmap and last touch change. The static
 * size getters read only the first thumb, which matches the second as long as both keep the same
 * image.
 */
package com.fenrerix.shortvideo.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenrerix.video.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One thumb of the trim bar: its index (0 the start, 1 the end), its image, where it is (its value
 * is the same pixel position) and where the last touch on it was.
 */
public class Thumb {

    private final int mIndex;
    private Bitmap mBitmap;
    /**
     * Both position and value start at 0 and nothing here ties them together, so code that moves a
     * thumb has to set each one.
     */
    private float mPos;
    private float mValue;
    private float mLastTouchX;
    private float mLastTouchY;

    /**
     * Private, so thumbs only come into being through initThumbs, with indexes 0 and 1.
     */
    private Thumb(int index, Bitmap bitmap) {
        mIndex = index;
        mBitmap = bitmap;
    }

    /** The start and end thumbs. */
    public static List<Thumb> initThumbs(Resources resources) {
        List<Thumb> thumbs = new ArrayList<>();
        // Each thumb decodes its own Bitmap, so setBitmap on one leaves the other's image as it
        // was.
        thumbs.add(new Thumb(0, BitmapFactory.decodeResource(resources, R.drawable.bind_trim_thumb)));
        thumbs.add(new Thumb(1, BitmapFactory.decodeResource(resources, R.drawable.bind_trim_thumb)));
        return thumbs;
    }

    /**
     * Reads thumb 0 only. An empty list throws IndexOutOfBoundsException.
     */
    public static int getThumbWidth(List<Thumb> thumbs) {
        return thumbs.get(0).getBitmapWidth();
    }

    public static int getThumbHeight(List<Thumb> thumbs) {
        return thumbs.get(0).mBitmap.getHeight();
    }

    public int getIndex() {
        return mIndex;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public int getBitmapWidth() {
        return mBitmap.getWidth();
    }

    public float getPos() {
        return mPos;
    }

    public void setPos(float pos) {
        mPos = pos;
    }

    public float getValue() {
        return mValue;
    }

    public void setValue(float value) {
        mValue = value;
    }

    public float getLastTouchX() {
        return mLastTouchX;
    }

    public void setLastTouchX(float lastTouchX) {
        mLastTouchX = lastTouchX;
    }

    public void setLastTouchY(float lastTouchY) {
        mLastTouchY = lastTouchY;
    }
}
