/*
 * Holds only the notice title, which is null until set.
 */
package com.norvario.chd.data;

/**
 * Home notice.
 */
public class NoticeData {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
