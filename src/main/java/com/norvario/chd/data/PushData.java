/*
 * Plain holder for one push message's fields: title, body and message text, an id, a task type,
 * price and commission as doubles, an expiry in seconds and several int flags. It extends no base
 * type, unlike the result classes beside it, so it has no inherited fields.
 */
package com.norvario.chd.data;

public class PushData {
    private String body;
    private String title;
    private int task_type;
    private String message;
    private String id;
    /**
     * price and usergetcommission are doubles, so values such as 0.1 are stored in binary floating
     * point and may not add up exactly; round before display or comparison.
     */
    private double price;
    /**
     * expiressecond is a count of seconds held in an int; no conversion to a point in time happens
     * here.
     */
    private int expiressecond;
    private double usergetcommission;
    private int is_limit_back;
    private int is_refundtype;
    private int isold = 0;

    public int getIsold() {
        return isold;
    }

    public void setIsold(int isold) {
        this.isold = isold;
    }

    public int getExpiressecond() {
        return expiressecond;
    }

    public void setExpiressecond(int expiressecond) {
        this.expiressecond = expiressecond;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getUsergetcommission() {
        return usergetcommission;
    }

    public void setUsergetcommission(double usergetcommission) {
        this.usergetcommission = usergetcommission;
    }

    public int getIs_limit_back() {
        return is_limit_back;
    }

    public void setIs_limit_back(int is_limit_back) {
        this.is_limit_back = is_limit_back;
    }

    public int getIs_refundtype() {
        return is_refundtype;
    }

    public void setIs_refundtype(int is_refundtype) {
        this.is_refundtype = is_refundtype;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
