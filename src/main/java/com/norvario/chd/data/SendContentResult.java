/*
 * Result holder returning an id and an instime for sent content; both are kept as raw strings with
 * no parsing.
 */
package com.norvario.chd.data;

public class SendContentResult extends BaseResult {

    private String id;
    private String instime;

    public String getInstime() {
        return instime;
    }

    public void setInstime(String instime) {
        this.instime = instime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
