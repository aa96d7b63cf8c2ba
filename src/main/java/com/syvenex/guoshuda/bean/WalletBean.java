/*
 * Holds a wallet summary: change balance and its rules text, consumption and withdrawable amounts
 * for this month, last month and this year, a draw url, a boolean flag and one percentage. It is a
 * plain Serializable holder with public fields, accessors and no logic. The amounts are Strings,
 * so they are kept exactly as set, with no parsing or rounding.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;

public class WalletBean implements Serializable {

    public String change;
    public String changeRules;
    public String lastMonthConsumption;
    /**
     * The boolean accessor uses the is prefix, so it reads isNotIsItAMonthlyLottery and the
     * property it exposes is notIsItAMonthlyLottery; it returns false until set.
     */
    public boolean notIsItAMonthlyLottery;
    public String thisMonthCanBeWithdrawn;
    public String thisMonthConsumption;
    /**
     * thisMonthLuckDrawUrl is stored as given and is null until set; the class does not check its
     * format.
     */
    public String thisMonthLuckDrawUrl;
    public String thisMonthNeedToConsume;
    /**
     * The only numeric field, a double that defaults to 0.0; no code here derives it from
     * thisMonthConsumption and thisMonthNeedToConsume or keeps it within any range.
     */
    public double thisMonthNeedToConsumePercentage;
    public String thisYearCanBeWithdrawn;
    public String thisYearConsumption;

    public String getChange() {
        return change;
    }

    public String getChangeRules() {
        return changeRules;
    }

    public String getLastMonthConsumption() {
        return lastMonthConsumption;
    }

    public String getThisMonthCanBeWithdrawn() {
        return thisMonthCanBeWithdrawn;
    }

    public String getThisMonthConsumption() {
        return thisMonthConsumption;
    }

    public String getThisMonthLuckDrawUrl() {
        return thisMonthLuckDrawUrl;
    }

    public String getThisMonthNeedToConsume() {
        return thisMonthNeedToConsume;
    }

    public double getThisMonthNeedToConsumePercentage() {
        return thisMonthNeedToConsumePercentage;
    }

    public String getThisYearCanBeWithdrawn() {
        return thisYearCanBeWithdrawn;
    }

    public String getThisYearConsumption() {
        return thisYearConsumption;
    }

    public boolean isNotIsItAMonthlyLottery() {
        return notIsItAMonthlyLottery;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setChangeRules(String changeRules) {
        this.changeRules = changeRules;
    }

    public void setLastMonthConsumption(String lastMonthConsumption) {
        this.lastMonthConsumption = lastMonthConsumption;
    }

    public void setNotIsItAMonthlyLottery(boolean notIsItAMonthlyLottery) {
        this.notIsItAMonthlyLottery = notIsItAMonthlyLottery;
    }

    public void setThisMonthCanBeWithdrawn(String thisMonthCanBeWithdrawn) {
        this.thisMonthCanBeWithdrawn = thisMonthCanBeWithdrawn;
    }

    public void setThisMonthConsumption(String thisMonthConsumption) {
        this.thisMonthConsumption = thisMonthConsumption;
    }

    public void setThisMonthLuckDrawUrl(String thisMonthLuckDrawUrl) {
        this.thisMonthLuckDrawUrl = thisMonthLuckDrawUrl;
    }

    public void setThisMonthNeedToConsume(String thisMonthNeedToConsume) {
        this.thisMonthNeedToConsume = thisMonthNeedToConsume;
    }

    public void setThisMonthNeedToConsumePercentage(double thisMonthNeedToConsumePercentage) {
        this.thisMonthNeedToConsumePercentage = thisMonthNeedToConsumePercentage;
    }

    public void setThisYearCanBeWithdrawn(String thisYearCanBeWithdrawn) {
        this.thisYearCanBeWithdrawn = thisYearCanBeWithdrawn;
    }

    public void setThisYearConsumption(String thisYearConsumption) {
        this.thisYearConsumption = thisYearConsumption;
    }


}
