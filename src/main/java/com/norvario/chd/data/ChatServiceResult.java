package com.norvario.chd.data;

/**
 * Customer-service selector: plat 1 opens the online chat, anything else QQ.
 */
public class ChatServiceResult {
    private int plat;

    public int getPlat() {
        return plat;
    }

    public void setPlat(int plat) {
        this.plat = plat;
    }
}
