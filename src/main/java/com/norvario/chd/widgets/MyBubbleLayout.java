/*
 * Shows a looping ticker of bubbles built from a list of SuccessSendData items, each with a masked
 * user id, a platform icon and a task-type text. setDatas resets the cursor and batch bounds and
 * calls startLoopShow, which posts a runnable after a random delay. That runnable picks a batch
 * size, inflates one child per item and posts dismissRunnable after showTime. actionDisappear
 * fades and clears the children, then reposts the same runnable, so the cycle repeats until
 * stopLoopShow, a detach or the end-of-list listener breaks it. onLayout scatters children at
 * random, keeping their vertical bands apart where space allows.
 */
package com.norvario.chd.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvario.chd.R;
import com.norvario.chd.data.SuccessSendData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MyBubbleLayout extends ViewGroup {
    private Context context;
    /**
     * Inclusive bounds on how many bubbles one batch shows; setDatas may lower them to fit a short
     * list and restores them from initMaxNum and initMinNum.
     */
    private int maxNum = 3;
    private int minNum = 1;
    private final int initMaxNum = maxNum, initMinNum = minNum;
    /**
     * Milliseconds a batch stays before its fade starts; the gap before the next batch is random,
     * from 1 to maxNextShowTime milliseconds.
     */
    private int showTime = 2000;
    private int maxNextShowTime = 12000;
    private List<SuccessSendData> datas;
    private Random random = new Random();
    private int height, width;
    /**
     * Vertical bands {top, height} of the children already placed in the current layout pass, kept
     * sorted by top.
     */
    private ArrayList<Integer[]> listNoTop = new ArrayList<>();
    private List<SuccessSendData> showLists = new ArrayList<>();
    /**
     * Position in datas of the last item shown; -1 means the next batch starts at item 0.
     */
    private int index;
    /**
     * Each instance has its own handler and callbacks. The latest startLoopShow replaces both
     * callbacks, and removeCallbacksAndMessages(null) clears everything queued on this instance's
     * handler.
     */
    private Runnable runnable, dismissRunnable;
    private boolean restartOnAttach;
    private Handler handler = new Handler();
    /**
     * Optional; when set, reaching the end of datas calls it and ends the loop instead of wrapping
     * to item 0.
     */
    onLoadCompleteListener onLoadCompleteListener;

    public interface onLoadCompleteListener {
        void onLoadComplete();
    }

    public void setOnLoadCompleteListener(MyBubbleLayout.onLoadCompleteListener onLoadCompleteListener) {
        this.onLoadCompleteListener = onLoadCompleteListener;
    }

    public void setDatas(List<SuccessSendData> datas) {
        if (null != datas) {
            try {
                this.datas = datas;
                // Reset before restarting, so the first batch of the new list starts at its first
                // item.
                index = -1;
                stopLoopShow();
                // Clamps the bubble count to the list size. With 2 items maxNum becomes 2; with 0
                // items both limits become 0. The initial limits are restored first, so a later,
                // longer list raises them again.
                maxNum = initMaxNum;
                minNum = initMinNum;
                if (datas.size() < maxNum) {
                    maxNum = datas.size();
                    if (datas.size() < minNum) {
                        minNum = 0;
                    }
                }
                startLoopShow();
            } catch (Exception e) {
            }
        }
    }

    public MyBubbleLayout(Context context) {
        this(context, null);
    }

    public MyBubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void startLoopShow() {
        // Nothing is scheduled without items; after the clamping in setDatas, minNum never exceeds
        // maxNum for a non-empty list.
        if (null == datas || 0 == datas.size() || minNum > maxNum) return;
        dismissRunnable = new Runnable() {
            @Override
            public void run() {
                actionDisappear();
            }
        };
        runnable = new Runnable() {
            @Override
            public void run() {
                removeAllViews();
                showLists.clear();
                // Picks a count in [minNum, maxNum]: with bounds 1 and 3, nextInt(3) gives 0 to 2,
                // so 1 to 3 bubbles.
                int rdNum = minNum == maxNum ? minNum : random.nextInt(maxNum - minNum + 1) + minNum;
                int dataSize = datas.size();
                for (int i = 0; i < rdNum; i++) {
                    index++;
                    // Walks datas in order across batches. With 5 items, index at 3 and a count of
                    // 3, the batch takes item 4, then wraps to items 0 and 1 when no listener is
                    // set.
                    if (index < dataSize) {
                        showLists.add(datas.get(index));

                    } else {
                        if (null != onLoadCompleteListener) {
                            onLoadCompleteListener.onLoadComplete();
                            // Returning here skips show() and the dismiss post, so this loop
                            // schedules no further batch.
                            return;
                        }
                        index = 0;
                        showLists.add(datas.get(index));

                    }
                }
                show();
                handler.postDelayed(dismissRunnable, showTime);
            }
        };
        // The first batch also waits a random 1 to maxNextShowTime milliseconds, since nextInt
        // excludes its bound.
        int nextTime = random.nextInt(maxNextShowTime) + 1;
        handler.postDelayed(runnable, nextTime);
    }

    //生成多个view显示在布局上
    private void show() {
        for (int i = 0; i < showLists.size(); i++) {
            SuccessSendData data = showLists.get(i);
            View view = createView(data);
            addView(view);
        }
    }

    public void stopLoopShow() {
        // The fade starts before the pending callbacks are removed. Its end listener posts only
        // the runnable that was current when the fade began, so clearing runnable stops it.
        actionDisappear();
        handler.removeCallbacksAndMessages(null);
        runnable = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // New runnables are built while index is kept, so the ticker resumes after the last item
        // it showed.
        if (restartOnAttach) startLoopShow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A loop that runs when the view leaves the window starts again when it comes back.
        restartOnAttach = null != runnable;
        handler.removeCallbacksAndMessages(null);
        // Clearing runnable also stops a fade already under way from reposting its batch, because
        // its end listener compares against this field.
        runnable = null;
    }

    private View createView(SuccessSendData data) {
        LinearLayout lin = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_bubble, null);
        TextView tvId = (TextView) lin.findViewById(R.id.tv_id);
        tvId.setText("ID" + getUserId(String.valueOf(data.getUserid())));
        ImageView imageView = (ImageView) lin.findViewById(R.id.iv_plat);
        int plat = data.getPlat();
        imageView.setImageDrawable(getPlatDrawable(plat));
        TextView tvContent = (TextView) lin.findViewById(R.id.tv_content);
        tvContent.setText(data.getIsflow() == 1 ? "接到一个浏览任务" : "接到一个垫付任务");
        return lin;
    }

    private String getUserId(String id) {
        // Masks the three characters after the first two for ids of six or more characters:
        // 12345678 becomes 12***678.
        return  id.length() >= 6 ? id.replace(id.substring(2, 5), "***"):id;
    }

    private Drawable getPlatDrawable(int plat) {
        // Codes 1 to 4 choose their own icons; any other code uses the same icon as code 1.
        return  plat == 1 ? getResources().getDrawable(R.drawable.sy_tm_taobao) :
                plat == 2 ? getResources().getDrawable(R.drawable.sy_tm_meilishuo) :
                        plat == 3 ? getResources().getDrawable(R.drawable.sy_tm_jingdong) :
                                plat == 4 ? getResources().getDrawable(R.drawable.sy_tm_mogujie) :
                                        getResources().getDrawable(R.drawable.sy_tm_taobao);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Falls back to 400 by 200 pixels for any dimension whose mode is not EXACTLY, so
        // wrap_content ignores the children's sizes.
        height = 200;
        width = 400;
        if (MeasureSpec.EXACTLY == heightMode) {
            height = heightSize;
        }
        if (MeasureSpec.EXACTLY == widthMode) {
            width = widthSize;
        }
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cCount = getChildCount();
        // Turns the bounds into this view's own width and height, since children are placed in
        // local coordinates.
        r -= l;
        b -= t;
        listNoTop.clear();
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            int cWidth = childView.getMeasuredWidth();
            int cHeight = childView.getMeasuredHeight();
            //随机左
            int horMin = 0;
            int horMax = r - cWidth;
            // nextInt needs a positive bound, so each child must be narrower than this layout; the
            // left edge falls in [0, width - childWidth).
            int cLeft = random.nextInt(horMax - horMin) + horMin;
            int verMin = 0;
            int verMax = b - cHeight;
            //优先判断顶部底部能否增添上新的子view
            int rdStart = 0;
            int rdEnd = listNoTop.size() + 1;
            if (listNoTop.size() > 0) {
                if (listNoTop.get(0)[0] < cHeight) {
                    rdStart = 1;
                }
                Integer[] integers1 = listNoTop.get(listNoTop.size() - 1);
                if (b - (integers1[0] + integers1[1]) < cHeight) {
                    rdEnd--;
                }
                // When [rdStart, rdEnd) is empty, the child keeps the full vertical range and may
                // overlap the others.
                if (rdEnd > rdStart) {
                    // Example: height 200, one band {50, 40} and a child 60 high. The top gap of
                    // 50 is too small, so rdStart is 1; 110 remains below the band, so rdEnd stays
                    // 2, s is 1 and the top is drawn from [90, 140).
                    int s = random.nextInt(rdEnd - rdStart) + rdStart;
                    if (s == 0) {
                        verMax = listNoTop.get(0)[0] - cHeight;
                        verMin = 0;
                    } else if (s == listNoTop.size()) {
                        Integer[] last = listNoTop.get(listNoTop.size() - 1);
                        verMax = b - cHeight;
                        verMin = last[0] + last[1];
                    } else {
                        Integer[] pre = listNoTop.get(s - 1);
                        Integer[] last = listNoTop.get(s);
                        verMin = pre[0] + pre[1];
                        verMax = last[0] - cHeight;
                    }
                    // A chosen middle gap may still be too short; returning then leaves this child
                    // and every later one without a position in this pass.
                    if (verMin >= verMax) return;
                }
            }
            // For the first child the range is [0, height - childHeight), which needs the child to
            // be shorter than the layout.
            int cTop = random.nextInt(verMax - verMin) + verMin;
            childView.layout(cLeft, cTop, cLeft + cWidth, cTop + cHeight);
            //按顺序存放子view的上边距
            int index = listNoTop.size();
            for (int j = 0; j < listNoTop.size(); j++) {
                if (cTop < listNoTop.get(j)[0]) {
                    index = j;
                    break;
                }
            }
            listNoTop.add(index, new Integer[]{cTop, cHeight});

        }
    }

    private void actionDisappear() {
        List<Animator> animators = new ArrayList<Animator>();
        for (int i = 0; i < getChildCount(); i++) {
            final View view = getChildAt(i);
            PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("alpha", 1, 0);
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, pvhX).setDuration(1000);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animators.add(animator);
        }
        // Captures the current runnable so the end listener can tell whether stopLoopShow, a
        // detach or a new startLoopShow replaced it during the fade.
        final Runnable next = runnable;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                removeAllViews();

                // Reposting next restarts the cycle after a random delay of 1 to maxNextShowTime
                // milliseconds.
                int nextTime = random.nextInt(maxNextShowTime) + 1;
                if (null != next && next == runnable) handler.postDelayed(next, nextTime);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

}
