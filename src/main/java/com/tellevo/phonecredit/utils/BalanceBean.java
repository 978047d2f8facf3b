/*
 * Serializable holder for a phone account's bill balance, package fee and data allowance, with
 * derived values for data used, percent used and whether the balance covers the fee. The amounts
 * are nullable, and each derived getter falls back to 0 or false when an amount it needs is null.
 */
package com.tellevo.phonecredit.utils;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class BalanceBean implements Serializable {

    private Double phoneBillBalance;
    private Double packageFee;
    private Double flowBalance;
    private Double flowAll;
    private long lastUpdateTime;
    private int updateDay = 1;

    public final int getFlowUsePercent() {
        Number baoNum = getFlowAll();
        if (baoNum != null) {
            double team = baoNum.doubleValue();
            // Example: flowAll 10 and flowBalance 2.5 give a use of 7.5 and a result of 75. The
            // cast truncates, so 7.99 becomes 7. A null flowBalance makes the use 0 and the result
            // 0.
            return (int) ((getFlowUse() / team) * 100);
        }
        return 0;
    }

    public final double getFlowUse() {
        if (getFlowBalance() != null && getFlowAll() != null) {
            return getFlowAll().doubleValue() - getFlowBalance().doubleValue();
        }
        return 0d;
    }

    /**
     * 下月话费余额保障
     */
    public final boolean isEnoughForNextMonth() {
        if (getPhoneBillBalance() != null && getPackageFee() != null) {
            // Equal amounts count as enough; e.g. a balance of 58 with a fee of 58 returns true.
            return getPhoneBillBalance().doubleValue() >= getPackageFee().doubleValue();
        }
        return false;
    }


    public final Double getPhoneBillBalance() {
        return phoneBillBalance;
    }

    public final void setPhoneBillBalance(Double phoneBillBalance) {
        this.phoneBillBalance = phoneBillBalance;
    }

    public final Double getPackageFee() {
        return packageFee;
    }

    public final void setPackageFee(Double packageFee) {
        this.packageFee = packageFee;
    }

    public final Double getFlowBalance() {
        return flowBalance;
    }

    public final void setFlowBalance(Double flowBalance) {
        this.flowBalance = flowBalance;
    }

    public final Double getFlowAll() {
        return flowAll;
    }

    public final void setFlowAll(Double flowAll) {
        this.flowAll = flowAll;
    }

    public final long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public final void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public final int getUpdateDay() {
        return updateDay;
    }

    public final void setUpdateDay(int updateDay) {
        this.updateDay = updateDay;
    }
}
