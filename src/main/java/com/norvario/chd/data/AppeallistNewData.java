/*
 * Bean for one appeal row: string fields hold ids, texts, image addresses and times, and int
 * fields hold state flags. Each field has a plain getter and setter. The only logic is
 * getStatusString, which turns status into the label for the row. No field is checked against
 * another, so status and cancelorder can hold any pairing of values.
 */
package com.norvario.chd.data;

/**
 * One appeal, passed between the appeal screens as JSON. status 0/1 open, 2 concluded, 3
 * revoked; cancelorder is the cancel-application state of the task.
 */
public class AppeallistNewData {
    private String orderid;
    private String appealtype;
    private String appealreason;
    private String appealimg;
    private String pic;
    private String qq;
    private String itime;
    private String octime;
    private String applycanceluser;
    /**
     * The only field any logic here reads; every other int is simply stored and returned.
     */
    private int status;
    /**
     * Independent of status; nothing here ties a concluded or revoked appeal to a particular
     * cancelorder value.
     */
    private int cancelorder;
    private int task_type;
    private int is_refundtype;
    private int is_limit_back;
    private int isold;
    private int platjoin;
    private int userback;
    private int beuserback;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getAppealtype() {
        return appealtype;
    }

    public void setAppealtype(String appealtype) {
        this.appealtype = appealtype;
    }

    public String getAppealreason() {
        return appealreason;
    }

    public void setAppealreason(String appealreason) {
        this.appealreason = appealreason;
    }

    public String getAppealimg() {
        return appealimg;
    }

    public void setAppealimg(String appealimg) {
        this.appealimg = appealimg;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getOctime() {
        return octime;
    }

    public void setOctime(String octime) {
        this.octime = octime;
    }

    public String getApplycanceluser() {
        return applycanceluser;
    }

    public void setApplycanceluser(String applycanceluser) {
        this.applycanceluser = applycanceluser;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCancelorder() {
        return cancelorder;
    }

    public void setCancelorder(int cancelorder) {
        this.cancelorder = cancelorder;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public int getIs_refundtype() {
        return is_refundtype;
    }

    public void setIs_refundtype(int is_refundtype) {
        this.is_refundtype = is_refundtype;
    }

    public int getIs_limit_back() {
        return is_limit_back;
    }

    public void setIs_limit_back(int is_limit_back) {
        this.is_limit_back = is_limit_back;
    }

    public int getIsold() {
        return isold;
    }

    public void setIsold(int isold) {
        this.isold = isold;
    }

    public int getPlatjoin() {
        return platjoin;
    }

    public void setPlatjoin(int platjoin) {
        this.platjoin = platjoin;
    }

    public int getUserback() {
        return userback;
    }

    public void setUserback(int userback) {
        this.userback = userback;
    }

    public int getBeuserback() {
        return beuserback;
    }

    public void setBeuserback(int beuserback) {
        this.beuserback = beuserback;
    }

    /**
     * State text of the list row; never null.
     */
    public String getStatusString() {
        // Only 2 and 3 have labels of their own; 0, 1 and any other value fall through to "进行中".
        // That includes the 0 of an unset field, and status 5 also shows "进行中".
        return status == 2 ? "已完结" : status == 3 ? "已撤销" : "进行中";
    }
}
