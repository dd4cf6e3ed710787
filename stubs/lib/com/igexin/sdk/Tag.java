/* Plain stand-in for the GeTui push SDK (not served; push is not rebuilt): a push tag (a name). */
package com.igexin.sdk;

public class Tag {
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
