/*
 * Response bean for badge counts and money totals. Int counters cover tasks, cancels, appeals,
 * attachments and unread messages, double fields hold gold and money amounts, and two more ints
 * are the try counters. Every field is a plain getter and setter pair. Nothing derives one figure
 * from another, so any combined total has to be added up by the reader.
 */
package com.norvario.chd.data;

/**
 * Badge counters and money figures (u!getnum). The two try counters are filled from the trial
 * message count, not from this response.
 */
public class CountResult extends BaseResult {
    /**
     * Ordinary and flow versions of a count are separate fields, such as waittaskcount and
     * waitflowtaskcount; a combined figure is their sum, e.g. 2 and 3 give 5.
     */
    private int waittaskcount;
    private int msgetaskcount;
    private int waitflowtaskcount;
    private int cancelflowordercount;
    private int cancelordercount;
    /**
     * Two separate appeal counters; neither includes the other in this class.
     */
    private int appealcount;
    private int beappealcount;
    private int waitattachcount;
    private int unreadnum;
    private int unreadsysnum;
    private int taskcount_sy;
    private int usertaskcount;
    /**
     * Money figures are doubles and carry binary rounding, so printing a raw sum can show stray
     * digits, e.g. 0.1 + 0.2 prints 0.30000000000000004.
     */
    private double gold;
    private double money;
    private double todaymoney;
    private double teachermoney;
    /**
     * Both read 0 until written through their setters.
     */
    private int trySysMessageNum;
    private int tryUserMessageNum;

    public int getWaittaskcount() {
        return waittaskcount;
    }

    public void setWaittaskcount(int waittaskcount) {
        this.waittaskcount = waittaskcount;
    }

    public int getMsgetaskcount() {
        return msgetaskcount;
    }

    public void setMsgetaskcount(int msgetaskcount) {
        this.msgetaskcount = msgetaskcount;
    }

    public int getWaitflowtaskcount() {
        return waitflowtaskcount;
    }

    public void setWaitflowtaskcount(int waitflowtaskcount) {
        this.waitflowtaskcount = waitflowtaskcount;
    }

    public int getCancelflowordercount() {
        return cancelflowordercount;
    }

    public void setCancelflowordercount(int cancelflowordercount) {
        this.cancelflowordercount = cancelflowordercount;
    }

    public int getCancelordercount() {
        return cancelordercount;
    }

    public void setCancelordercount(int cancelordercount) {
        this.cancelordercount = cancelordercount;
    }

    public int getAppealcount() {
        return appealcount;
    }

    public void setAppealcount(int appealcount) {
        this.appealcount = appealcount;
    }

    public int getBeappealcount() {
        return beappealcount;
    }

    public void setBeappealcount(int beappealcount) {
        this.beappealcount = beappealcount;
    }

    public int getWaitattachcount() {
        return waitattachcount;
    }

    public void setWaitattachcount(int waitattachcount) {
        this.waitattachcount = waitattachcount;
    }

    public int getUnreadnum() {
        return unreadnum;
    }

    public void setUnreadnum(int unreadnum) {
        this.unreadnum = unreadnum;
    }

    public int getUnreadsysnum() {
        return unreadsysnum;
    }

    public void setUnreadsysnum(int unreadsysnum) {
        this.unreadsysnum = unreadsysnum;
    }

    public int getTaskcount_sy() {
        return taskcount_sy;
    }

    public void setTaskcount_sy(int taskcount_sy) {
        this.taskcount_sy = taskcount_sy;
    }

    public int getUsertaskcount() {
        return usertaskcount;
    }

    public void setUsertaskcount(int usertaskcount) {
        this.usertaskcount = usertaskcount;
    }

    public double getGold() {
        return gold;
    }

    public void setGold(double gold) {
        this.gold = gold;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getTodaymoney() {
        return todaymoney;
    }

    public void setTodaymoney(double todaymoney) {
        this.todaymoney = todaymoney;
    }

    public double getTeachermoney() {
        return teachermoney;
    }

    public void setTeachermoney(double teachermoney) {
        this.teachermoney = teachermoney;
    }

    public int getTrySysMessageNum() {
        return trySysMessageNum;
    }

    public void setTrySysMessageNum(int trySysMessageNum) {
        this.trySysMessageNum = trySysMessageNum;
    }

    public int getTryUserMessageNum() {
        return tryUserMessageNum;
    }

    public void setTryUserMessageNum(int tryUserMessageNum) {
        this.tryUserMessageNum = tryUserMessageNum;
    }
}
