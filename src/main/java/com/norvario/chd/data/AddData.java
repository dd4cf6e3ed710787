/*
 * Plain bean for one extra product: its picture, its price kept as text, and the bought quantity,
 * each with a getter and setter.
 */
package com.norvario.chd.data;

/**
 * Extra product bought with the task goods (an orderselllist_com entry).
 */
public class AddData {
    private String pic;
    private String price;
    /**
     * Reads 0 when never set.
     */
    private int buynum;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getBuynum() {
        return buynum;
    }

    public void setBuynum(int buynum) {
        this.buynum = buynum;
    }
}
