/*
 * Plain stand-in for the GeTui push SDK (not served by any registry; the push service is not
 * rebuilt): initialize starts the given service and assigns this install a client id (a UUID kept
 * in SharedPreferences), which getClientid returns. setTag keeps the tag names there too (key
 * "tags", comma-joined), as the push server would record them. Aliases go nowhere.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_standin";
    private static final String KEY_CID = "clientid";

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userServiceClass) {
        context.startService(new Intent(context, userServiceClass));
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString(KEY_CID, null) == null) {
            prefs.edit().putString(KEY_CID, UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    public void setTag(Context context, Tag[] tags, String sn) {
        StringBuilder names = new StringBuilder();
        for (Tag tag : tags) {
            names.append(names.length() > 0 ? "," : "").append(tag.getName());
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("tags", names.toString()).apply();
    }

    public void bindAlias(Context context, String alias) {
    }

    /** The client id assigned by initialize, or null before the first initialize. */
    public String getClientid(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CID, null);
    }
}
