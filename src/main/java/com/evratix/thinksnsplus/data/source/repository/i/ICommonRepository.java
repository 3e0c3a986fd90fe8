package com.evratix.thinksnsplus.data.source.repository.i;

import rx.Observable;

/**
 * The app's caches on the device: their size and their clearing.
 */
public interface ICommonRepository {

    /** Deletes the caches; true when the main cache folder went. */
    Observable<Boolean> cleanCache();

    /** The caches' size with its unit, e.g. "2.0KB". */
    Observable<String> getDirCacheSize();
}
