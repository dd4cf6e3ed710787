/*
 * Plain stand-in for the Sobot customer-service chat SDK (not served by any registry; the chat
 * service is not rebuilt): starting the chat only says that it is not available.
 */
package com.sobot.chat;

import android.content.Context;
import android.widget.Toast;

import com.sobot.chat.api.model.Information;

public class SobotApi {
    public static void startSobotChat(Context context, Information info) {
        Toast.makeText(context, "在线客服在此版本中不可用", Toast.LENGTH_SHORT).show();
    }
}
