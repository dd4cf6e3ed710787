package com.norvario.chd.data;

/**
 * One element of the short-url service's JSON array. Not a BaseResult.
 */
public class SinaUrlResult {
    private String url_short;

    public String getUrl_short() {
        return url_short;
    }

    public void setUrl_short(String url_short) {
        this.url_short = url_short;
    }
}
