/*
 * Ranking row holding a trade level, a count for today, a money value as a double and the id and
 * name of a last user.
 */
package com.norvario.chd.data;

public class TopThreeData extends BaseData {

    private int trade_level;
    private int todaycount;
    private double money;
    /**
     * lastuserid is a String, while SuccessSendData keeps its userid as an int, so comparing the
     * two needs a conversion.
     */
    private String lastuserid;
    private String lastusername;

    public String getLastusername() {
        return lastusername;
    }

    public void setLastusername(String lastusername) {
        this.lastusername = lastusername;
    }

    public int getTrade_level() {
        return trade_level;
    }

    public void setTrade_level(int trade_level) {
        this.trade_level = trade_level;
    }

    public int getTodaycount() {
        return todaycount;
    }

    public void setTodaycount(int todaycount) {
        this.todaycount = todaycount;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getLastuserid() {
        return lastuserid;
    }

    public void setLastuserid(String lastuserid) {
        this.lastuserid = lastuserid;
    }
}
