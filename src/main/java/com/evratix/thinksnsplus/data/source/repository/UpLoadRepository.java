package com.evratix.thinksnsplus.data.source.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * File uploads.
 */
public class UpLoadRepository {

    /** Images wider or higher than this are scaled down before upload. */
    private static final int MAX_SIDE = 1280;

    private final CommonClient mCommonClient;

    @Inject
    public UpLoadRepository(ServiceManager serviceManager) {
        mCommonClient = serviceManager.getCommonClient();
    }

    /**
     * Compresses the image at filePath into a JPEG in the cache folder (a file that doesn't decode
     * as an image is sent as it is) and uploads it into the channel.
     *
     * @param mimeType the file's type, or null for the type of the compressed image
     */
    public Observable<UploadTaskResult> doUpLoadImageTaskWithCompress(Context context, String filePath, String channel, String mimeType) {
        // fromCallable puts off the compression until subscription, so the decode and the disk
        // work run on the io scheduler set below. An IOException from compress reaches the
        // subscriber as onError.
        return Observable.fromCallable(() -> compress(context, new File(filePath)))
                .flatMap(file -> {
                    // A caller's mimeType wins. Otherwise only a file ending in ".jpg" is sent as
                    // image/jpeg; a source that wouldn't decode keeps its own name.
                    String type = mimeType != null ? mimeType : file.getName().endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                            RequestBody.create(MediaType.parse(type), file));
                    return mCommonClient.upload(channel, part);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns source unchanged when it doesn't decode as an image. Otherwise it writes a new JPEG
     * in the cache folder, named by the current millisecond on each call.
     */
    private static File compress(Context context, File source) throws IOException {
        if (!source.isFile()) {
            throw new IOException("No file at " + source);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the size, without allocating pixels, to choose the sample size below.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side fits MAX_SIDE. Example: a 4000 px side
        // gives 4000/1 > 1280, then 4000/2 = 2000 > 1280, then 4000/4 = 1000, so inSampleSize is
        // 4.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            return source;
        }
        File out = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // JPEG quality 80 of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        return out;
    }
}
