/*
 * String null/empty checks and an answer hint that masks all but the first character.
 */
package com.norvario.chd.utils;

/**
 * 字符串小工具
 */
public class MiscUtils {

    public static boolean isEmpty(String str) {
        // Whitespace counts as content, so " " is not empty.
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * 答案提示：保留第一个字，其余用 * 代替，如 "红色衣服" → "红***"
     */
    public static String getSecretChar(String answer) {
        if (isEmpty(answer)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // A one-character answer is fully masked; for example, "A" gives "*".
        sb.append(answer.length() > 1 ? answer.charAt(0) : '*');
        // The output is always the same length as the input.
        for (int i = 1; i < answer.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }
}
