/*
 * Plain stand-in for the TinkerPatch SDK (not served by any registry; hot patching is not
 * rebuilt): an ApplicationLike whose getApplication() is the running Application, looked up when
 * asked (it does not exist yet while the app attaches its base context).
 */
package com.tinkerpatch.sdk.loader;

import android.app.Application;

import com.tencent.tinker.loader.app.ApplicationLike;

public class TinkerPatchApplicationLike extends ApplicationLike {
    private static TinkerPatchApplicationLike instance;

    private TinkerPatchApplicationLike() {
        super(null, 0, false, 0, 0, null);
    }

    public static synchronized ApplicationLike getTinkerPatchApplicationLike() {
        if (instance == null) {
            instance = new TinkerPatchApplicationLike();
        }
        return instance;
    }

    @Override
    public Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
