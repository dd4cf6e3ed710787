/*
 * One merchant message row, filled either from a negotiation list or from a recent-contact list,
 * so what id refers to depends on which list produced the row. All fields are plain strings except
 * task_type. Nothing here parses instime or checks the ids.
 */
package com.norvario.chd.data;

/**
 * 商家消息一条：协商列表(msg!dialogContent)的一句，或最近联系人(msg!connectedUserList)的最后一句（id为会话id）。
 */
public class MessageTalkData {
    private String id;
    private String bid;
    /**
     * Sender and receiver ids are strings, so compare them with equals, not ==.
     */
    private String s_userid;
    private String r_userid;
    /**
     * Reads 0 when never set.
     */
    private int task_type;
    private String shopname;
    private String content;
    /**
     * Kept as the raw string received. Sorting it as text matches time order only if every value
     * uses the same fixed-width format.
     */
    private String instime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getS_userid() {
        return s_userid;
    }

    public void setS_userid(String s_userid) {
        this.s_userid = s_userid;
    }

    public String getR_userid() {
        return r_userid;
    }

    public void setR_userid(String r_userid) {
        this.r_userid = r_userid;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInstime() {
        return instime;
    }

    public void setInstime(String instime) {
        this.instime = instime;
    }
}
