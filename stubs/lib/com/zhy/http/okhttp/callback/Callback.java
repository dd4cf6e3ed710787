/*
 * Stand-in for okhttputils 2.5 (not served by any registry), pre-2.6 callback API (no request
 * id). parseNetworkResponse turns the HTTP response into T on the network thread; the other
 * methods are called on the main thread.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    public void inProgress(float progress, long total) {
    }

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);
}
