/*
 * Holds four saved dispatch preferences of a bound account as plain ints, with getters and setters
 * that apply no checks, so any int is kept as given.
 */
package com.norvario.chd.data;

/**
 * Saved dispatch preferences of one bound account (account!habitmodel).
 */
public class DispatchHabitData {
    /**
     * Every field reads 0 until its setter is called, and no range is enforced on any of the four.
     */
    private int devicetype;
    private int tmallplat;
    private int paytype;
    private int backtype;

    public int getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(int devicetype) {
        this.devicetype = devicetype;
    }

    public int getTmallplat() {
        return tmallplat;
    }

    public void setTmallplat(int tmallplat) {
        this.tmallplat = tmallplat;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public int getBacktype() {
        return backtype;
    }

    public void setBacktype(int backtype) {
        this.backtype = backtype;
    }
}
