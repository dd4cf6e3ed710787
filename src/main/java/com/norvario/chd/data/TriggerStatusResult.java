/*
 * Result holder returning a bind id and two time values, systime and itime, all as raw strings; no
 * parsing or comparison of the times happens here.
 */
package com.norvario.chd.data;

public class TriggerStatusResult extends BaseResult {

    private String systime;
    private String bindid;
    private String itime;

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public String getBindid() {
        return bindid;
    }

    public void setBindid(String bindid) {
        this.bindid = bindid;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }
}
