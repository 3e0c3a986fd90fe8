package com.evratix.thinksnsplus.config;

/**
 * The HTTP methods a background request task may use.
 */
public final class BackgroundTaskRequestMethodConfig {

    /**
     * Upper case, as HTTP method names are written in requests.
     */
    public static final String GET = "GET";
    public static final String POST = "POST";
    public static final String PUT = "PUT";
    public static final String DELETE = "DELETE";

    private BackgroundTaskRequestMethodConfig() {
    }
}
