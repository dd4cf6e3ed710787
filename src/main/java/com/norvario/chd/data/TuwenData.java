/*
 * Holds one picture-and-text requirement: five image path slots, a message and a spec string. Each
 * field is read and written through its own getter and setter. No value is checked, defaulted or
 * linked to another field, so every String reads null until it is set.
 */
package com.norvario.chd.data;

/**
 * Picture-and-text review requirement of a task (orderselllist_tw). The image paths may be
 * null or empty when fewer pictures are required.
 */
public class TuwenData {
    /**
     * The five slots are separate fields, and nothing here makes them fill in order. A caller that
     * counts the required pictures has to test each slot for null or empty on its own.
     */
    private String imgpath1;
    private String imgpath2;
    private String imgpath3;
    private String imgpath4;
    private String imgpath5;
    /**
     * The getter and setter keep the underscore, as getMessage_tw and setMessage_tw, so any code
     * that uses bean-style property names sees the name message_tw.
     */
    private String message_tw;
    private String spec1;

    public String getImgpath1() {
        return imgpath1;
    }

    public void setImgpath1(String imgpath1) {
        this.imgpath1 = imgpath1;
    }

    public String getImgpath2() {
        return imgpath2;
    }

    public void setImgpath2(String imgpath2) {
        this.imgpath2 = imgpath2;
    }

    public String getImgpath3() {
        return imgpath3;
    }

    public void setImgpath3(String imgpath3) {
        this.imgpath3 = imgpath3;
    }

    public String getImgpath4() {
        return imgpath4;
    }

    public void setImgpath4(String imgpath4) {
        this.imgpath4 = imgpath4;
    }

    public String getImgpath5() {
        return imgpath5;
    }

    public void setImgpath5(String imgpath5) {
        this.imgpath5 = imgpath5;
    }

    public String getMessage_tw() {
        return message_tw;
    }

    public void setMessage_tw(String message_tw) {
        this.message_tw = message_tw;
    }

    public String getSpec1() {
        return spec1;
    }

    public void setSpec1(String spec1) {
        this.spec1 = spec1;
    }
}
