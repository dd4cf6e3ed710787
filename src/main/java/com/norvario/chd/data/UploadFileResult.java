/*
 * Result holder returning the webpath string of an uploaded file.
 */
package com.norvario.chd.data;

public class UploadFileResult extends BaseResult {

    private String webpath;

    public String getWebpath() {
        return webpath;
    }

    public void setWebpath(String webpath) {
        this.webpath = webpath;
    }

}
