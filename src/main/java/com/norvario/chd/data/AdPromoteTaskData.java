/*
 * Plain bean holding the banner's link address and four picture addresses, with one getter and
 * setter per field and no other logic.
 */
package com.norvario.chd.data;

/**
 * Promotion banner of the task home page. pic_1..pic_3 are the smaller-screen variants of pic.
 */
public class AdPromoteTaskData {
    private String linkurl;
    private String pic;
    /**
     * The three variants are independent fields; a getter returns null for an unset variant and
     * never falls back to pic.
     */
    private String pic_1;
    private String pic_2;
    private String pic_3;

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic_1() {
        return pic_1;
    }

    public void setPic_1(String pic_1) {
        this.pic_1 = pic_1;
    }

    public String getPic_2() {
        return pic_2;
    }

    public void setPic_2(String pic_2) {
        this.pic_2 = pic_2;
    }

    public String getPic_3() {
        return pic_3;
    }

    public void setPic_3(String pic_3) {
        this.pic_3 = pic_3;
    }
}
