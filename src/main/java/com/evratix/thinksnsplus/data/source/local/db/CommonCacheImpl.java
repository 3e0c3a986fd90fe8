package com.evratix.thinksnsplus.data.source.local.db;

import android.app.Application;
import android.content.Context;

import com.evratix.thinksnsplus.data.beans.DaoMaster;
import com.evratix.thinksnsplus.data.beans.DaoSession;

/**
 * Base of the *GreenDaoImpl caches. All of them share one DaoSession per process, opened on first
 * use from the Application through DaoMaster on the database file {@link #DB_NAME}, so an entity
 * written through one cache is the same object another cache reads.
 */
public abstract class CommonCacheImpl {

    public static final String DB_NAME = "local-store.db";

    private static final Object LOCK = new Object();
    private static DaoMaster.OpenHelper sOpenHelper;
    private static DaoSession sDaoSession;
    /**
     * The application context the session was opened on. A process has one, so the session is
     * opened once; a host that swaps the Application (a test run) gets a session on the new one.
     */
    private static Context sOpenedOn;

    protected final Application mContext;

    protected CommonCacheImpl(Application application) {
        this.mContext = application;
    }

    protected DaoSession getDaoSession() {
        return getDaoSession(mContext);
    }

    /**
     * The process's session, opened on the first call.
     */
    public static DaoSession getDaoSession(Context context) {
        // Falls back to the given context when getApplicationContext returns null.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (LOCK) {
            // Compared by identity: a different context object reopens the session, and the same
            // one never does.
            if (sDaoSession == null || sOpenedOn != appContext) {
                if (sOpenHelper != null) {
                    // Sessions handed out before this point keep the database this close shuts.
                    sOpenHelper.close();
                }
                // DevOpenHelper drops and recreates every table when the schema version rises, so
                // an upgrade empties the whole cache.
                sOpenHelper = new DaoMaster.DevOpenHelper(appContext, DB_NAME);
                sDaoSession = new DaoMaster(sOpenHelper.getWritableDb()).newSession();
                sOpenedOn = appContext;
            }
            return sDaoSession;
        }
    }
}
