/*
 * Pairs the home notice with the last system message on top of the base result fields. Either part
 * is null until set, so check each before reading its fields.
 */
package com.norvario.chd.data;

/**
 * Home notice and the last system message.
 */
public class NoticeResult extends BaseResult {
    private NoticeData notice;
    private MessageHomeData lastsysmsg;

    public NoticeData getNotice() {
        return notice;
    }

    public void setNotice(NoticeData notice) {
        this.notice = notice;
    }

    public MessageHomeData getLastsysmsg() {
        return lastsysmsg;
    }

    public void setLastsysmsg(MessageHomeData lastsysmsg) {
        this.lastsysmsg = lastsysmsg;
    }
}
