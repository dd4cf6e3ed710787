/*
 * Implements Serializable, so the whole object and all eight of its fields can be written into an
 * Intent extra and read back. Every field is a string except type, and each has a matching getter
 * and setter.
 */
package com.norvario.chd.data;

import java.io.Serializable;

/**
 * Bound bank card, passed to the bank form as the bankdata extra.
 */
public class BankData implements Serializable {
    private String id;
    /**
     * The only int field; it reads 0 when never set.
     */
    private int type;
    private String bankname;
    private String bindaccount;
    private String branchname;
    private String cname;
    private String province;
    private String city;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBindaccount() {
        return bindaccount;
    }

    public void setBindaccount(String bindaccount) {
        this.bindaccount = bindaccount;
    }

    public String getBranchname() {
        return branchname;
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
