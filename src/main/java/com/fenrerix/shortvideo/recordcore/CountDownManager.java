package com.fenrerix.shortvideo.recordcore;

/**
 * The recorder's time limits: the shortest clip, in milliseconds.
 */
public class CountDownManager {

    /** The shortest clip that may be recorded or trimmed. */
    public static final long DEFAULT_MIN_DURATION = 3000L;

    /**
     * Built eagerly, so getInstance needs no lock.
     */
    private static final CountDownManager INSTANCE = new CountDownManager();

    /**
     * There is no setter, so this always stays DEFAULT_MIN_DURATION.
     */
    private long mMinDuration = DEFAULT_MIN_DURATION;

    public static CountDownManager getInstance() {
        return INSTANCE;
    }

    public long getMinDuration() {
        return mMinDuration;
    }
}
