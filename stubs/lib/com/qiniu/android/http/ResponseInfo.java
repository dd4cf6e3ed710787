/*
 * Stand-in for the Qiniu upload SDK's result (its cloud cannot be reached from here): the HTTP
 * status of the upload to the app's backend stand-in, or -1 when the request failed.
 */
package com.qiniu.android.http;

public class ResponseInfo {
    public final int statusCode;
    private final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: statusCode:" + statusCode + ", error:" + error + "}";
    }
}
