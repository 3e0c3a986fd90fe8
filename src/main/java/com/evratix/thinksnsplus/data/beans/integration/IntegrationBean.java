/*
 * Carries one record of an integer owner id, an integer type, a long sum and two timestamp
 * strings, exposed both as public fields and through getters and setters, with a readable toString
 * for logging.
 */
package com.evratix.thinksnsplus.data.beans.integration;

import java.io.Serializable;

/**
 * 积分实体类
 */

public class IntegrationBean implements Serializable {
    /**
     * A fixed serial version, so serialized copies still load after changes that keep the fields
     * compatible instead of failing on a recomputed id.
     */
    public static final long serialVersionUID = 6734690561948710212L;

    public int    owner_id;//用户id
    public int    type;//积分类型
    /**
     * A long, so sums beyond the int range of about 2.1 billion still fit.
     */
    public long   sum;//积分余额
    public String created_at;
    public String updated_at;

    public IntegrationBean() {
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getOwner_id() {
        return owner_id;
    }

    public long getSum() {
        return sum;
    }

    public int getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setOwner_id(int owner_id) {
        this.owner_id = owner_id;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public String toString() {
        // Quotes the two timestamp strings but not the numbers; with only sum 50 set it gives
        // IntegrationBean{owner_id=0, type=0, sum=50, created_at='null', updated_at='null'}.
        return "IntegrationBean{" +
                "owner_id=" + owner_id +
                ", type=" + type +
                ", sum=" + sum +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
