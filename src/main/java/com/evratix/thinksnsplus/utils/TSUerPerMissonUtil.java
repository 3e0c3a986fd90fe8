package com.evratix.thinksnsplus.utils;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;

/**
 * What the signed-in user may publish beyond dynamics. Topics, goods, knowledge, activities and
 * the choice of a feed category are open to certified (real-name verified) users only.
 */
public final class TSUerPerMissonUtil {

    /**
     * Stateless apart from the signed-in user, which is read on each call.
     */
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

    /** Knowledge priced in money and gold both: the gold asked must match the price. */
    public static final String KNOWLEDGE_PRICE_POLICY_BOTH = "both";

    /** Gold that one yuan of a knowledge item's price is worth. */
    public static final float GOLD_PER_YUAN = 10f;

    /** How a knowledge item is priced: "both" (money and gold); the app holds no site setting for it. */
    public String getKnowledgePricePolicy() {
        return KNOWLEDGE_PRICE_POLICY_BOTH;
    }

    /** The least gold a knowledge item priced at priceFen (fen) may ask for. */
    public float getPublishKonwledgeMinScore(int priceFen) {
        // 1250 fen is 12.5 yuan, which at 10 gold per yuan is 125 gold.
        return priceFen / 100f * GOLD_PER_YUAN;
    }

    private boolean isCertified() {
        AuthBean authBean = AppApplication.getAuthBean();
        // Certified means is_auth equals 1; a signed-out user is never certified.
        return authBean != null && authBean.getUser() != null && authBean.getUser().getIs_auth() == 1;
    }
}
