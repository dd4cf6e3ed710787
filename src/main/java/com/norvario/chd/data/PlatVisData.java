/*
 * Record of a status code, a message and several short-named integer values plus a sellbackmoney
 * integer, each stored and returned unchanged.
 */
package com.norvario.chd.data;

public class PlatVisData extends BaseData {

    private String msg;
    private int status;
    private int jd;
    private int pdd;
    private int tb;
    private int mgj;
    private int mls;
    /**
     * sellbackmoney is an int, so it holds only whole values.
     */
    private int sellbackmoney;
    public int getSellbackmoney() {
        return sellbackmoney;
    }

    public void setSellbackmoney(int sellbackmoney) {
        this.sellbackmoney = sellbackmoney;
    }

    public int getJd() {
        return jd;
    }

    public void setJd(int jd) {
        this.jd = jd;
    }

    public int getPdd() {
        return pdd;
    }

    public void setPdd(int pdd) {
        this.pdd = pdd;
    }

    public int getTb() {
        return tb;
    }

    public void setTb(int tb) {
        this.tb = tb;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMgj() {
        return mgj;
    }

    public void setMgj(int mgj) {
        this.mgj = mgj;
    }

    public int getMls() {
        return mls;
    }

    public void setMls(int mls) {
        this.mls = mls;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Builds a one-line debug string with msg quoted, so a null msg prints msg='null';
        // sellbackmoney is not included, so it never appears in this output.
        return "PlatVisData{" +
                "jd=" + jd +
                ", pdd=" + pdd +
                ", tb=" + tb +
                ", status=" + status +
                ", mgj=" + mgj +
                ", mls=" + mls +
                ", msg='" + msg + '\'' +
                '}';
    }
}
