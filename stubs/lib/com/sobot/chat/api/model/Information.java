/*
 * Plain stand-in for the Sobot chat SDK (not served; the chat service is not rebuilt): the chat
 * start parameters, which nothing reads here.
 */
package com.sobot.chat.api.model;

public class Information {
    public void setAppKey(String appKey) {
    }

    public void setColor(String color) {
    }

    public void setUid(String uid) {
    }

    public void setNickName(String nickName) {
    }

    public void setPhone(String phone) {
    }

    public void setEmail(String email) {
    }

    public void setBackOrClose(boolean backOrClose) {
    }
}
