package com.evratix.thinksnsplus.utils;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;

/**
 * What the signed-in user may publish beyond dynamics. Topics, goods, knowledge, activities and
 * the choice of a feed category are open to certified (real-name verified) users only.
 */
public final class TSUerPerMissonUtil {

    private static final TSUerPerMissonUtil INSTANCE = new TSUerPerMissonUtil();

    private TSUerPerMissonUtil() {
    }

    public static TSUerPerMissonUtil getInstance() {
        return INSTANCE;
    }

    public boolean canCreateQATopic() {
        return isCertified();
    }

    public boolean canSendGoods() {
        return isCertified();
    }

    public boolean canPublishKnowledge() {
        return isCertified();
    }

    public boolean canCreateActivity() {
        return isCertified();
    }

    public boolean canPushToCategory() {
        return isCertified();
    }

    private boolean isCertified() {
        AuthBean authBean = AppApplication.getAuthBean();
        return authBean != null && authBean.getUser() != null && authBean.getUser().getIs_auth() == 1;
    }
}
