/*
 * Turns an object into text for log output.
 */
package com.norvario.chd.widgets.loggerutil;

/**
 * 日志用的对象格式化
 */
public class SystemUtil {

    /**
     * null → "null"，数组按 ArrayUtil 展开，其余用 toString()
     */
    public static String objectToString(Object object) {
        // Null is checked first, so neither ArrayUtil nor toString ever receives it.
        if (object == null) {
            return "null";
        }
        if (ArrayUtil.isArray(object)) {
            return ArrayUtil.traverseArray(object);
        }
        return object.toString();
    }
}
