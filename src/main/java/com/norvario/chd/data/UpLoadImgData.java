package com.norvario.chd.data;

/**
 * One picture cell of UpLoadImgListAdapter. type 1 is the detail cell; status drives the icon.
 */
public class UpLoadImgData {
    private int status;
    private int type;
    private String url;
    private String title;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }
}
