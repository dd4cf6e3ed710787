/* Plain stand-in for the GeTui push SDK (not served; push is not rebuilt): a push tag, sent nowhere. */
package com.igexin.sdk;

public class Tag {
    public void setName(String name) {
    }
}
