// Stand-in for the zhy base-adapter library (com.zhy.adapter.recyclerview), written from the app's callers.
package com.zhy.adapter.recyclerview;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Collections;
import java.util.List;

/** A one-layout adapter: every row inflates {@code layoutId} and is bound by {@link #convert}. */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    /** The position being bound, for the convert forms that carry no position. */
    private int mBindingPosition;

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, T lastT, int position, int itemCount) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    public abstract void convert(ViewHolder holder, T t, int position);

    /** A full bind of the row being bound; {@code lastT} is the item before it. */
    public void convert(ViewHolder holder, T t, T lastT) {
        convert(holder, t, mBindingPosition);
    }

    /** A bind with the RecyclerView payloads; an empty list means a full bind. */
    public void convert(ViewHolder holder, T t, T lastT, List<Object> payloads) {
        convert(holder, t, lastT);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        mBindingPosition = position;
        T item = mDatas.get(position);
        T last = position > 0 ? mDatas.get(position - 1) : null;
        convert(holder, item, last, payloads);
    }
}
