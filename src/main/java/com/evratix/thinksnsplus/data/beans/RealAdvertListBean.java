package com.evratix.thinksnsplus.data.beans;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evratix.thinksnsplus.data.source.local.data_convert.BaseGsonConvert;

import java.io.Serializable;

/**
 * One advert of an advert space (AllAdverListBean, linked by space_id): its title and the image
 * with the link a tap opens.
 */
public class RealAdvertListBean implements Serializable {

    /**
     * Changing this value makes instances serialized before the change fail to deserialize.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Null until inserted; RealAdvertListBeanDao then sets it to the new row id.
     */
    private Long id;
    private String title;
    /**
     * Stored as text in ADVERT_FORMAT through AdvertFormatConvert; null stays a NULL column.
     */
    private RealAdvertListBean.AdvertFormat advertFormat;
    /**
     * Indexed in the table; the adverts of one space are read back by this value.
     */
    private Long space_id;

    public RealAdvertListBean() {
    }

    /**
     * The constructor RealAdvertListBeanDao.readEntity calls, one argument per column in column order.
     */
    public RealAdvertListBean(Long id,
            String title,
            RealAdvertListBean.AdvertFormat advertFormat,
            Long space_id) {
        this.id = id;
        this.title = title;
        this.advertFormat = advertFormat;
        this.space_id = space_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealAdvertListBean.AdvertFormat getAdvertFormat() {
        return advertFormat;
    }

    public void setAdvertFormat(RealAdvertListBean.AdvertFormat advertFormat) {
        this.advertFormat = advertFormat;
    }

    public Long getSpace_id() {
        return space_id;
    }

    public void setSpace_id(Long space_id) {
        this.space_id = space_id;
    }

    /**
     * Opens the advert's link. A link that is empty or has no scheme opens nothing; one that no
     * installed app can show is ignored.
     */
    public static void handleAdervtClick(Activity activity, String link, String title) {
        // A null activity or empty link returns quietly, so an advert without a link is safe to
        // pass.
        if (activity == null || TextUtils.isEmpty(link)) {
            return;
        }
        Uri uri = Uri.parse(link);
        // Checked before building the intent, so a bare path with no scheme never reaches
        // startActivity.
        if (TextUtils.isEmpty(uri.getScheme())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!TextUtils.isEmpty(title)) {
            // The title goes only as an extra; an empty title adds nothing.
            intent.putExtra(Intent.EXTRA_TITLE, title);
        }
        try {
            // The exception is caught and printed, so a link no app handles never crashes the
            // screen.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * How the advert is drawn; only the image form exists.
     */
    public static class AdvertFormat implements Serializable {
        public static final long serialVersionUID = 1L;

        /**
         * Null when the advert has no image form; check it before reading image or link.
         */
        private ImageAdvert image;

        public ImageAdvert getImage() {
            return image;
        }
    }

    /**
     * The image URL of an image advert and the link a tap on it opens.
     */
    public static class ImageAdvert implements Serializable {
        public static final long serialVersionUID = 1L;

        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * Turns AdvertFormat into the string stored in ADVERT_FORMAT and back; the DAO keeps one
     * instance.
     */
    public static class AdvertFormatConvert extends BaseGsonConvert<AdvertFormat> {
        public AdvertFormatConvert() {
            super(AdvertFormat.class);
        }
    }
}
