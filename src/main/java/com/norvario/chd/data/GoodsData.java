/*
 * A value object for one promoted goods item: its names, picture, detail image list, coupon data,
 * price and sales count, each read and written through a plain getter and setter. It implements
 * Serializable and its fields are only strings and primitives, so it can be written with Java
 * serialization as a whole.
 */
package com.norvario.chd.data;

import java.io.Serializable;

/**
 * Promoted goods. details holds the detail image urls separated by commas; yhq is the coupon
 * value and yhq_tkl the coupon password.
 */
public class GoodsData implements Serializable {
    private String name;
    private String pic;
    private String shopname;
    /**
     * Kept as one unsplit string; splitting is left to whoever reads it, so "a.jpg,b.jpg" yields
     * two urls once split on the comma.
     */
    private String details;
    private String yhq_tkl;
    /**
     * price and yhq are doubles, so they carry binary rounding and should be formatted, for
     * example to two decimals, before display.
     */
    private double price;
    private double yhq;
    /**
     * Reads 0 when never set.
     */
    private int sale_num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getYhq_tkl() {
        return yhq_tkl;
    }

    public void setYhq_tkl(String yhq_tkl) {
        this.yhq_tkl = yhq_tkl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getYhq() {
        return yhq;
    }

    public void setYhq(double yhq) {
        this.yhq = yhq;
    }

    public int getSale_num() {
        return sale_num;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }
}
