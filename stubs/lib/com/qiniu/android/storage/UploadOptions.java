/* Stand-in for the Qiniu upload SDK: upload options (callers always pass null). */
package com.qiniu.android.storage;

public class UploadOptions {
}
