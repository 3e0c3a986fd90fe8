// Stand-in for the XPopup library (com.lxj.xpopup), written from the app's callers.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

/** Loads the image viewer's pictures, and gives the file of one for saving. */
public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView, PhotoView snapshotView);

    File getImageFile(Context context, Object uri);
}
