// Stand-in for the zhy flowlayout library (com.zhy.view.flowlayout), written from the app's callers.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Makes one tag view per item for a {@link FlowLayout}. */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private final List<Runnable> mObservers = new ArrayList<>();

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Tells the layouts showing this adapter to rebuild their tags from the data. */
    public void notifyDataChanged() {
        for (Runnable observer : new ArrayList<>(mObservers)) {
            observer.run();
        }
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    void registerObserver(Runnable observer) {
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    void unregisterObserver(Runnable observer) {
        mObservers.remove(observer);
    }
}
