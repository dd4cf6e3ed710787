/*
 * Plain bean for one appeal message: send time, sender id, optional image, text, the sender's role
 * and a cancel flag, each with a getter and setter and nothing derived.
 */
package com.norvario.chd.data;

/**
 * One message of an appeal discussion. role 1 appellant, 2 respondent, other platform.
 */
public class AppealContentData {
    private String itime;
    private String userid;
    private String img;
    private String content;
    /**
     * Stored as received with no check; an unset role reads 0, which falls in the "other" bucket
     * of the role scheme above.
     */
    private int role;
    private int cancelorder;

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getCancelorder() {
        return cancelorder;
    }

    public void setCancelorder(int cancelorder) {
        this.cancelorder = cancelorder;
    }
}
