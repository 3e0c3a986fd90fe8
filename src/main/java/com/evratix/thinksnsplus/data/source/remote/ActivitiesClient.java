package com.evratix.thinksnsplus.data.source.remote;

/**
 * Retrofit service; it holds the calls that the app makes.
 */
public interface ActivitiesClient {
}
