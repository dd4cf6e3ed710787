/*
 * Callback that XwcBroadcastReceiver uses to pass each received broadcast to its owner.
 */
package com.norvario.chd;

import android.content.Context;
import android.content.Intent;

public interface XwcBroadcastInterface {
    void onReceive(Context context, Intent intent);
}
