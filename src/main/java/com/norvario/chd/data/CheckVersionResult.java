/*
 * Version-check response. Besides BaseResult's status and msg it carries the version code and
 * name, the prompt type, an update message, a download url and two more strings, qq and qun, each
 * with a getter and setter.
 */
package com.norvario.chd.data;

/**
 * Latest app version. type 0 optional, 1 forced, 2 no prompt; code is the version code.
 */
public class CheckVersionResult extends BaseResult {
    /**
     * Stored as an int, so newer versions are found by plain numeric comparison, e.g. 12 against
     * an installed 11; no comparison happens in this class.
     */
    private int code;
    /**
     * An unset type reads 0, the optional kind in the scheme above.
     */
    private int type;
    private String name;
    private String message;
    private String url;
    private String qq;
    private String qun;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQun() {
        return qun;
    }

    public void setQun(String qun) {
        this.qun = qun;
    }
}
