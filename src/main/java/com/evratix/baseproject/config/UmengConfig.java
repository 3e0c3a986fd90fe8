package com.evratix.baseproject.config;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.config.ApiConfig;

/**
 * Where shared items point: the web page of an item and the mini program's page for it.
 */
public final class UmengConfig {

    private UmengConfig() {
    }

    public static final class TSH5ShareUtils {

        private TSH5ShareUtils() {
        }

        /** The item's web page: the server's address, the page path (ending in "?") and the id. */
        public static String getShareH5Path(String pagePath, Long id) {
            // Example: pagePath "feed/?" and id 7 give the base url followed by "feed/?id=7". A
            // null id is written as "null".
            return ApiConfig.getBaseUrl(AppApplication.g()) + pagePath + "id=" + id;
        }
    }

    public static final class TSMiniprogramShareUtils {

        public static final String WEIXIN_MINI_PAGES_GOODS = "pages/goods/detail";

        private TSMiniprogramShareUtils() {
        }

        public static String getMiniprogramPath(String page, Long id) {
            // This path adds the "?" itself, unlike the web path. WEIXIN_MINI_PAGES_GOODS with id
            // 12 gives "pages/goods/detail?id=12".
            return page + "?id=" + id;
        }
    }
}
