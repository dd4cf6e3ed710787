/*
 * Day-based checks against the device clock. today() formats the current date;
 * isFirstOperationOnDay compares it with a date stored in account data, and isAnotherDay compares
 * it with the start of a time string.
 */
package com.norvario.chd.utils;

import com.norvario.chd.XwcApplicationLike;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 按天判断的小工具，日期以 "yyyy-MM-dd" 存在账户偏好里。
 */
public class TimeUtils {

    private static String today() {
        // SimpleDateFormat uses the default time zone, which decides what counts as today.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 今天是否还没在 key 下记录过操作；write 为 true 时把今天记下。
     */
    public static boolean isFirstOperationOnDay(String key, boolean write) {
        XwcApplicationLike app = XwcApplicationLike.getInstance();
        String today = today();
        // A missing stored value never equals today, so the first call for a key returns true.
        boolean first = !today.equals(app.getAccountData(key));
        // The write happens after the comparison, so the call that records today still reports
        // true.
        if (write) {
            app.setAccountData(key, today);
        }
        return first;
    }

    /**
     * lastTime（"yyyy-MM-dd..." 开头的时间串）不是今天时为 true，空值也为 true
     */
    public static boolean isAnotherDay(String lastTime) {
        // The prefix match suits stamps like the "yyyy-MM-dd HH:mm:ss" value saved by
        // TaskFragmentNew.markCancelSeen.
        return lastTime == null || !lastTime.startsWith(today());
    }
}
