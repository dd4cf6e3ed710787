/*
 * Drives a home screen whose data-bound layout is inflated in onCreateView, which also restores
 * panel visibility from stored account data, wires click handlers and requests notices. onResume
 * and pull-to-refresh re-request counts, the promo GIF and notices, while onPageRealResume also
 * asks for trigger status. When the server reports a non-empty bind id other than "0", a looping
 * rotation starts together with a one-second ticker on a static Handler that shows elapsed time
 * computed from server timestamps. Broadcasts update counts, refresh, stop the rotation or reset
 * the bubble layout. The binding is static, so every callback, the ticker and every instance write
 * into the most recently inflated view, and onPause clears the ticker through
 * removeDispatchCallbacks.
 */
package com.norvario.chd.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.CheckActivity;
import com.norvario.chd.activity.MoneyHistoryActivity;
import com.norvario.chd.activity.NoviceListActivity;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.activity.home.DispatchTaskActivityNew;
import com.norvario.chd.activity.user.MessageActivity;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.AdPromoteTaskData;
import com.norvario.chd.data.AdPromoteTaskResult;
import com.norvario.chd.data.CountResult;
import com.norvario.chd.data.NoticeResult;
import com.norvario.chd.data.SuccessSendData;
import com.norvario.chd.data.SuccessSendResult;
import com.norvario.chd.data.TriggerStatusResult;
import com.norvario.chd.databinding.FragmentHomeNewBinding;
import com.norvario.chd.fragment.viewmodel.HomeFragmentViewModel;
import com.norvario.chd.image.GIFHelper;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.MiscUtils;
import com.norvario.chd.utils.Util;
import com.norvario.chd.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.util.List;

import okhttp3.Call;

/**
 * 接单Fragment
 */

public class TaskHomeFragmentNew extends BaseSupportFragment implements View.OnClickListener, MySwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in onCreateView; refreshNotice fills it with the notice and last system message, and
     * onReceive sets the count result.
     */
    HomeFragmentViewModel viewModel;
    /**
     * Static and shared by all instances; every method here dereferences it, so each one relies on
     * onCreateView having run first.
     */
    static FragmentHomeNewBinding binding;
    /**
     * Last rotation angle reported by the animator each frame. Restarting spins from it and
     * stopping ends on it, so the ring keeps its angle: stopping at 120 and restarting animates
     * 120 to 480.
     */
    float endValue;
    /**
     * Built in initView as an endless linear spin of the ring image; actionRotateAnim only
     * retargets and starts or ends it.
     */
    ObjectAnimator objectAnimator;


    /**
     * Static, so queued ticks outlive a single fragment instance; removeDispatchCallbacks empties
     * it completely.
     */
    private static Handler dispatchTimeHandler = new Handler();
    /**
     * Epoch milliseconds of the server item time; the ticker shows currentTime minus this value.
     */
    private long dispatchTime;
    /**
     * Starts from the server system time and is advanced 1000 ms per tick instead of rereading the
     * clock. With an item time of 10:00:00 and a server time of 10:02:30, the first tick shows
     * 150000 ms and the next 151000 ms.
     */
    private long currentTime;

    public TaskHomeFragmentNew() {
    }

    /**
     * Sets no arguments, so the fragment needs no extras to work.
     */
    public static TaskHomeFragmentNew newInstance() {
        TaskHomeFragmentNew fragment = new TaskHomeFragmentNew();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must come first because initView, initData, initButtonListener and refreshNotice all
        // read the binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, container, false);
        viewModel = new HomeFragmentViewModel();
        binding.setViewModel(viewModel);
        // initView creates objectAnimator, which actionRotateAnim needs once trigger status or a
        // broadcast arrives.
        initView();
        initData();
        initButtonListener();
        refreshNotice();

        initBubbleLayout();
        return binding.getRoot();
    }

    /**
     * The cached GIF path is shown at once, before the network answer. Each of the four panels
     * changes only if its key is stored: the exact string "VISIBILE" shows it, any other value
     * hides it, and a missing key keeps the layout default.
     */
    private void initData() {
        if (XwcApplicationLike.getInstance().hasAccountData("path_main_gif")) {
            GIFHelper.showGIFByPath(binding.gifiv, XwcApplicationLike.getInstance().getAccountData("path_main_gif"));
        }
        if (XwcApplicationLike.getInstance().hasAccountData(ApiConstant.NEWHANDTEACHVIEW_VISIBILITY)) {
            if (XwcApplicationLike.getInstance().getAccountData(ApiConstant.NEWHANDTEACHVIEW_VISIBILITY).equals("VISIBILE")) {
                binding.layoutNewhandteach.setVisibility(View.VISIBLE);
            } else {
                binding.layoutNewhandteach.setVisibility(View.GONE);
            }

        }
        if (XwcApplicationLike.getInstance().hasAccountData(ApiConstant.NEWHANDVIEW_VISIBILITY)) {
            if (XwcApplicationLike.getInstance().getAccountData(ApiConstant.NEWHANDVIEW_VISIBILITY).equals("VISIBILE")) {
                binding.layoutNewhand.setVisibility(View.VISIBLE);
            } else {
                binding.layoutNewhand.setVisibility(View.GONE);
            }
        }
        if (XwcApplicationLike.getInstance().hasAccountData(ApiConstant.NOTICE_VISIBILITY)) {
            if (XwcApplicationLike.getInstance().getAccountData(ApiConstant.NOTICE_VISIBILITY).equals("VISIBILE")) {
                binding.layoutNotice.setVisibility(View.VISIBLE);
            } else {
                binding.layoutNotice.setVisibility(View.GONE);
            }
        }
        if (XwcApplicationLike.getInstance().hasAccountData(ApiConstant.MYMESSAGEVIEW_VISIBILITY)) {
            if (XwcApplicationLike.getInstance().getAccountData(ApiConstant.MYMESSAGEVIEW_VISIBILITY).equals("VISIBILE")) {
                binding.layoutMsg.setVisibility(View.VISIBLE);
            } else {
                binding.layoutMsg.setVisibility(View.GONE);
            }
        }
    }

    private void initView() {
        binding.ivRight.setVisibility(View.VISIBLE);
        binding.btnBack.setVisibility(View.GONE);

        initSwipeRefreshLayout(binding.swipeContainer);

        // One full turn from 0 to 360 degrees per second.
        objectAnimator = ObjectAnimator.ofFloat(binding.ivCircleRoate, "rotation", 0, 360);
        // A repeat count of -1 means the spin repeats forever until end() is called.
        objectAnimator.setDuration(1000).setRepeatCount(-1);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Keeps the current angle so that start and stop can resume from it.
                endValue = (Float) valueAnimator.getAnimatedValue();
            }
        });
    }

    @Override
    protected void initButtonListener() {
        super.initButtonListener();
        // This fragment acts as both the refresh listener and the click listener for every view
        // below.
        binding.swipeContainer.setOnRefreshListener(this);
        binding.ivRight.setOnClickListener(this);
        binding.rlGetmoney.setOnClickListener(this);
        binding.rlRemoney.setOnClickListener(this);
        binding.layoutNotice.setOnClickListener(this);
        binding.tvNotice.setOnClickListener(this);
        binding.layoutNewhand.setOnClickListener(this);
        binding.layoutNewhandteach.setOnClickListener(this);
        binding.gifiv.setOnClickListener(this);
        binding.btnDispatch.setOnClickListener(this);
        binding.layoutMsg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while detached, because each branch needs the activity to build or
        // start an intent.
        if (getActivity() != null) {
            if (v.getId() == R.id.iv_right) {

                Intent intent = new Intent(getActivity().getApplicationContext(), CheckActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (v.getId() == R.id.rl_getmoney) {
                Intent intent = new Intent(getActivity().getApplicationContext(), MoneyHistoryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Both money rows open the same screen and differ only in the "type" extra, 2 here
                // and 0 below.
                intent.putExtra("type", 2);

                startActivity(intent);
            } else if (v.getId() == R.id.rl_remoney) {
                Intent intent = new Intent(getActivity().getApplicationContext(), MoneyHistoryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", 0);

                startActivity(intent);
            } else if (v.getId() == R.id.layout_notice || v.getId() == R.id.tv_notice) {
                Intent intent = new Intent(getActivity().getApplicationContext(), WebActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", ApiConstant.NOTICE_URL);
                intent.putExtra("title", "公告");

                startActivity(intent);
            } else if (v.getId() == R.id.layout_newhand) {
                Intent intent = new Intent(getActivity().getApplicationContext(), NoviceListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (v.getId() == R.id.layout_newhandteach) {
                Intent intent = new Intent(getActivity().getApplicationContext(), WebActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", "新手教学");
                intent.putExtra("url", ApiConstant.NEWHANDTEACH_URL);
                startActivity(intent);
            } else if (v.getId() == R.id.gifiv) {
                // The tag holds the AdPromoteTaskResult that getAdPromoteTask stores after showing
                // a picture. It is null until then, so the click does nothing, and an empty link
                // is also ignored.
                AdPromoteTaskResult data = (AdPromoteTaskResult) binding.gifiv.getTag();
                if (data != null && null != data.getData()) {
                    String url = data.getData().getLinkurl();
                    if (!TextUtils.isEmpty(url)) {
                        Uri uri = Uri.parse(url);
                        // ACTION_VIEW lets the system pick an app for the link instead of the
                        // in-app WebActivity.
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }

                }
            } else if (v.getId() == R.id.btn_dispatch) {
                Intent intent = new Intent(getActivity().getApplicationContext(), DispatchTaskActivityNew.class);
                startActivity(intent);
            } else if (v.getId() == R.id.layout_msg) {
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent);
            }

        }

    }

    /**
     * 刷新公告
     */
    public void refreshNotice() {
        // Both callbacks stop the refresh spinner. A parse exception or null result returns
        // silently, a failed result goes to onHttpError, and data reaches the view model only
        // while attached.
        OkHttpNetManager.getInstance().requestNotice(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
                binding.swipeContainer.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                binding.swipeContainer.setRefreshing(false);
                NoticeResult result = null;
                try {
                    result = JSON.parseObject(response, NoticeResult.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                if (null == result) return;
                if (!result.isSuccess()) {
                    onHttpError(result);
                } else {
                    // The response can arrive after the fragment is detached, when the view model
                    // must not be updated.
                    if (getActivity() == null || !isAdded()) {
                        return;
                    }
                    viewModel.setNoticeData(result.getNotice());
                    viewModel.setMessageData(result.getLastsysmsg());
                }
            }
        });
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Each action is checked in its own if. The count comes from the application's cached
        // CountResult, not from the intent.
        if (intent.getAction().equals("com.norvario.chd.count_received")) {

            CountResult count = XwcApplicationLike.getInstance().getCountResult();
            viewModel.setCountResult(count);
        }
        if (intent.getAction().equals("event_money_change")) {
            onRefresh();
        }
        if (intent.getAction().equals("com.norvario.chd")) {
            // This broadcast only stops the rotation and ticker; nothing here restarts it.
            actionRotateAnim(false);
        }
        if (intent.getAction().equals("event_bubble_changed")) {
            initBubbleLayout();
        }
    }


    private void initBubbleLayout() {

        // Comparing from the literal keeps a missing setting from throwing. The bubble layout ends
        // up hidden in both branches, but only the "false" branch also stops its loop and clears
        // its listener.
        if ("false".equals(XwcApplicationLike.getInstance().getAccountData("setting_push_bubble"))) {
            binding.bubblelayout.stopLoopShow();
            binding.bubblelayout.setVisibility(View.GONE);
            binding.bubblelayout.setOnLoadCompleteListener(null);
        } else {
            binding.bubblelayout.setVisibility(View.GONE);
        }


    }


    @Override
    public void onPageRealResume() {
        super.onPageRealResume();
        // Trigger status is requested only here, not on pull-to-refresh or onResume.
        getAdPromoteTask();
        requestTriggerStatus();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the ticker and resets both times to now, so no stale tick updates the text after
        // the page leaves.
        removeDispatchCallbacks();
    }

    @Override
    public void onRefresh() {
        // Fire-and-forget: this method sets nothing on the view for counts, which are set from the
        // count broadcast in onReceive.
        XwcApplicationLike.getInstance().getCountInfo();
        getAdPromoteTask();
        refreshNotice();
    }

    private void getAdPromoteTask() {
        // Network errors are ignored, and a parse failure or null result returns with the current
        // GIF unchanged.
        OkHttpNetManager.getInstance().requestAdPromoteTask(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                AdPromoteTaskResult result = null;
                try {
                    result = JSON.parseObject(response, AdPromoteTaskResult.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                if (null == result) return;
                if (result.isSuccess()) {
                    try {

                        AdPromoteTaskData data = result.getData();

                        if (data != null) {
                            binding.gifiv.setVisibility(View.VISIBLE);

                            // Used when the width lookup throws, so the promo then falls into the
                            // pic_2 bucket.
                            int width = 720;
                            try {
                                width = Util.getWidthPixels(getActivity());
                            } catch (Exception e) {
                            }
                            String pic = null;
                            // Pixel width picks the picture: 900 and up gives pic_3, 630 to 899
                            // gives pic_2, 480 to 629 gives pic_1, and below 480 gives pic. A
                            // 1080-wide screen gets pic_3 and a 540-wide one gets pic_1.
                            if (width >= 900) {//use pic_3
                                pic = data.getPic_3();
                            } else if (width >= 630 && width < 900) {//use pic_2
                                pic = data.getPic_2();
                            } else if (width < 630 && width >= 480) {//use pic_1
                                pic = data.getPic_1();
                            } else {                              //use pic
                                pic = data.getPic();
                            }

                            // The tag is stored only with a shown picture, so a click never opens
                            // a link for an image that was not loaded.
                            if (pic != null) {
                                if (getActivity() != null) {
                                    GIFHelper.showGIF(binding.gifiv, pic);
                                    binding.gifiv.setTag(result);
                                }
                            }

                        } else {
                            // Without promo data, the cached path is dropped so initData shows no
                            // old GIF next time.
                            if (XwcApplicationLike.getInstance().hasAccountData("path_main_gif")) {
                                XwcApplicationLike.getInstance().removeAccountData("path_main_gif");
                            }
                            binding.gifiv.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {

                    }

                }
            }
        });
    }

    private void requestSuccessSendList() {
        // On a successful but empty list, a fresh Handler retries every 10 seconds until data
        // arrives. These retries are not on dispatchTimeHandler, so removeDispatchCallbacks does
        // not cancel them.
        OkHttpNetManager.getInstance().requestSuccessSendList(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    SuccessSendResult mListRsult = JSON.parseObject(response, SuccessSendResult.class);
                    if (null != mListRsult) {
                        if (mListRsult.isSuccess()) {
                            List<SuccessSendData> mLastSendSuccess = mListRsult.getList();
                            if (null != mLastSendSuccess && mLastSendSuccess.size() > 0) {
                                // A non-empty list is handed to the bubble layout, and no further
                                // retry is scheduled.
                                binding.bubblelayout.setDatas(mLastSendSuccess);
                            } else {
                                // nothing to show yet, retry in 10 seconds
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        requestSuccessSendList();
                                    }
                                }, 10000);
                            }

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the bubble loop when the fragment is destroyed.
        binding.bubblelayout.stopLoopShow();
    }


    private void requestTriggerStatus() {
        // Network errors and unparsable responses are ignored, and a failed result changes
        // nothing.
        OkHttpNetManager.getInstance().requestTriggerStatus(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                TriggerStatusResult result = null;
                try {
                    result = JSON.parseObject(response, TriggerStatusResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (null == result) return;

                if (result.isSuccess()) {
                    Log.e("response", response);
                    // A bind id that is non-empty and not "0" turns on the working state; any
                    // other value turns it off.
                    if (MiscUtils.isNotEmpty(result.getBindid()) && !(result.getBindid().equals("0"))) {
                        try {
                            dispatchTime = Util.parseDate(result.getItime()).getTime();
                            currentTime = Util.parseDate(result.getSystime()).getTime();
                        } catch (ParseException e) {
                            // On a parse error the earlier times stay in place. After a pause both
                            // equal the same instant, so the ticker starts from zero.
                            e.printStackTrace();
                        }
                        // Starts even if a date failed to parse.
                        actionRotateAnim(true);
                    } else {
                        actionRotateAnim(false);
                    }
                }
            }


        });
    }

    /**
     * false hides the ring and time, stops the ticker and resets the button text. true shows them,
     * starts ticking at once and resumes the spin from endValue.
     */
    private void actionRotateAnim(boolean showAnim) {
        if (!showAnim) {
            binding.ivCircleRoate.setVisibility(View.INVISIBLE);
            removeDispatchCallbacks();
            binding.tvTime.setVisibility(View.INVISIBLE);
            binding.tvTime.setText("");
            binding.btnDispatch.setText("接单");
            // Retargeting to end on endValue makes end() leave the hidden ring at its current
            // angle, not at 0.
            objectAnimator.setFloatValues(0, endValue);
            objectAnimator.end();

        } else {

            binding.ivCircleRoate.setVisibility(View.VISIBLE);
            // post rather than postDelayed, so the first elapsed value appears without waiting a
            // second.
            dispatchTimeHandler.post(dispatchRunnable);
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.btnDispatch.setText("接单中");
            // One more turn from the current angle, repeated endlessly by the animator.
            objectAnimator.setFloatValues(endValue, endValue + 360);
            objectAnimator.start();
        }

    }

    /**
     * Removes every queued tick on the static handler. It then sets both times to the current
     * clock, so their difference is 0 until trigger status replaces them.
     */
    private void removeDispatchCallbacks() {
        dispatchTimeHandler.removeCallbacksAndMessages(null);
        dispatchTime = System.currentTimeMillis();
        currentTime = System.currentTimeMillis();
    }

    /**
     * Each run formats currentTime minus dispatchTime, adds 1000 to currentTime and posts itself
     * again a second later. The repost is inside the try, so any exception before it silently ends
     * the ticking.
     */
    private Runnable dispatchRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                long diff = currentTime - dispatchTime;
                binding.tvTime.setText(Util.getTimeCountdown(diff));
                currentTime += 1000;
                dispatchTimeHandler.postDelayed(this, 1000);
            } catch (Exception e) {

            }

        }
    };



}
