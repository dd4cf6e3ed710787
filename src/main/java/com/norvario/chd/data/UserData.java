/*
 * Holds the logged-in user's fields, each behind its own getter and setter with no checks. Until a
 * setter runs, the String fields read null and the int fields read 0.
 */
package com.norvario.chd.data;

/**
 * The logged-in user (u!login / u!getUser). istatus is the ID-card audit state.
 */
public class UserData {
    private String userid;
    /**
     * Stored separately from userid, and no method here ties one to the other, so changing one
     * never updates the other.
     */
    private String token;
    private String username;
    private String avatar;
    private String qq;
    /**
     * Defaults to 0 when never set, so a fresh object cannot be told apart from one explicitly
     * given state 0.
     */
    private int istatus;
    private int ulevel;
    private int rate;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public int getIstatus() {
        return istatus;
    }

    public void setIstatus(int istatus) {
        this.istatus = istatus;
    }

    public int getUlevel() {
        return ulevel;
    }

    public void setUlevel(int ulevel) {
        this.ulevel = ulevel;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
