/*
 * Holds one withdrawal record entry: a long amount plus fee, creation time, status name and symbol
 * as strings. It extends BaseBean, so anything BaseBean declares is part of each record too.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import com.evratix.thinksnsplus.data.beans.BaseBean;

public class ExtraRecordBean extends BaseBean {

    public long amount;
    /**
     * Kept as a string, unlike amount, so it is shown as given and needs parsing before any
     * arithmetic.
     */
    public String fee;
    public String created_at;
    public String status_name;
    public String symbol;

    public long getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getFee() {
        return fee;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
