/*
 * Shows video thumbnails in a RecyclerView. Callers append ThumbVo batches through addThumbs. Each
 * row's image size comes from MediaHandleManager's shared configVo. Binding hands the stored bytes
 * to Glide, which decodes and center-crops them into the row's ImageView.
 */
package com.cydatra.videotrimmerlibrary

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cydatra.videotrimmerlibrary.vo.ThumbVo

/**
 * 缩略图Adapter
 */
class ThumbAdapter : RecyclerView.Adapter<ThumbAdapter.ThumViewHolder>() {
    var thumbs = ArrayList<ThumbVo>()

    /**
     * 追加数据
     */
    fun addThumbs(datas: ArrayList<ThumbVo>) {
        // The old size is taken before addAll, so the insert notice starts at the first new item;
        // for example, 10 thumbs plus 5 new ones notifies positions 10 to 14.
        val oldSize = thumbs.size
        thumbs.addAll(datas)
        notifyItemRangeInserted(oldSize, datas.size)
    }

    override fun getItemCount(): Int {
        return thumbs.size
    }

    /**
     * Width and height are read from configVo each time a row is inflated, so configVo must be set
     * before any rows are created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.thumb_item, parent, false)
        //初始化时，设置控件宽
        view.findViewById<ImageView>(R.id.mImageView).layoutParams.width =
            MediaHandleManager.getInstance().configVo.thumbItemWidth
        //初始化时，设置控件高
        view.findViewById<ImageView>(R.id.mImageView).layoutParams.height =
            MediaHandleManager.getInstance().configVo.thumbItemHeight
        return ThumViewHolder(view)
    }

    override fun onBindViewHolder(holder: ThumViewHolder, position: Int) {
        holder.loadBitmap(thumbs[position].bitmapByte)
    }

    inner class ThumViewHolder(item: View) :
        RecyclerView.ViewHolder(item) {
        fun loadBitmap(bitmapByte: ByteArray) {
            // The run block returns Glide's request, so centerCrop and into apply to that request
            // and not to the byte array.
            bitmapByte
                .run {
                    Glide.with(itemView.context)
                        .load(bitmapByte)
                }
                .centerCrop()
                .into(itemView.findViewById<ImageView>(R.id.mImageView))
        }


    }
}
