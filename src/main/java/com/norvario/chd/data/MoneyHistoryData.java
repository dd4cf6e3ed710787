/*
 * One money record with a remark, an amount and a time string, all stored unchecked.
 */
package com.norvario.chd.data;

/**
 * 资金记录一条(u!getusermoneylist)。
 */
public class MoneyHistoryData {
    private String remark;
    /**
     * A double, so amounts carry binary rounding; format them, for example to two decimals, before
     * display. The sign is stored as given.
     */
    private double money;
    private String itime;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }
}
