/*
 * Shows a short text message near the bottom centre of the screen in its own window, added through
 * WindowManager, and removes it after a set number of milliseconds. makeText inflates the layout
 * and stores the text and duration. show then posts the add and the timed removal on a handler
 * owned by the instance, so showing the same instance again restarts its timer.
 */
package com.norvario.chd.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvario.chd.R;
import com.norvario.chd.utils.Util;

public class MyToast {
    // 单位：毫秒
    public static final int LENGTH_SHORT = 1500;
    public static final int LENGTH_LONG = 3000;
    /**
     * Created in the constructor on the calling thread, which therefore needs a Looper; both the
     * add and the removal run on it.
     */
    private Handler mHandler;
    private View mNextView;
    private Context mContext;
    /**
     * 控制Toast 显示的总时长
     */
    private int mDuration;
    private TextView mTextView;
    private WindowManager wm;

    public MyToast(Context context) {
        // Keeps the application context, so a toast does not hold on to an Activity.
        mContext = context.getApplicationContext();
        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mHandler = new Handler();
    }

    /**
     * 创建Toast
     *
     * @param context  上下文对象
     * @param text     显示的文本
     * @param duration 显示的时长
     */
    public static MyToast makeText(Context context, CharSequence text, int duration) {
        MyToast result = new MyToast(context);
        LayoutInflater inflate = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.transient_notification, null);
        result.mTextView = (TextView) v.findViewById(R.id.message);
        result.mTextView.setText(text);
        result.mNextView = v;
        result.mDuration = duration;
        return result;
    }

    /**
     * Throws Resources.NotFoundException when resId names no text.
     */
    public static MyToast makeText(Context context, int resId, int duration) throws Resources.NotFoundException {
        return makeText(context, context.getResources().getText(resId), duration);
    }

    public void show() {
        if (mNextView != null) {
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            // The window takes neither focus nor touches, so input goes to whatever lies beneath
            // it.
            params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            params.format = PixelFormat.TRANSLUCENT;// 透明
            params.windowAnimations = R.style.Animation_Toast;
            // With bottom gravity, y lifts the window 64 dp above the bottom edge.
            params.y = Util.dp2px(mContext, 64);
            params.type = WindowManager.LayoutParams.TYPE_TOAST;
            // Cancels a pending removal from an earlier show, which would otherwise take the
            // re-shown view down early.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (ViewCompat.isAttachedToWindow(mNextView)) {
                        // Removed first, because the window manager rejects adding a view it
                        // already holds.
                        wm.removeViewImmediate(mNextView);
                    }
                    wm.addView(mNextView, params);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != mNextView && ViewCompat.isAttachedToWindow(mNextView)) {
                                wm.removeViewImmediate(mNextView);
                            }
                        }
                    }, mDuration);
                }
            });
        }
    }

    public View getView() {
        return mNextView;
    }

    public void setView(View view) {
        mNextView = view;
        // The new view must contain a TextView with id message, or setText later fails on a null
        // field.
        mTextView = (TextView) view.findViewById(R.id.message);

    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setText(String text) {
        mTextView.setText(text);
    }
}
