/* Plain stand-in for the GeTui push SDK (not served; push is not rebuilt): a command result. */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
