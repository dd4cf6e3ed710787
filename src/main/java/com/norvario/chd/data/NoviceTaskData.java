/*
 * One beginner task with its id, title, url, reward money and status, all kept as given with no
 * checks.
 */
package com.norvario.chd.data;

/**
 * 新手任务一条(ut.htm)。status: 0 未完成, 1 已完成可领取奖励, 2 奖励已领取。
 */
public class NoviceTaskData {
    private String id;
    private String title;
    private String url;
    private double money;
    /**
     * An unset int reads 0, which the status codes above treat as not finished. Nothing here
     * rejects values outside 0 to 2.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
