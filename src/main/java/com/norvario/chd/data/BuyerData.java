/*
 * Bean for a bound shopping account. It holds identity and name fields, a receiving address split
 * into province, city, county and street, several int status flags, a level, and day, week and
 * month counters. Every field has a plain getter and setter. getPickStatusString is the one
 * derived value: it passes status to TaskDataUtil.getBuyerStatusString, so the label texts live
 * there and this class supplies only the number.
 */
package com.norvario.chd.data;

import com.norvario.chd.utils.TaskDataUtil;

/**
 * A bound buyer (shopping platform) account. status 0 in audit, 1 approved, 2 refused, 3 frozen.
 */
public class BuyerData {
    private String id;
    private String tbuser;
    private String reason;
    private String cname;
    private String receivename;
    private String province;
    private String city;
    private String county;
    private String address;
    private int type;
    /**
     * The only field read by logic in this class, through getPickStatusString.
     */
    private int status;
    /**
     * These three flags are separate from status and have no label mapping in this class; each is
     * simply stored.
     */
    private int recaddr_status;
    private int level_status;
    private int hb_status;
    private int sex;
    private int tblevel;
    /**
     * Three independent counters; none is computed from another here, so the week and month values
     * are taken as received.
     */
    private int daynum;
    private int weeknum;
    private int mouthnum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getReceivename() {
        return receivename;
    }

    public void setReceivename(String receivename) {
        this.receivename = receivename;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRecaddr_status() {
        return recaddr_status;
    }

    public void setRecaddr_status(int recaddr_status) {
        this.recaddr_status = recaddr_status;
    }

    public int getLevel_status() {
        return level_status;
    }

    public void setLevel_status(int level_status) {
        this.level_status = level_status;
    }

    public int getHb_status() {
        return hb_status;
    }

    public void setHb_status(int hb_status) {
        this.hb_status = hb_status;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getTblevel() {
        return tblevel;
    }

    public void setTblevel(int tblevel) {
        this.tblevel = tblevel;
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

    /**
     * Audit state text of status, as shown next to the account when picking one.
     */
    public String getPickStatusString() {
        // Delegates to TaskDataUtil, so the label comes from that shared mapping; an unset status
        // passes 0, the in-audit value in the scheme above.
        return TaskDataUtil.getBuyerStatusString(status);
    }
}
