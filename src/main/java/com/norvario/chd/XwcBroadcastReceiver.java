/*
 * Broadcast receiver that forwards each broadcast to an injected XwcBroadcastInterface and drops
 * it when none was supplied.
 */
package com.norvario.chd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class XwcBroadcastReceiver extends BroadcastReceiver {

    private XwcBroadcastInterface broadInterface;

    public XwcBroadcastReceiver(XwcBroadcastInterface broadInterface) {
        this();
        this.broadInterface = broadInterface;
    }

    public XwcBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A receiver built with the no-argument constructor has no callback, so its broadcasts are
        // ignored.
        if (broadInterface != null) {
            broadInterface.onReceive(context, intent);
        }
    }
}
