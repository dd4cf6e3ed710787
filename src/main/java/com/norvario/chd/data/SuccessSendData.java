/*
 * Small record of a user id, a flow flag and a platform code, each an int that reads 0 when never
 * set.
 */
package com.norvario.chd.data;

public class SuccessSendData {
    private int userid; //用户id
    private int isflow;      //是否流量单
    private int plat;        //平台

    public int getIsflow() {
        return isflow;
    }

    public void setIsflow(int isflow) {
        this.isflow = isflow;
    }

    public int getPlat() {
        return plat;
    }

    public void setPlat(int plat) {
        this.plat = plat;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
