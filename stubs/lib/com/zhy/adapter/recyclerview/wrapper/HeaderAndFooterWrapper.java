// Stand-in for the zhy base-adapter library (com.zhy.adapter.recyclerview), written from the app's callers.
package com.zhy.adapter.recyclerview.wrapper;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/** An adapter with header views above and footer views below the rows of the adapter it wraps. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int BASE_HEADER = 100000, BASE_FOOTER = 200000;

    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
    private final RecyclerView.Adapter mInner;

    // Headers and footers get no special span in this stub, so in a GridLayoutManager or
    // StaggeredGridLayoutManager each takes a single cell, unlike the library's wrapper, which
    // stretches them across the whole row.
    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInner = adapter;
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
    }

    public void addFootView(View view) {
        mFooters.add(view);
    }

    public int getHeadersCount() {
        return mHeaders.size();
    }

    public int getFootersCount() {
        return mFooters.size();
    }

    private int innerCount() {
        return mInner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeadersCount()) {
            return BASE_HEADER + position;
        }
        if (position >= getHeadersCount() + innerCount()) {
            return BASE_FOOTER + position - getHeadersCount() - innerCount();
        }
        return mInner.getItemViewType(position - getHeadersCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= BASE_FOOTER) {
            return new ViewHolder(mFooters.get(viewType - BASE_FOOTER));
        }
        if (viewType >= BASE_HEADER) {
            return new ViewHolder(mHeaders.get(viewType - BASE_HEADER));
        }
        return mInner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int inner = position - getHeadersCount();
        if (inner >= 0 && inner < innerCount()) {
            mInner.onBindViewHolder(holder, inner);
        }
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + innerCount() + getFootersCount();
    }
}
