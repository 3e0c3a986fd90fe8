/*
 * Records one exchange entry with the pension amount, food stamp amount and time all as strings;
 * it extends BaseBean, so those three fields sit alongside whatever BaseBean declares.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import com.evratix.thinksnsplus.data.beans.BaseBean;

public class FoodStampRecordBean extends BaseBean {

    /**
     * Strings rather than numbers, so any totals over these entries need parsing first.
     */
    public String pension;
    public String foodstamp;
    public String created_at;

    public String getCreated_at() {
        return created_at;
    }

    public String getFoodstamp() {
        return foodstamp;
    }

    public String getPension() {
        return pension;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFoodstamp(String foodstamp) {
        this.foodstamp = foodstamp;
    }

    public void setPension(String pension) {
        this.pension = pension;
    }
}
