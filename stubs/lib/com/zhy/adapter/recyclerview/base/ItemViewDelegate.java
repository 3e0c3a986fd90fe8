// Stand-in for the zhy base-adapter library (com.zhy.adapter.recyclerview), written from the app's callers.
package com.zhy.adapter.recyclerview.base;

/** One item type of a MultiItemTypeAdapter: its layout, which items it takes, and how it binds them. */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    /** Binds {@code t}; {@code lastT} is the item before it (null for the first). */
    void convert(ViewHolder holder, T t, T lastT, int position, int itemCount);
}
