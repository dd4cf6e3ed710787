/*
 * Bean for one platform's bound account and its daily order figures. It keeps separate count and
 * limit pairs for ordinary and flow orders, all copied in and out through getters and setters with
 * no checks.
 */
package com.norvario.chd.data;

/**
 * Per-platform bound buyer account with today's taken and allowed order counts.
 */
public class BindBuyerAccData {
    private int plat;
    private String tbuser;
    /**
     * Counts and limits are stored independently and nothing here compares them; room left has to
     * be computed from the pair, e.g. daynum 3 against limit_daynum 5 leaves 2, and the flow pair
     * works the same way.
     */
    private int daynum;
    private int limit_daynum;
    private int daynum_flow;
    private int limit_daynum_flow;

    public int getPlat() {
        return plat;
    }

    public void setPlat(int plat) {
        this.plat = plat;
    }

    public String getTbuser() {
        return tbuser;
    }

    public void setTbuser(String tbuser) {
        this.tbuser = tbuser;
    }

    public int getDaynum() {
        return daynum;
    }

    public void setDaynum(int daynum) {
        this.daynum = daynum;
    }

    public int getLimit_daynum() {
        return limit_daynum;
    }

    public void setLimit_daynum(int limit_daynum) {
        this.limit_daynum = limit_daynum;
    }

    public int getDaynum_flow() {
        return daynum_flow;
    }

    public void setDaynum_flow(int daynum_flow) {
        this.daynum_flow = daynum_flow;
    }

    public int getLimit_daynum_flow() {
        return limit_daynum_flow;
    }

    public void setLimit_daynum_flow(int limit_daynum_flow) {
        this.limit_daynum_flow = limit_daynum_flow;
    }
}
