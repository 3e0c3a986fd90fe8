package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.Serializable;
import java.util.List;

/**
 * Goods of the shop. price is in cents, score the points it costs in exchange, market_price the
 * shop's list price in cents. photos are its images and videos in display order.
 */
public class GoodsBean implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;

    private Long id;
    private String title;
    private String top_text;
    /**
     * In cents, so 1999 means 19.99.
     */
    private long price;
    private long score;
    /**
     * Also in cents, shown beside price.
     */
    private long market_price;
    /**
     * May be null when no photos came with the goods.
     */
    private List<MediaBean> photos;
    private UserDoneStats user_done_stats;
    private BuyCondition buy_condition;
    private int comment_count;

    public GoodsBean() {
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTop_text() {
        return top_text;
    }

    public long getPrice() {
        return price;
    }

    public long getScore() {
        return score;
    }

    public long getMarket_price() {
        return market_price;
    }

    public List<MediaBean> getPhotos() {
        return photos;
    }

    public UserDoneStats getUser_done_stats() {
        return user_done_stats;
    }

    /**
     * One entry of photos: an image, or a video with image as its cover.
     */
    public static class MediaBean implements Serializable {
        public static final long serialVersionUID = 1L;

        /**
         * Serializable, as are ImageBean and VideoBean inside it, because photos goes into the
         * Parcel through writeList.
         */
        private ImageBean image;
        private VideoBean video;

        public ImageBean getImage() {
            return image;
        }

        public VideoBean getVideo() {
            return video;
        }
    }

    /**
     * An image of the goods. url is where it is served; imgUrl is the address to use when url is
     * empty. vendor names the storage that serves it, so that resized copies can be asked for.
     */
    public static class ImageBean implements Serializable {
        public static final long serialVersionUID = 1L;

        private String url;
        private String imgUrl;
        private String vendor;
        private String imgMimeType;
        /**
         * Width and height are 0 when the size is absent.
         */
        private int width;
        private int height;

        public String getUrl() {
            return url;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * The image address as Glide loads it; null when the image has no address.
         */
        public GlideUrl getGlideUrl() {
            // TextUtils.isEmpty treats null and "" alike, so either one falls back to imgUrl.
            String address = TextUtils.isEmpty(url) ? imgUrl : url;
            // GlideUrl rejects an empty address, so null is returned instead. Callers must handle
            // that.
            return TextUtils.isEmpty(address) ? null : new GlideUrl(address);
        }

        public String getVendor() {
            return vendor;
        }

        public String getImgMimeType() {
            return imgMimeType;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * A video of the goods.
     */
    public static class VideoBean implements Serializable {
        public static final long serialVersionUID = 1L;

        private String url;

        public String getUrl() {
            return url;
        }
    }

    public int getComment_count() {
        return comment_count;
    }

    public BuyCondition getBuy_condition() {
        return buy_condition;
    }

    /**
     * Who may buy the goods: need_certified asks for a real-name certified buyer; tip says so.
     */
    public static class BuyCondition implements Serializable {
        public static final long serialVersionUID = 1L;

        private boolean need_certified;
        private String tip;

        public boolean isNeed_certified() {
            return need_certified;
        }

        public String getTip() {
            return tip;
        }
    }

    /**
     * What users did with the goods; share_commodities counts its shares.
     */
    public static class UserDoneStats implements Serializable {
        public static final long serialVersionUID = 1L;

        private int share_commodities;

        public int getShare_commodities() {
            return share_commodities;
        }

        public void setShare_commodities(int share_commodities) {
            this.share_commodities = share_commodities;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reading constructor field for field.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.top_text);
        dest.writeLong(this.price);
        dest.writeLong(this.score);
        dest.writeLong(this.market_price);
        // writeList writes each MediaBean as a Serializable value.
        dest.writeList(this.photos);
        // UserDoneStats and BuyCondition must stay Serializable for these two calls.
        dest.writeSerializable(this.user_done_stats);
        dest.writeSerializable(this.buy_condition);
        dest.writeInt(this.comment_count);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    protected GoodsBean(Parcel in) {
        // Gives null back when a null id was written.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.top_text = in.readString();
        this.price = in.readLong();
        this.score = in.readLong();
        this.market_price = in.readLong();
        // A null list written reads back as null. Otherwise an ArrayList is read, whatever List
        // type was written.
        this.photos = in.readArrayList(MediaBean.class.getClassLoader());
        // Gives null back for a null object written.
        this.user_done_stats = (UserDoneStats) in.readSerializable();
        this.buy_condition = (BuyCondition) in.readSerializable();
        this.comment_count = in.readInt();
    }

    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
}
