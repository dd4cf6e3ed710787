/*
 * Gathers static helpers the app calls directly: toasts, clipboard read and write, dp conversion
 * and screen width, string masking and formatting, time formatting, bitmap decoding, scaling and
 * JPEG saving, device identity and system state, and a bank-card check against the backend. The
 * methods keep no state of their own; the only persisted value is a fallback device UUID in the
 * "device" preferences. The bitmap helpers chain: resizeBitmap calls resizeBitmapByOptions for a
 * coarse power-of-two decode and then scales exactly, and bitmapToFile writes the result and by
 * default recycles it. checkBank builds a GET URL, sends it through the shared network manager,
 * and reports to the listener from either callback.
 */
package com.norvario.chd.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.AppConfig;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.network.OkHttpNetManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * 通用工具：提示、剪贴板、图片压缩保存、设备信息、格式化等。
 */
public class Util {

    /**
     * 银行卡校验结果回调
     */
    public interface checkBankReturnListener {
        /**
         * Receives true only when the backend response parsed and reported success; false covers a
         * mismatch, a parse failure and a network error alike.
         */
        void isvalid(boolean isvalid);
    }

    // ---------------- 提示 ----------------

    public static void toastShortShow(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示数字（如接口返回的状态码）
     */
    public static void toastShortShow(Context context, int value) {
        // Converting first routes to the String overload, so the int is shown as digits rather
        // than passed to Toast as a string resource id.
        toastShortShow(context, String.valueOf(value));
    }

    public static void toastLongShow(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void displayToastShort(Context context, String msg) {
        toastShortShow(context, msg);
    }

    // ---------------- 剪贴板 ----------------

    public static void clipString(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label "text" is fixed and each call replaces the whole primary clip, which is
        // how clearClipBoard empties it.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 复制到剪贴板，内容为空时不复制并返回 false
     */
    public static boolean clipTextToBoard(Context context, String text) {
        // TextUtils.isEmpty treats both null and "" as empty, but a whitespace-only string is
        // still copied.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        clipString(context, text);
        return true;
    }

    /**
     * 剪贴板中的文字，没有时为 ""
     */
    public static String getClipText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText turns a non-text item such as a URI or intent into text; only the first
        // item is read.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    /**
     * 清空剪贴板（置为空文本）
     */
    public static void clearClipBoard(Context context) {
        clipString(context, "");
    }

    // ---------------- 尺寸 ----------------

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px rather than 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int getWidthPixels() {
        // Uses the application context's metrics, so no Activity is needed; the overload below
        // reads the Activity's default display instead.
        return AppConfig.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWidthPixels(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    // ---------------- 数组与字符串 ----------------

    public static int[] arrayConcat(int[] first, int[] second) {
        // The result holds first's items followed by second's; a null argument throws
        // NullPointerException.
        int[] result = new int[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static String[] arrayConcat(String[] first, String[] second) {
        String[] result = new String[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static boolean isEmptyOrNull(String str) {
        // Trimming makes a whitespace-only string count as empty, unlike the TextUtils.isEmpty
        // checks elsewhere in this class.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 全部为数字（订单编号等）
     */
    public static boolean isNumeric(String str) {
        // \d+ needs at least one digit, so "" gives false; by default Java's \d matches only ASCII
        // 0-9.
        return str != null && str.matches("\\d+");
    }

    public static boolean isNumer(String str) {
        return isNumeric(str);
    }

    /**
     * 字符长度，非 ASCII 字符（如汉字）算 2 个
     */
    public static int sLength(String str) {
        // Counts per UTF-16 char, so "ab汉" gives 1 + 1 + 2 = 4; a null string throws.
        int len = 0;
        for (int i = 0; i < str.length(); i++) {
            len += str.charAt(i) < 128 ? 1 : 2;
        }
        return len;
    }

    /**
     * 去掉整数金额的 ".0"：12.0 → "12"，12.5 → "12.5"
     */
    public static String doubleTrans(double num) {
        // Math.rint gives the nearest whole value, so equality means there is no fractional part;
        // NaN never equals itself and falls through to "NaN".
        if (num == Math.rint(num)) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }

    public static String MD5(String str) {
        try {
            // The string is hashed as UTF-8 bytes, and each of the 16 digest bytes becomes two
            // lowercase hex digits, giving 32 characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Both checked failures here, an unknown algorithm or charset, are wrapped so callers
            // need no try block.
            throw new RuntimeException(e);
        }
    }

    /**
     * 手机号中间四位隐藏：13812345678 → 138****5678
     */
    public static String getMobileSecretString(String mobile) {
        // Strings shorter than 11 characters come back unmasked; any longer input keeps its first
        // 3 and last 4 characters and always yields 11 characters.
        if (mobile == null || mobile.length() < 11) {
            return mobile == null ? "" : mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /**
     * 银行卡号只显示后四位：**** **** **** 1234
     */
    public static String hideCardNo(String cardNo) {
        // Four characters or fewer are returned as they are; anything longer always shows three
        // masked groups, whatever its real length.
        if (cardNo == null || cardNo.length() <= 4) {
            return cardNo == null ? "" : cardNo;
        }
        return "**** **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    /**
     * 银行卡号每四位空一格：6222021234567890 → 6222 0212 3456 7890
     */
    public static String spiltBankAccount(String account) {
        if (account == null) {
            return "";
        }
        // Spaces are stripped first so grouped input is regrouped rather than double-spaced: "6222
        // 0212345" becomes "62220212345" and then "6222 0212 345".
        String plain = account.replaceAll(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(plain.charAt(i));
        }
        return sb.toString();
    }

    // ---------------- 时间 ----------------

    /**
     * 解析接口返回的 "yyyy-MM-dd HH:mm:ss"
     */
    public static Date parseDate(String str) throws ParseException {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; text
        // that does not match throws ParseException to the caller.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(str);
    }

    /**
     * 毫秒数显示为 时:分:秒，如 3725000 → "01:02:05"
     */
    public static String getTimeCountdown(long millis) {
        // Partial seconds are dropped and hours do not wrap at 24, so 90000000 ms gives 90000 s
        // and "25:00:00".
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * 秒数显示为 "X小时Y分钟"，不足一小时为 "Y分钟"
     */
    public static String getTimeHourMinString(int seconds) {
        // Leftover seconds are dropped: 3725 gives 1 hour and 62 % 60 = 2 minutes, and anything
        // under 60 gives "0分钟".
        int hours = seconds / 3600;
        int minutes = seconds / 60 % 60;
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }

    /**
     * 图片文件名末尾的数字（分享图片以毫秒时间戳命名），没有时为 ""。
     * 如 ".../share_1523456789012.jpg" → "1523456789012"
     */
    public static String getTime(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        // dot > 0 keeps a name that starts with a dot whole, and only the last extension is
        // removed.
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        // The digit run must end the name, so "share_12a" yields "" while "a1b23" yields "23".
        Matcher m = Pattern.compile("(\\d+)$").matcher(name);
        return m.find() ? m.group(1) : "";
    }

    /**
     * 手机淘宝/天猫类任务（垫付、浏览、特别垫付、特别浏览）：第一步只传两张分享图，并校验分享图时间
     */
    public static boolean getType(int taskType) {
        // Task type codes 1, 3, 6, 7 and 9 return true; any other code returns false.
        return taskType == 1 || taskType == 3 || taskType == 6 || taskType == 7 || taskType == 9;
    }

    // ---------------- 图片 ----------------

    /** A step's URLs as held now, joined by commas ("[a, b]" gives "a,b"), or as loaded when none are held. */
    public static String joinImgUris(String[] uris, String loaded) {
        // The regex removes brackets and every whitespace character, including any inside a URL; a
        // null entry becomes the text null, and an empty array gives "".
        return uris == null ? loaded : Arrays.toString(uris).replaceAll("[\\[\\]\\s]", "");
    }

    public static String getFilePathByUri(ContentResolver resolver, Uri uri) {
        // A file: URI already carries the path; any other URI is resolved through the media
        // store's DATA column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        // The query may return null, and an empty cursor also yields null; the finally block
        // closes the cursor on both return paths.
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * 按 2 的幂采样解码，采样后宽高仍不小于 reqWidth × reqHeight
     */
    public static Bitmap resizeBitmapByOptions(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubling stops before either side would drop below the request: 4000×3000 with 800×600
        // goes to 2 (2000×1500), then 4 (1000×750), and stops there because 4000 / 8 = 500 < 800.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 解码并等比缩放到 maxWidth × maxHeight 以内
     */
    public static Bitmap resizeBitmap(String path, int maxWidth, int maxHeight) {
        Bitmap bitmap = resizeBitmapByOptions(path, maxWidth, maxHeight);
        if (bitmap == null) {
            return null;
        }
        // The smaller ratio keeps the aspect ratio and fits both limits: a 1000×750 decode into
        // 800×800 gives min(0.8, 1.067) = 0.8, so 800×600.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        // An image already within both limits is returned as decoded; it is never enlarged.
        if (scale >= 1) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        // createScaledBitmap may return the same object, so the source is recycled only when a new
        // bitmap was made.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * 以 JPEG 写入文件（目录不存在时创建），写完回收 bitmap
     */
    public static boolean bitmapToFile(Bitmap bitmap, String path, int quality) {
        return bitmapToFile(bitmap, path, quality, true);
    }

    /**
     * @param recycle 写完后是否回收 bitmap（仍在界面上显示的图片传 false）
     */
    public static boolean bitmapToFile(Bitmap bitmap, String path, int quality, boolean recycle) {
        // A null bitmap writes nothing and returns false.
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            // The mkdirs result is not checked; if the directory still cannot be made, opening the
            // stream below throws and ok stays false.
            dir.mkdirs();
        }
        boolean ok = false;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // ok is compress's own result; an exception leaves it false, and finally closes the
            // stream either way.
            ok = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
        // Recycling happens even when writing failed, so with recycle true the caller must not
        // draw or reuse the bitmap afterwards.
        if (recycle) {
            bitmap.recycle();
        }
        return ok;
    }

    // ---------------- 设备与系统 ----------------

    /**
     * 设备号：IMEI，取不到时用 ANDROID_ID，再取不到时用本机保存的随机 UUID
     */
    public static String getDeviceid(Application app) {
        String id = null;
        try {
            // Any exception from the telephony lookup, such as a missing permission, is swallowed
            // so the next source is tried.
            id = ((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(id)) {
            // The generated UUID is kept under "uuid" and reused on later calls; commit writes
            // synchronously, so the value is stored before this returns.
            SharedPreferences sp = app.getSharedPreferences("device", Context.MODE_PRIVATE);
            id = sp.getString("uuid", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                sp.edit().putString("uuid", id).commit();
            }
        }
        return id;
    }

    /**
     * 手机信息：品牌_型号_系统版本
     */
    public static String getPhoneinfo() {
        return Build.BRAND + "_" + Build.MODEL + "_" + Build.VERSION.RELEASE;
    }

    /**
     * 是否有界面处于前台（已 start 未 stop 的 Activity 数大于 0）
     */
    public static boolean isForeground(XwcApplicationLike app) {
        return app.getAppCount() > 0;
    }

    public static boolean isScreenLocked(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km.isKeyguardLocked();
    }

    /**
     * 点亮屏幕 10 秒
     */
    @SuppressWarnings("deprecation")
    public static void wakeScreen(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire, and the timed acquire releases the
        // lock by itself after 10000 ms.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP, "chd:wake");
        wl.acquire(10 * 1000);
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service; names are compared exactly, so the
        // caller must pass the fully qualified class name.
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打开购物客户端，未安装时提示
     */
    public static void startAPPClientAndToast(Context context, String packageName, String toast) {
        // Null means the package is not installed or has no launcher activity, which is the case
        // that shows the toast.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            toastShortShow(context, toast);
            return;
        }
        // NEW_TASK lets a non-Activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ---------------- 银行卡 ----------------

    /**
     * 向后台校验卡号与所选银行是否相符（bank!checkcard.htm，参数 cardno、bankname，status 0 为相符）；
     * 不符或请求失败时提示，并回调 false
     */
    public static void checkBank(final Activity activity, String account, String bankName,
                                 final checkBankReturnListener listener) {
        String url;
        try {
            // Both values are URL-encoded so spaces and non-ASCII bank names survive in the query
            // string.
            url = String.format("%sbank!checkcard.htm?cardno=%s&bankname=%s", ApiConstant.URLPREFIX,
                    URLEncoder.encode(account, "UTF-8"), URLEncoder.encode(bankName, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always available, so this wrap only satisfies the checked exception.
            throw new RuntimeException(e);
        }
        OkHttpNetManager.getInstance().requestCheckBank(url, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A network failure shows a generic message and still reports false, so the
                // listener is called on this path too.
                toastShortShow(activity, "网络连接异常，请稍后重试");
                listener.isvalid(false);
            }

            @Override
            public void onResponse(String response) {
                // valid starts false, so an unparsable or null response is treated like a
                // mismatch.
                boolean valid = false;
                String msg = null;
                try {
                    BaseResult result = JSON.parseObject(response, BaseResult.class);
                    valid = result.isSuccess();
                    msg = result.getMsg();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!valid) {
                    // The server's msg is preferred; the default text appears only when none was
                    // parsed.
                    toastShortShow(activity, TextUtils.isEmpty(msg) ? "银行卡号与所选银行不符" : msg);
                }
                listener.isvalid(valid);
            }
        });
    }
}
