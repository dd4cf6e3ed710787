/*
 * Row type describing one task entry for a count listing: a count, a click target with an isurl
 * flag, a name, a remark, an image and an int type code.
 */
package com.norvario.chd.data;

import java.io.Serializable;

public class OrderlistNumData extends BaseData implements Serializable {
    /**
     * task_count is held as text, not a number, so callers needing arithmetic must parse it and
     * handle a null or non-numeric value themselves.
     */
    private String task_count;
    private String click_url;
    /**
     * isurl is a plain int flag; nothing here ties it to whether click_url is null or empty.
     */
    private int isurl;
    private String task_name;
    private String task_remark;
    private String task_img;
    private int task_type;

    public String getTask_count() {
        return task_count;
    }

    public void setTask_count(String task_count) {
        this.task_count = task_count;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public int getIsurl() {
        return isurl;
    }

    public void setIsurl(int isurl) {
        this.isurl = isurl;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_remark() {
        return task_remark;
    }

    public void setTask_remark(String task_remark) {
        this.task_remark = task_remark;
    }

    public String getTask_img() {
        return task_img;
    }

    public void setTask_img(String task_img) {
        this.task_img = task_img;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }
}
