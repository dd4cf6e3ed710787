/*
 * Holds the text of the last system message and its status as an int, with no checks; status reads
 * 0 until set.
 */
package com.norvario.chd.data;

/**
 * Last system message shown on the home page.
 */
public class MessageHomeData {
    private String lastcontent;
    private int status;

    public String getLastcontent() {
        return lastcontent;
    }

    public void setLastcontent(String lastcontent) {
        this.lastcontent = lastcontent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
