/*
 * Stand-in for okhttputils 2.5 (not served by any registry): logs each request URL and the
 * response code, plus the body when it is text or JSON, under the given tag.
 */
package com.zhy.http.okhttp.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

public class LoggerInterceptor implements Interceptor {
    private final String tag;

    public LoggerInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(tag, request.method() + " " + request.url());
        Response response = chain.proceed(request);
        MediaType type = response.body() != null ? response.body().contentType() : null;
        String body = type != null && ("text".equals(type.type()) || type.subtype().contains("json"))
                ? response.peekBody(64 * 1024).string() : "";
        Log.d(tag, response.code() + " " + request.url() + " " + body);
        return response;
    }
}
