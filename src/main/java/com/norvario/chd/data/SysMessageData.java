/*
 * One system message row with an int id, a time string, the content and a read flag.
 */
package com.norvario.chd.data;

/**
 * System message row; read comes from the server.
 */
public class SysMessageData {
    private int id;
    private String itime;
    private String content;
    /**
     * Defaults to false, so a row reads as unread until setRead(true) is called. isRead follows
     * the JavaBeans boolean getter form.
     */
    private boolean read;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
