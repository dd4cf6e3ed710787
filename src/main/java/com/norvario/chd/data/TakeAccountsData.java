/*
 * Record for one bound account: platform and payment type codes, the account name and bind id,
 * status codes with refuse and freeze reasons, current day, week and month counts, their matching
 * limits, and a price range. Every field is a plain int or String stored as given, and toString
 * renders all of them for logging. It extends no base type.
 */
package com.norvario.chd.data;

public class TakeAccountsData {

    /**
     * reason, refusereason and freezereason are three independent strings; setting a status code
     * does not touch any of them.
     */
    private String reason;
    private int tmallplat;
    private int backtype;
    private int plat;
    private String tbuser;
    private int specialtype;
    private int paytype;
    private String bindid;
    private int devicetype;
    /**
     * accstatus and status are two separate int codes; neither setter updates the other.
     */
    private int accstatus;
    private String refusereason;
    private String freezereason;
    /**
     * daynum, weeknum and mouthnum hold counts next to limit_day, limit_week and limit_month, but
     * nothing here compares a count with its limit; a daynum of 5 with a limit_day of 3 is stored
     * as is.
     */
    private int daynum;

    /**
     * The _flow pair mirrors daynum and limit_day for a separate count, again with no check
     * between the two.
     */
    private int daynum_flow;
    private int limit_day;
    private int limit_week;
    private int limit_month;
    private int limit_day_flow;
    /**
     * price_min and price_max are whole ints and no rule keeps price_min at or below price_max;
     * callers must check the range themselves.
     */
    private int price_min;
    private int price_max;

    public int getPrice_min() {
        return price_min;
    }

    public void setPrice_min(int price_min) {
        this.price_min = price_min;
    }

    public int getPrice_max() {
        return price_max;
    }

    public void setPrice_max(int price_max) {
        this.price_max = price_max;
    }

    /**
     * status, weeknum and mouthnum are declared below some getters but are ordinary fields like
     * the rest; their placement has no effect.
     */
    private int status;

    private int weeknum;
    private int mouthnum;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTbuser() {
        return tbuser;
    }

    public void setTbuser(String tbuser) {
        this.tbuser = tbuser;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getTmallplat() {
        return tmallplat;
    }

    public void setTmallplat(int tmallplat) {
        this.tmallplat = tmallplat;
    }

    public int getBacktype() {
        return backtype;
    }

    public void setBacktype(int backtype) {
        this.backtype = backtype;
    }

    public int getPlat() {
        return plat;
    }

    public void setPlat(int plat) {
        this.plat = plat;
    }

    public int getSpecialtype() {
        return specialtype;
    }

    public void setSpecialtype(int specialtype) {
        this.specialtype = specialtype;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public String getBindid() {
        return bindid;
    }

    public void setBindid(String bindid) {
        this.bindid = bindid;
    }

    public int getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(int devicetype) {
        this.devicetype = devicetype;
    }

    public int getAccstatus() {
        return accstatus;
    }

    public void setAccstatus(int accstatus) {
        this.accstatus = accstatus;
    }

    public String getRefusereason() {
        return refusereason;
    }

    public void setRefusereason(String refusereason) {
        this.refusereason = refusereason;
    }

    public String getFreezereason() {
        return freezereason;
    }

    public void setFreezereason(String freezereason) {
        this.freezereason = freezereason;
    }

    public int getDaynum() {
        return daynum;
    }

    public void setDaynum(int daynum) {
        this.daynum = daynum;
    }

    public int getWeeknum() {
        return weeknum;
    }

    public void setWeeknum(int weeknum) {
        this.weeknum = weeknum;
    }

    public int getMouthnum() {
        return mouthnum;
    }

    public void setMouthnum(int mouthnum) {
        this.mouthnum = mouthnum;
    }

    public int getDaynum_flow() {
        return daynum_flow;
    }

    public void setDaynum_flow(int daynum_flow) {
        this.daynum_flow = daynum_flow;
    }

    public int getLimit_day() {
        return limit_day;
    }

    public void setLimit_day(int limit_day) {
        this.limit_day = limit_day;
    }

    public int getLimit_week() {
        return limit_week;
    }

    public void setLimit_week(int limit_week) {
        this.limit_week = limit_week;
    }

    public int getLimit_month() {
        return limit_month;
    }

    public void setLimit_month(int limit_month) {
        this.limit_month = limit_month;
    }

    public int getLimit_day_flow() {
        return limit_day_flow;
    }

    public void setLimit_day_flow(int limit_day_flow) {
        this.limit_day_flow = limit_day_flow;
    }

    @Override
    public String toString() {
        // Builds one debug string from all 23 fields, quoting the String ones, so a null reason
        // prints reason='null'; the order differs from declaration order, with weeknum and
        // mouthnum right after daynum and status last. Any new field must be added here by hand to
        // appear in the output.
        return "TakeAccountsData{" +
                "reason='" + reason + '\'' +
                ", tmallplat=" + tmallplat +
                ", backtype=" + backtype +
                ", plat=" + plat +
                ", tbuser='" + tbuser + '\'' +
                ", specialtype=" + specialtype +
                ", paytype=" + paytype +
                ", bindid='" + bindid + '\'' +
                ", devicetype=" + devicetype +
                ", accstatus=" + accstatus +
                ", refusereason='" + refusereason + '\'' +
                ", freezereason='" + freezereason + '\'' +
                ", daynum=" + daynum +
                ", weeknum=" + weeknum +
                ", mouthnum=" + mouthnum +
                ", daynum_flow=" + daynum_flow +
                ", limit_day=" + limit_day +
                ", limit_week=" + limit_week +
                ", limit_month=" + limit_month +
                ", limit_day_flow=" + limit_day_flow +
                ", price_min=" + price_min +
                ", price_max=" + price_max +
                ", status=" + status +
                '}';
    }
}
