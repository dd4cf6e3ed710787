/*
 * Bean for one home banner: title, target url, picture and open type, each with a getter and
 * setter and no logic.
 */
package com.norvario.chd.data;

/**
 * Home banner. open_type 1 opens url in the web page screen.
 */
public class BannerData {
    private String title;
    private String url;
    private String pic;
    /**
     * Only the value 1 is given a meaning; an unset field reads 0.
     */
    private int open_type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getOpen_type() {
        return open_type;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }
}
