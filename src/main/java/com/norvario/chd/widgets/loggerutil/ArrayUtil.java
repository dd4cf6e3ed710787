/*
 * Formats primitive and object arrays as text for logging. getArrayDimension and getType read an
 * array's default toString, counting leading '[' characters and taking the character after the
 * last one. arrayToString renders a one-dimensional array as bracketed, comma-and-tab separated
 * text paired with its length. arrayToObject builds on it for two-dimensional arrays, one line per
 * row, paired with row and column counts. traverseArray recurses through nested arrays using
 * isArray, getArrayDimension and getType, printing each innermost array through Arrays.toString on
 * its own line.
 */
package com.norvario.chd.widgets.loggerutil;

import android.util.Pair;

import java.util.Arrays;

public class ArrayUtil {

    /**
     * 获取数组的维度
     *
     * @param array
     * @return
     */
    public static int getArrayDimension(Object array) {
        // Counts leading '[' characters of toString, so new int[2][3] yields 2; the count is right
        // only while toString is the default array form, and a non-array whose text starts with
        // '[' would be counted too.
        int dim = 0;
        for (int i = 0; i < array.toString().length(); ++i)
            if (array.toString().charAt(i) == '[')
                dim++;
            else break;
        return dim;
    }

    /**
     * 数组转化为Object
     *
     * @param array
     * @return
     */
    public static Pair<Pair<Integer, Integer>, String> arrayToObject(Object array) {
        StringBuilder stringBuilder = new StringBuilder();
        int colSize = 0;
        int rowSize = 0;
        if (array instanceof int[][]) {
            int[][] temp = (int[][]) array;
            rowSize = temp.length;
            // The column count comes from the first row only, so jagged rows are not reflected; an
            // empty outer array reports 0 columns. Example: new int[3][4] gives (3, 4).
            colSize = rowSize == 0 ? 0 : temp[0].length;
            for (int[] t : temp) {
                stringBuilder.append(arrayToString(t).second + "\n");
            }
        } else if (array instanceof byte[][]) {
            byte[][] temp = (byte[][]) array;
            rowSize = temp.length;
            colSize = rowSize == 0 ? 0 : temp[0].length;
            for (byte[] t: temp) {
                stringBuilder.append(arrayToString(t).second + "\n");
            }
        } else if (array instanceof short[][]) {
            short[][] temp = (short[][]) array;
            rowSize = temp.length;
            colSize = rowSize == 0 ? 0 : temp[0].length;
            for (short[] t: temp) {
                stringBuilder.append(arrayToString(t).second + "\n");
            }
        } else if (array instanceof long[][]) {
            long[][] temp = (long[][]) array;
            rowSize = temp.length;
            colSize = rowSize == 0 ? 0 : temp[0].length;
            for (long[] t: temp) {
                stringBuilder.append(arrayToString(t).second + "\n");
            }
        } else if (array instanceof float[][]) {
            float[][] temp = (float[][]) array;
            rowSize = temp.length;
            colSize = rowSize == 0 ? 0 : temp[0].length;
            for (float[] t: temp) {
                stringBuilder.append(arrayToString(t).second + "\n");
            }
        } else if (array instanceof double[][]) {
            double[][] temp = (double[][]) array;
            rowSize = temp.length;
            colSize = rowSize == 0 ? 0 : temp[0].length;
            for (double[] t: temp) {
                stringBuilder.append(arrayToString(t).second + "\n");
            }
        } else if (array instanceof boolean[][]) {
            boolean[][] temp = (boolean[][]) array;
            rowSize = temp.length;
            colSize = rowSize == 0 ? 0 : temp[0].length;
            for (boolean[] t: temp) {
                stringBuilder.append(arrayToString(t).second + "\n");
            }
        } else if (array instanceof char[][]) {
            char[][] temp = (char[][]) array;
            rowSize = temp.length;
            colSize = rowSize == 0 ? 0 : temp[0].length;
            for (char[] t: temp) {
                stringBuilder.append(arrayToString(t).second + "\n");
            }
        } else {
            // Anything that is not a two-dimensional primitive array must cast to Object[][], or a
            // ClassCastException is thrown; each row is then rendered through the Object[] branch
            // of arrayToString.
            Object[][] temp = (Object[][]) array;
            rowSize = temp.length;
            colSize = rowSize == 0 ? 0 : temp[0].length;
            for (Object[] t: temp) {
                stringBuilder.append(arrayToString(t).second + "\n");
            }
        }
        // Result shape: first is (rows, columns), second is the rows' text, each followed by a
        // newline.
        return Pair.create(Pair.create(rowSize, colSize), stringBuilder.toString());
    }

    /**
     * array parse String
     *
     * @param array
     * @return Pair(the length of the array,the string of the array)
     */
    public static Pair arrayToString(Object array) {
        int length = 0;
        StringBuilder stringBuilder = new StringBuilder("[");
        if (array instanceof int[]) {
            int[] temp = (int[]) array;
            length = temp.length;
            for (int s: temp) {
                stringBuilder.append(s + ",\t");
            }
        } else if (array instanceof byte[]) {
            byte[] temp = (byte[]) array;
            length = temp.length;
            for (byte s: temp) {
                stringBuilder.append(s + ",\t");
            }
        } else if (array instanceof short[]) {
            short[] temp = (short[]) array;
            length = temp.length;
            for (short s: temp) {
                stringBuilder.append(s + ",\t");
            }
        } else if (array instanceof long[]) {
            long[] temp = (long[]) array;
            length = temp.length;
            for (long s: temp) {
                stringBuilder.append(s + ",\t");
            }
        } else if (array instanceof float[]) {
            float[] temp = (float[]) array;
            length = temp.length;
            for (float s: temp) {
                stringBuilder.append(s + ",\t");
            }
        } else if (array instanceof double[]) {
            double[] temp = (double[]) array;
            length = temp.length;
            for (double s: temp) {
                stringBuilder.append(s + ",\t");
            }
        } else if (array instanceof boolean[]) {
            boolean[] temp = (boolean[]) array;
            length = temp.length;
            for (boolean s: temp) {
                stringBuilder.append(s + ",\t");
            }
        } else if (array instanceof char[]) {
            char[] temp = (char[]) array;
            length = temp.length;
            for (char s: temp) {
                stringBuilder.append(s + ",\t");
            }
        } else {
            // Any non-primitive input must be an Object[], or the cast throws; elements are
            // rendered with SystemUtil.objectToString rather than their own toString.
            Object[] temp = (Object[]) array;
            length = temp.length;
            for (Object s: temp) {
                stringBuilder.append(SystemUtil.objectToString(s) + ",\t");
            }
        }
        // 空数组没有结尾的",\t"可替换
        if (length == 0) {
            return Pair.create(length, stringBuilder.append("]").toString());
        }
        // Each element added a trailing ",\t", so the last two characters are replaced by the
        // closing bracket: int[]{1, 2} builds "[1,\t2,\t" and returns (2, "[1,\t2]").
        return Pair.create(length, stringBuilder.replace(stringBuilder.length() - 2, stringBuilder.length(), "]").toString());
    }

    /**
     * 判断一个对象是否为数组对象
     *
     * @param obj
     * @return true if {@code obj} is an array object; {@code false} otherwise
     */
    public static boolean isArray(Object obj) {
        // A null argument throws NullPointerException here, and so does every method that calls
        // isArray.
        return obj.getClass().isArray();
    }

    /**
     * 返回数组所属类型
     *
     * @param obj
     * @return
     */
    public static char getType(Object obj) {
        // Non-array input returns the '\0' character, which traverseArray's switch has no case
        // for.
        char cls = '\0';
        if (ArrayUtil.isArray(obj)) {
            // 取最后一个"["后的类型字符，例如[[I@1b6d3586 -> I
            String name = obj.toString();
            // For an object array the character after the last '[' is 'L', which routes it to the
            // Object[] case in traverseArray.
            cls = name.substring(name.lastIndexOf("[") + 1, name.lastIndexOf("[") + 2).charAt(0);
        }
        return cls;
    }

    /**
     * 遍历所有数组
     *
     * @param sb
     * @param array
     */
    private static void traverseArray(StringBuilder sb, Object array) {
        // Leaf values that are not arrays are appended without a trailing newline, unlike
        // one-dimensional arrays.
        if (!isArray(array)) {
            sb.append(array.toString());
        } else if (getArrayDimension(array) == 1) {
            // 数据不同则调用不同类型的Array.toString()
            switch (getType(array)) {
                // Letters are the JVM type codes that follow '[' in an array's default toString; a
                // 'V' match or any unlisted letter appends nothing.
                case 'Z':
                    sb.append(Arrays.toString((boolean[]) array)).append("\n");
                    break;
                case 'B':
                    sb.append(Arrays.toString((byte[]) array)).append("\n");
                    break;
                case 'C':
                    sb.append(Arrays.toString((char[]) array)).append("\n");
                    break;
                case 'D':
                    sb.append(Arrays.toString((double[]) array)).append("\n");
                    break;
                case 'F':
                    sb.append(Arrays.toString((float[]) array)).append("\n");
                    break;
                case 'I':
                    sb.append(Arrays.toString((int[]) array)).append("\n");
                    break;
                case 'J':
                    sb.append(Arrays.toString((long[]) array)).append("\n");
                    break;
                case 'L':
                    // L表示类和接口
                    sb.append(Arrays.toString((Object[]) array)).append("\n");
                    break;
                case 'S':
                    sb.append(Arrays.toString((short[]) array)).append("\n");
                    break;
                case 'V':
                    break;
            }
        } else {
            // Any array of dimension two or more is an Object[] whose elements are arrays, so each
            // is visited in turn. Example: int[][]{{1, 2}, {3}} produces "[1, 2]\n[3]\n".
            for (int i = 0; i < ((Object[]) array).length; ++i)
                traverseArray(sb, ((Object[]) array)[i]);
        }
    }

    /**
     * 遍历数组
     *
     * @param array
     * @return 返回数组的字符串
     */
    public static String traverseArray(Object array) {
        // Public entry point that supplies a fresh builder to the recursive overload and returns
        // its text; a non-array argument is returned as its toString.
        StringBuilder sb = new StringBuilder();
        traverseArray(sb, array);
        return sb.toString();
    }
}
