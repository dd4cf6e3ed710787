package com.norvario.chd.data;

/**
 * Text review requirement of a task (orderselllist_wz).
 */
public class WenziData {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
