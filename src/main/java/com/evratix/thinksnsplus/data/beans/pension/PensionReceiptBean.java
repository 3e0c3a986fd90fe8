/*
 * Describes one receipt with a long amount and rate, an expiry time string, an int deadline, a
 * double income and a status whose two values are named by the constants at the end.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

public class PensionReceiptBean implements Serializable {

    public long amount;
    /**
     * A long here, though PensionCurrentBean keeps its rate as a string, so values can't pass
     * between the two without converting.
     */
    public long annual_interest_rate;
    public String expired_time;
    public int status;
    public int deadline;
    /**
     * A double, so it can hold fractions, unlike the long amount; rounding when shown is up to the
     * caller.
     */
    public double income;

    public long getAmount() {
        return amount;
    }

    public long getAnnual_interest_rate() {
        return annual_interest_rate;
    }

    public int getDeadline() {
        return deadline;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public double getIncome() {
        return income;
    }

    public int getStatus() {
        return status;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAnnual_interest_rate(long annual_interest_rate) {
        this.annual_interest_rate = annual_interest_rate;
    }

    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    // 状态（0未到期，1到期）

    public static final int STATUS_UNEXPIRED = 0;
    /**
     * Any status other than 0 or 1 matches neither constant.
     */
    public static final int STATUS_EXPIRED = 1;
}
