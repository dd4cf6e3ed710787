/*
 * Result holder pairing an uptoken string with a path string; the two are stored independently and
 * neither is checked.
 */
package com.norvario.chd.data;

public class UptokenResult extends BaseResult {

    private String path;
    private String uptoken;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUptoken() {
        return uptoken;
    }

    public void setUptoken(String uptoken) {
        this.uptoken = uptoken;
    }
}
