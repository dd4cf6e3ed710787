package com.norvario.chd.data;

/**
 * A picked picture: path is the local file, createTime its time in ms, httpPath the url once uploaded.
 */
public class ImageData {
    private String path;
    private String httpPath;
    private long createTime;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getHttpPath() {
        return httpPath;
    }

    public void setHttpPath(String httpPath) {
        this.httpPath = httpPath;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
