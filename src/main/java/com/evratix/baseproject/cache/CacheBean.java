package com.evratix.baseproject.cache;

import java.io.Serializable;

/**
 * The base of the beans the app keeps in its cache.
 */
public class CacheBean implements Serializable {

    /**
     * Fixed, so beans cached earlier still read back once the class is recompiled.
     */
    private static final long serialVersionUID = 1L;
}
