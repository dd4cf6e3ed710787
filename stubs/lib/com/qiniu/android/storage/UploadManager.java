/*
 * Stand-in for the Qiniu upload SDK (its cloud cannot be reached from here): put() POSTs the file
 * (by path or File) as multipart/form-data (parts "key", "token", "file") to the app's backend
 * stand-in at http://127.0.0.1:${chd.port:-18090}/upload on a background thread, then calls the
 * handler on the main thread with the HTTP status and the JSON answer ({"key", "hash"}), or with status -1
 * and no JSON after an I/O error.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadManager {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        put(new File(filePath), key, token, handler, options);
    }

    public void put(final File file, final String key, final String token,
                    final UpCompletionHandler handler, UploadOptions options) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int status;
                String error = null;
                JSONObject json = null;
                try {
                    RequestBody body = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("key", key)
                            .addFormDataPart("token", token == null ? "" : token)
                            .addFormDataPart("file", file.getName(),
                                    RequestBody.create(MediaType.parse("application/octet-stream"), file))
                            .build();
                    String url = "http://127.0.0.1:" + System.getProperty("chd.port", "18090") + "/upload";
                    try (Response response = CLIENT.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
                        status = response.code();
                        String text = response.body().string();
                        try {
                            json = new JSONObject(text);
                        } catch (JSONException e) {
                            error = "not JSON: " + text;
                        }
                        if (!response.isSuccessful()) {
                            error = text;
                        }
                    }
                } catch (IOException e) {
                    status = -1;
                    error = e.toString();
                }
                final ResponseInfo info = new ResponseInfo(status, error);
                final JSONObject result = json;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.complete(key, info, result);
                    }
                });
            }
        }, "UploadManager").start();
    }
}
