/*
 * Shows one appeal passed in as JSON, with its server-side discussion thread and buttons to reply,
 * ask for platform involvement, end the appeal, and request, withdraw or accept cancellation of
 * the related task. onCreate parses the appeal, starts loading the agree-to-cancel texts, binds
 * the views, renders from the intent data with updateView, and then calls onRefresh. onRefresh
 * fetches the thread through getDiscussContent, and updateContentView renders it. While rendering,
 * updateContentView can change the cancel state in mAppealData and re-run updateView. mAppealData
 * is the state shared by every render, click handler, network callback and broadcast. Successful
 * actions send "com.norvario.chd.appeal_changed" or "appeal_list_changed" broadcasts, and
 * onReceive here answers them by refetching or re-rendering.
 */
package com.norvario.chd.activity.appeal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.data.AppealAgreeTextData;
import com.norvario.chd.data.AppealContentData;
import com.norvario.chd.data.AppealContentResult;
import com.norvario.chd.data.AppeallistNewData;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.TypeData;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sobot.chat.utils.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Pull-to-refresh calls onRefresh, which re-fetches the discussion. onClick and onReceive override
 * BaseActivity's versions and call super first.
 */
public class AppealDetailActivity extends BaseActivity implements MySwipeRefreshLayout.OnRefreshListener {

    /**
     * These values are compared with getCancelorder(). At 0 the action button offers to request
     * cancellation. At 1 a request is pending and the button offers to withdraw or accept it. At 2
     * the task is treated as cancelled, and the appeal status becomes 3 in updateContentView.
     */
    private static final int STATUS_CANCELORDER_UNAPPLY = 0;
    private static final int STATUS_CANCELORDER_APPLYED = 1;
    private static final int STATUS_CANCELORDER_CANCEL = 2;

    /**
     * Parsed from the "appeal" extra and never null after onCreate's check. Network callbacks and
     * broadcasts change its status and cancel fields in place, and the views are then rebuilt from
     * it.
     */
    AppeallistNewData mAppealData;

    /**
     * Read from the "sort" extra with a default of 1. A value of 1 labels the appeal as one the
     * user started and shows the end-appeal button; any other value labels it as received and
     * hides that button.
     */
    int mSort;

    TextView mSortView;

    Button mReplyButton;
    Button mPlatJoinButton;
    Button mActionOverButton;

    MySwipeRefreshLayout mRefreshLayout;

    TextView mTaskidView;

    TextView mQQView;

    ImageView mShopImg;

    TextView mDetail1View;
    TextView mDetail3View;

    ImageView mDot1View;
    ImageView mDot2View;
    ImageView mDot3View;

    TextView mTime1View;
    TextView mTime3View;
    TextView mLine1View;
    TextView mLine2View;
    LinearLayout mContentLayout;
    LinearLayout mBottomLayout;
    RelativeLayout mOtherConLayout;
    RelativeLayout mCancelLayout;

    ImageView mAppealImgView1;
    ImageView mAppealImgView2;

    /**
     * Image URLs handed to ViewPagerActivity when an appeal image is tapped. They are assigned
     * only in updateView, and only when appealimg is non-empty, so otherwise this stays null.
     */
    String[] mImgUrls;

    TextView tvCopy;
    /**
     * Filled asynchronously by getAppealOverText. mCancelAgreeReason comes from the discussion
     * response and picks the entry shown in the agree-to-cancel dialog.
     */
    private List<TypeData> mCancelAgreeReasonArray;
    private int mCancelAgreeReason;
    /**
     * Holds 1 for flow tasks and 0 for all others. It is appended to the order id to build the
     * account-data key removed once the task is cancelled. For example, order "A7" that is not a
     * flow task gives the key "A70".
     */
    int isflow;
    private String cancelType = "0";

    Button mAppealActionButton;
    /**
     * Created once by initAppealActionButtonListener. updateApplyCancelOrderBtn swaps them onto
     * mAppealActionButton as the cancel state changes.
     */
    private View.OnClickListener mOrderCancelListener;
    private View.OnClickListener mOrderUnCancelListener;
    private View.OnClickListener mOrderAgreeCancelListener;

    /**
     * Requires the "appeal" extra. Without it the screen shows a toast and closes before any view
     * is looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_detail_new);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);

        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);

        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("申诉详情");

        // The appeal arrives as a JSON string rather than a parcel, and the same JSON form is
        // passed on to AppealReplyActivity in onClick.
        String appealjson = getIntent().getStringExtra("appeal");

        mCancelAgreeReasonArray = new ArrayList<TypeData>();

        if (appealjson != null) {
            mAppealData = JSON.parseObject(appealjson, AppeallistNewData.class);

            //判断任务是否为定向流量任务
            if (TaskDataUtil.isFlowTask(mAppealData.getTask_type())) {
                isflow = 1;
                cancelType = "1";

            } else {
                isflow = 0;
                cancelType = "0";
            }

        }

        // This runs before the null check. With no appeal data, cancelType keeps its default "0".
        getAppealOverText();

        // Returning here keeps every later line, and every method reached from it, free to assume
        // mAppealData is non-null.
        if (mAppealData == null) {
            Util.toastShortShow(getBaseContext(), "参数无效");
            onBackPressed();
            return;
        }

        // The sort is read only after the null check, because an invalid screen never uses it.
        mSort = getIntent().getIntExtra("sort", 1);

        mSortView = (TextView) findViewById(R.id.tv_title_appeal);
        mReplyButton = (Button) findViewById(R.id.btn_replyappeal);
        mReplyButton.setOnClickListener(this);
        // Reply and platform-join stay disabled until updateView finds the appeal still open.
        mReplyButton.setEnabled(false);
        mPlatJoinButton = (Button) findViewById(R.id.btn_platjoinappeal);
        mPlatJoinButton.setOnClickListener(this);
        mAppealActionButton = (Button) findViewById(R.id.btn_applycancelorder);
        // This must run before updateView, because updateApplyCancelOrderBtn assigns these
        // listeners to the action button. Before this call they would still be null.
        initAppealActionButtonListener();

        mTaskidView = (TextView) findViewById(R.id.tv_taskid);
        // The order id is followed by a blue "[详情]" link. Tapping the whole view opens the task
        // detail screen in onClick.
        mTaskidView.setText(Html.fromHtml(mAppealData.getOrderid() + "<font color='#0899d6'>[详情]<font/>"));
        mTaskidView.setOnClickListener(this);

        mQQView = (TextView) findViewById(R.id.tv_QQ);
        mQQView.setText(mAppealData.getQq());

        mShopImg = (ImageView) findViewById(R.id.img_shop);
        ImageLoader.getInstance().displayImage(mAppealData.getPic(), mShopImg, ImageLoadOptions.LOADING_OPTIONS);
        mDetail1View = (TextView) findViewById(R.id.tv_detail_status1);
        mDetail3View = (TextView) findViewById(R.id.tv_detail_status3);

        mTime1View = (TextView) findViewById(R.id.tv_detail_status1time);
        mTime3View = (TextView) findViewById(R.id.tv_detail_status3time);

        mDot1View = (ImageView) findViewById(R.id.iv_tsnricon_dd);
        mDot2View = (ImageView) findViewById(R.id.iv_xsclicon_dd);
        mDot3View = (ImageView) findViewById(R.id.iv_ywjicon_dd);

        mLine1View = (TextView) findViewById(R.id.tv_line_left1);
        mLine2View = (TextView) findViewById(R.id.tv_line_left2);

        mBottomLayout = (LinearLayout) findViewById(R.id.lin_bottombtn);
        mCancelLayout = (RelativeLayout) findViewById(R.id.rl_cancel);

        mActionOverButton = (Button) findViewById(R.id.btn_cancelappeal);
        mActionOverButton.setOnClickListener(this);

        mAppealImgView1 = (ImageView) findViewById(R.id.iv_appeal);
        mAppealImgView1.setOnClickListener(this);
        mAppealImgView2 = (ImageView) findViewById(R.id.iv_appeal2);
        mAppealImgView2.setOnClickListener(this);

        mOtherConLayout = (RelativeLayout) findViewById(R.id.rl_othercon);

        mRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.swipe_container);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        mContentLayout = (LinearLayout) findViewById(R.id.rl_xscl);

        mPlatJoinButton.setEnabled(false);
        mReplyButton.setEnabled(false);

        tvCopy = (TextView) findViewById(R.id.tv_copy);

        // The toast appears only when clipTextToBoard reports success. A failed copy gives no
        // feedback.
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.clipTextToBoard(AppealDetailActivity.this, mAppealData.getOrderid())) {
                    ToastUtil.showToast(AppealDetailActivity.this, "订单号已复制成功");
                }

            }
        });

        // Renders from the intent data first, so the screen fills without waiting for the network.
        // It then fetches the thread, which may change the cancel state and render again.
        updateView();

        this.onRefresh();

    }

    /**
     * Each listener only opens another screen or a dialog. None of them changes mAppealData
     * directly.
     */
    private void initAppealActionButtonListener() {
        // Opens the cancellation request form with the order id and task type. The local cancel
        // state changes later, when the "appeal_changed_cancel" broadcast arrives in onReceive.
        mOrderCancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("jsonoBJECT", JSONObject.toJSONString(mAppealData));
                Intent intent = new Intent(getApplicationContext(), CancelTaskAppealActivity.class);
                intent.putExtra("taskId", mAppealData.getOrderid());
                intent.putExtra("tasktype", mAppealData.getTask_type());
                startActivity(intent);
            }
        };
        mOrderUnCancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUnCancelOrderDialog();
            }
        };
        mOrderAgreeCancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSureCancelOrderDialog();
            }
        };
    }

    /**
     * Rebuilds the screen from mAppealData, and may be called again at any time. Callers are
     * onCreate, updateContentView after a cancel-state change, and the "appeal_list_changed"
     * broadcast.
     */
    private void updateView() {
        if (mSort == 1) {
            mSortView.setText("我发起的申诉");
        } else {
            mSortView.setText("我收到的申诉");
        }
        // The status branch below sets mCancelLayout's visibility again after this call, so the
        // final visibility of that row comes from the branch.
        updateApplyCancelOrderBtn();
        mDetail1View.setText("[" + mAppealData.getAppealtype() + "]" + mAppealData.getAppealreason());

        String appealImgUri = mAppealData.getAppealimg();

        if (mAppealData.getAppealimg() != null && appealImgUri.length() > 0) {

            // appealimg is either one URL or a comma-separated list. For "a,b,c", views 1 and 2
            // show a and b, and mImgUrls keeps all three.
            if (!appealImgUri.contains(",")) {
                ImageLoader.getInstance().displayImage(mAppealData.getAppealimg(), mAppealImgView1, ImageLoadOptions.LOADING_OPTIONS_NOCACHE);
                mImgUrls = new String[]{mAppealData.getAppealimg()};
                mAppealImgView1.setVisibility(View.VISIBLE);
            } else {
                String[] appealImgUris = appealImgUri.split(",");

                try {
                    ImageLoader.getInstance().displayImage(appealImgUris[0], mAppealImgView1, ImageLoadOptions.LOADING_OPTIONS_NOCACHE);
                    ImageLoader.getInstance().displayImage(appealImgUris[1], mAppealImgView2, ImageLoadOptions.LOADING_OPTIONS_NOCACHE);
                    mImgUrls = appealImgUris;
                    mAppealImgView1.setVisibility(View.VISIBLE);
                    mAppealImgView2.setVisibility(View.VISIBLE);

                } catch (IndexOutOfBoundsException e) {
                    ImageLoader.getInstance().displayImage(appealImgUris[0], mAppealImgView1, ImageLoadOptions.LOADING_OPTIONS_NOCACHE);
                    mImgUrls = appealImgUris;
                    mAppealImgView1.setVisibility(View.VISIBLE);
                }
            }
        }

        mTime1View.setText(mAppealData.getItime());

        // The first two timeline dots and the first line are always drawn as reached. clearStatus
        // then resets the third step, and it is marked reached only for a finished appeal.
        mDot1View.setImageDrawable(getResources().getDrawable(R.drawable.tsxq_yidaoda));
        mDot2View.setImageDrawable(getResources().getDrawable(R.drawable.tsxq_yidaoda));

        mLine1View.setBackgroundColor(getResources().getColor(R.color.label_blue));

        clearStatus();

        // Status 2 is completed and status 3 is withdrawn, matching the result texts below. Both
        // hide every action area and show the closing time in octime.
        if (mAppealData.getStatus() == 2 || mAppealData.getStatus() == 3) {
            mBottomLayout.setVisibility(View.GONE);
            mCancelLayout.setVisibility(View.GONE);

            mOtherConLayout.setVisibility(View.GONE);

            if (mAppealData.getStatus() == 3) {
                mDetail3View.setText("申诉结果：已撤销");
            } else if (mAppealData.getStatus() == 2) {
                mDetail3View.setText("申诉结果：已完结");
            }
            mDot3View.setImageDrawable(getResources().getDrawable(R.drawable.tsxq_yidaoda));
            mLine2View.setBackgroundColor(getResources().getColor(R.color.label_blue));
            mTime3View.setText(mAppealData.getOctime());

        } else {
            mBottomLayout.setVisibility(View.VISIBLE);
            mCancelLayout.setVisibility(View.VISIBLE);

            // Only the side that started the appeal (mSort 1) can end it. This matches the mSort
            // check in onClick.
            if (mSort == 1) {
                mActionOverButton.setVisibility(View.VISIBLE);
            } else {
                mActionOverButton.setVisibility(View.GONE);
            }
            mReplyButton.setEnabled(true);

            // A platjoin value of 0 means the platform is not yet involved. Any other value locks
            // the button with the "平台已介入" label, which appealPlatJoin also sets after success.
            if (mAppealData.getPlatjoin() == 0) {
                mPlatJoinButton.setEnabled(true);
                mPlatJoinButton.setText("申请平台介入");
            } else {
                mPlatJoinButton.setEnabled(false);
                mPlatJoinButton.setText("平台已介入");
            }

        }

    }

    /**
     * Fetches the discussion for this order. Both the success and the error paths stop the refresh
     * spinner. On success the reason index is stored first, so a later agree-to-cancel dialog uses
     * the new value. A null data list leaves the existing rows in place.
     */
    private void getDiscussContent() {
        OkHttpNetManager.getInstance().requestAppealContent(mAppealData.getOrderid(), new StringCallback() {
            @Override
            public void onResponse(String response) {
                mRefreshLayout.setRefreshing(false);
                AppealContentResult result = JSON.parseObject(response, AppealContentResult.class);
                if (result.isSuccess()) {
                    List<AppealContentData> data = result.getData();
                    mCancelAgreeReason = result.getReason();
                    if (data != null) {
                        updateContentView(data);
                    }
                } else {
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Rebuilds the thread rows from scratch and syncs the cancel state from the entries. The loop
     * starts at index 1, so entry 0 gets no row, and its cancelorder is not examined.
     */
    private void updateContentView(List<AppealContentData> contentDatas) {

        mContentLayout.removeAllViews();
        for (int i = 1; i < contentDatas.size(); i++) {
            final AppealContentData appealData = contentDatas.get(i);

            final LinearLayout appealContent = (LinearLayout) getLayoutInflater().inflate(R.layout.view_appealcontent, null);
            TextView timeView = (TextView) appealContent.findViewById(R.id.tv_time);
            final ImageView image = (ImageView) appealContent.findViewById(R.id.iv_img);
            timeView.setText(appealData.getItime());
            TextView contentView = (TextView) appealContent.findViewById(R.id.tv_content);
            final String contentId = String.valueOf(appealData.getUserid());
            String role;

            // Role 1 gets a blue appellant label, role 2 an orange respondent label, and any other
            // role the platform label. The "[用户]" suffix is added when the entry's user id equals
            // the logged-in key_userid.
            if (appealData.getRole() == 1) {
                if (mApplication.getAccountData("key_userid").equals(String.valueOf(appealData.getUserid()))) {
                    role = "<font color='#009bdf'>申诉人[用户]:</font>";

                } else {
                    role = "<font color='#009bdf'>申诉人:</font>";
                }
            } else if (appealData.getRole() == 2) {
                if (mApplication.getAccountData("key_userid").equals(String.valueOf(appealData.getUserid()))) {
                    role = "<font color='#ff5722'>被申诉人[用户]:</font>";
                } else {
                    role = "<font color='#ff5722'>被申诉人:</font>";
                }
            } else {
                role = "<font color='#009688'>平台:</font>";
            }

            // Rows whose img is empty hide the image view. Otherwise a tap opens ViewPagerActivity
            // with this single URL.
            if (TextUtils.isEmpty(appealData.getImg())) {
                image.setVisibility(View.GONE);
            } else {
                image.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(appealData.getImg(), image);

                final String images[] = new String[]{appealData.getImg()};
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                        HashMap<Integer, ImgData> mProductDatas = new HashMap<Integer, ImgData>();
                        mProductDatas.put(0, new ImgData(image.getId(), "图片" + 1, "申诉详情"));
                        intent.putExtra("imgdatas", mProductDatas);
                        intent.putExtra("currentPositionId", v.getId());
                        intent.putExtra("urls", images);
                        startActivity(intent);
                    }
                });
            }
            // The role label and the content are joined and rendered as HTML, so any markup in the
            // content is interpreted too.
            StringBuilder builder = new StringBuilder(role);

            if (contentId.equals(mApplication.getAccountData("key_userid"))) {

                builder.append(appealData.getContent());
                contentView.setText(Html.fromHtml(builder.toString()));
            } else {
                builder.append(appealData.getContent());
                contentView.setText(Html.fromHtml(builder.toString()));
            }

            // A change is applied only when the entry carries a non-zero cancelorder that differs
            // from the current one. updateView runs once per change, so with several differing
            // entries, the last one in the list decides the final state.
            if (appealData.getCancelorder() != 0 && mAppealData.getCancelorder() != appealData.getCancelorder()) {
                mAppealData.setCancelorder(appealData.getCancelorder());
                if (appealData.getCancelorder() == STATUS_CANCELORDER_UNAPPLY) {
                    mAppealData.setApplycanceluser("0");
                } else if (appealData.getCancelorder() == STATUS_CANCELORDER_APPLYED) {
                    mAppealData.setApplycanceluser(appealData.getUserid());
                } else if (appealData.getCancelorder() == STATUS_CANCELORDER_CANCEL) {
                    //移除申请中任务
                    if (mApplication.hasAccountData(mAppealData.getOrderid() + "" + isflow)) {
                        mApplication.removeAccountData(mAppealData.getOrderid() + "" + isflow);
                    }
                    // A cancelled task also moves the appeal to status 3. The next updateView then
                    // hides every action and shows the withdrawn result.
                    mAppealData.setApplycanceluser(mApplication.getAccountData("key_userid"));
                    mAppealData.setStatus(3);
                }
                updateView();
            }

            mContentLayout.addView(appealContent);

        }
    }

    /**
     * Confirms that the user wants to withdraw their own cancellation request. The confirm button
     * sends the request and then closes the dialog, and the cancel button only closes it. The
     * secondary text line is not used here.
     */
    private void showUnCancelOrderDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = (TextView) dialogView.findViewById(R.id.msg);
        msgView.setText("任务没有出错，点击确认后继续完成任务。");

        TextView textView = (TextView) dialogView.findViewById(R.id.text);
        textView.setVisibility(View.GONE);

        final AlertDialog alert = new AlertDialog.Builder(AppealDetailActivity.this).create();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    requestApplyUnCancelOrder();
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };

        Button enterButton = (Button) dialogView.findViewById(R.id.btn_enter);
        enterButton.setOnClickListener(listener);
        enterButton.setText("确认");

        Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(listener);
        cancelButton.setText("取消");
        alert.setView(dialogView, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * 同意取消任务
     */
    private void showSureCancelOrderDialog() {
        // Confirm calls requestSureCancelOrder, and cancel only closes the dialog.
        View dialogView = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = (TextView) dialogView.findViewById(R.id.msg);


        // mCancelAgreeReason, taken from the last discussion response, indexes the texts loaded by
        // getAppealOverText. Before they arrive (or when their request failed) the message stays empty.
        if (mCancelAgreeReason < mCancelAgreeReasonArray.size()) {
            msgView.setText(mCancelAgreeReasonArray.get(mCancelAgreeReason).getText());
        }

        TextView textView = (TextView) dialogView.findViewById(R.id.text);
        textView.setVisibility(View.GONE);

        final AlertDialog alert = new AlertDialog.Builder(AppealDetailActivity.this).create();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    requestSureCancelOrder();
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };

        Button enterButton = (Button) dialogView.findViewById(R.id.btn_enter);
        enterButton.setOnClickListener(listener);
        enterButton.setText("确认");

        Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(listener);
        cancelButton.setText("取消");
        alert.setView(dialogView, 0, 0, 0, 0);
        alert.show();
    }


    /**
     * Resets the third timeline step to not reached. updateView calls this before deciding whether
     * to mark it, so a re-render never keeps a stale reached mark.
     */
    private void clearStatus() {
        mDot3View.setImageDrawable(getResources().getDrawable(R.drawable.tsxq_weidaoda));
        mLine2View.setBackgroundColor(getResources().getColor(R.color.label_grey));
    }

    /**
     * "appeal_changed" triggers a refetch. "appeal_list_changed" only re-renders from local data,
     * because its sender has already updated mAppealData.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (intent.getAction().equals("com.norvario.chd.appeal_changed")) {
            onRefresh();
        } else if (intent.getAction().equals("com.norvario.chd.appeal_list_changed")) {
            updateView();
        } else if (intent.getAction().equals("com.norvario.chd.appeal_changed_cancel")) {
            onRefresh();
            mAppealData.setCancelorder(1);
            mAppealData.setApplycanceluser(mApplication.getAccountData("key_userid"));
            updateApplyCancelOrderBtn();
        }


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The end-appeal button passes 2, which appealCancelOrOver treats as completion rather
        // than withdrawal (3).
        if (v.getId() == R.id.btn_cancelappeal) {
            if (mSort == 1) {
                showCancelOrOverDialog(2);
            }
        } else if (v.getId() == R.id.btn_replyappeal) {
            // Replies are allowed only while the status is 0 or 1. The reply screen receives the
            // current mAppealData, including any local changes, as JSON.
            if (mAppealData.getStatus() == 0 || mAppealData.getStatus() == 1) {
                Intent intent = new Intent(getApplicationContext(), AppealReplyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String json = JSON.toJSONString(mAppealData);
                intent.putExtra("appeal", json);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.btn_platjoinappeal) {
            showPlatJoinDialog();
        } else if (v.getId() == R.id.tv_taskid) {
            // The detail screen is chosen from the task type and the refund, limit and age flags,
            // and the order id is passed on as "id".
            Intent intent = TaskDataUtil.getTaskDetailIntent(getApplicationContext(), mAppealData.getTask_type(),
                    mAppealData.getIs_refundtype(),mAppealData.getIs_limit_back(),mAppealData.getIsold());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Log.e("mTaskID", mAppealData.getOrderid());
            intent.putExtra("id", mAppealData.getOrderid());
            intent.putExtra("taskType", mAppealData.getTask_type());
            startActivity(intent);

        } else if (v.getId() == R.id.iv_appeal || v.getId() == R.id.iv_appeal2) {
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            HashMap<Integer, ImgData> mProductDatas = new HashMap<Integer, ImgData>();
            mProductDatas.put(0, new ImgData(mAppealImgView1.getId(), "图片" + 1, "申诉详情"));
            mProductDatas.put(1, new ImgData(mAppealImgView2.getId(), "图片" + 2, "申诉详情"));
            intent.putExtra("imgdatas", mProductDatas);
            intent.putExtra("currentPositionId", v.getId());
            intent.putExtra("urls", mImgUrls);
            startActivity(intent);
        }
    }

    /**
     * The status argument is only passed through to appealCancelOrOver when the user confirms.
     */
    private void showCancelOrOverDialog(final int status) {

            View dialogView = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
            TextView msgView = (TextView) dialogView.findViewById(R.id.msg);
            msgView.setText("确定要完结此申诉？");

            TextView textView = (TextView) dialogView.findViewById(R.id.text);
            // The extra warning line is shown only when the cancel state is 1. Otherwise it is
            // hidden.
            if (mAppealData.getCancelorder() == STATUS_CANCELORDER_APPLYED) {
                textView.setVisibility(View.VISIBLE);
                textView.setText("该任务正在申请取消状态中，如完结申诉，任务不会被取消，是否确认完结申诉？");
            } else {
                textView.setVisibility(View.GONE);
            }

            final AlertDialog alert = new AlertDialog.Builder(AppealDetailActivity.this).create();

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.btn_enter) {
                        appealCancelOrOver(status);
                        alert.dismiss();
                    } else {
                        alert.dismiss();
                    }
                }
            };

            Button enterButton = (Button) dialogView.findViewById(R.id.btn_enter);
            enterButton.setOnClickListener(listener);
            enterButton.setText("确认");

            Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
            cancelButton.setOnClickListener(listener);
            cancelButton.setText("取消");

            alert.setView(dialogView, 0, 0, 0, 0);
            alert.show();

    }

    /**
     * @param actionStatus 操作编号，3为撤销，其余为完结
     */
    private void appealCancelOrOver(final int actionStatus) {

        // Shows a progress dialog that both callbacks dismiss. On success it broadcasts
        // "appeal_changed", picks the toast from actionStatus and leaves the screen. On failure
        // the screen stays open.
        showDialog("", "操作中");

        OkHttpNetManager.getInstance().requestOverOrCancelAppeal(mAppealData.getOrderid(), actionStatus, new StringCallback() {
            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    Intent intent = new Intent("com.norvario.chd.appeal_changed");
                    sendBroadcast(intent);
                    if(actionStatus==3) {
                        Util.toastShortShow(getApplicationContext(), "申诉撤销成功");
                    }
                    else{
                        Util.toastShortShow(getApplicationContext(), "申诉已完结");
                    }
                    onBackPressed();
                } else {
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }
        });
    }

    /**
     * Called by pull-to-refresh, onCreate, onReceive and requestSureCancelOrder. It always
     * re-fetches the thread from the server.
     */
    @Override
    public void onRefresh() {

        getDiscussContent();

    }

    /**
     * On success the cancel state goes back to 0 with requester "0". updateApplyCancelOrderBtn
     * then offers the "apply to cancel" button again.
     */
    private void requestApplyUnCancelOrder() {
        showDialog("", "操作中");
        OkHttpNetManager.getInstance().requestAppealUncancelOrder(mAppealData.getOrderid(), mAppealData.getTask_type(), new StringCallback() {
            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    Intent intent = new Intent("com.norvario.chd.appeal_changed");
                    sendBroadcast(intent);

                    mAppealData.setCancelorder(0);
                    mAppealData.setApplycanceluser("0");
                    updateApplyCancelOrderBtn();
                    Util.toastShortShow(getApplicationContext(), "已取消申请");

                } else {
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }
        });
    }

    /**
     * 同意取消任务
     */
    private void requestSureCancelOrder() {
        // On success the task is set to cancelled (cancelorder 2) and the appeal to completed
        // (status 2). The "appeal_list_changed" broadcast makes onReceive here re-render, which
        // hides the action areas, and a refetch follows.
        showDialog("", "操作中");
        OkHttpNetManager.getInstance().requestSureCancelOrder(mAppealData.getOrderid(), mAppealData.getTask_type(), new StringCallback() {
            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    //移除申请中任务
                    if (mApplication.hasAccountData(mAppealData.getOrderid() + "" + isflow)) {
                        mApplication.removeAccountData(mAppealData.getOrderid() + "" + isflow);
                    }
                    mAppealData.setCancelorder(2);
                    mAppealData.setStatus(2);
                    Intent intent = new Intent("com.norvario.chd.appeal_list_changed");
                    sendBroadcast(intent);
                    onRefresh();
                    Util.toastShortShow(getApplicationContext(), "已同意取消任务");

                } else {
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }
        });
    }

    /**
     * Maps the status and cancel state to the action row. Status 2 hides the row. Cancel state 0
     * offers a cancellation request. Cancel state 1 offers withdrawal when the current user is the
     * requester and acceptance otherwise. Any other state hides the row. This method only ever
     * hides the row; updateView is what shows it again.
     */
    private void updateApplyCancelOrderBtn() {
        if (mAppealData.getStatus() == 2) {
            mCancelLayout.setVisibility(View.GONE);

        } else if (mAppealData.getCancelorder() == STATUS_CANCELORDER_UNAPPLY) {
            mAppealActionButton.setBackgroundResource(R.drawable.shape_green_corner);
            mAppealActionButton.setText("我不想做了，申请取消这个任务");
            mAppealActionButton.setOnClickListener(mOrderCancelListener);
        } else if (mAppealData.getCancelorder() == STATUS_CANCELORDER_APPLYED) {
            if (mApplication.getAccountData("key_userid").equals(String.valueOf(mAppealData.getApplycanceluser()))) {
                mAppealActionButton.setBackgroundResource(R.drawable.shape_orange_corner);
                mAppealActionButton.setText("我点错了，取消申请，继续完成任务");
                mAppealActionButton.setOnClickListener(mOrderUnCancelListener);
            } else {
                mAppealActionButton.setBackgroundResource(R.drawable.shape_green_corner);
                mAppealActionButton.setText("同意商家申请，取消这个任务");
                mAppealActionButton.setOnClickListener(mOrderAgreeCancelListener);
            }
        } else {
            mCancelLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The confirm and cancel buttons keep the layout's own labels. The secondary text is cleared
     * but left visible, unlike in the other dialogs.
     */
    private void showPlatJoinDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = (TextView) dialogView.findViewById(R.id.msg);
        msgView.setText("申诉时间满6小时后可申请平台介入处理，确定要申请平台介入吗？");

        TextView textView = (TextView) dialogView.findViewById(R.id.text);
        textView.setText("");

        final AlertDialog alert = new AlertDialog.Builder(AppealDetailActivity.this).create();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    appealPlatJoin();
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };

        Button enterButton = (Button) dialogView.findViewById(R.id.btn_enter);
        enterButton.setOnClickListener(listener);

        Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(listener);

        alert.setView(dialogView, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * On success the button is locked locally, so it cannot be pressed again before the
     * broadcast-driven refetch finishes.
     */
    private void appealPlatJoin() {

        showDialog("", "操作中");
        OkHttpNetManager.getInstance().requestPlatJoinAppeal(mAppealData.getOrderid(), new StringCallback() {
            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    Intent intent = new Intent("com.norvario.chd.appeal_changed");
                    sendBroadcast(intent);
                    Util.toastShortShow(getApplicationContext(), "申诉平台介入成功");
                    mPlatJoinButton.setEnabled(false);
                    mPlatJoinButton.setText("平台已介入");
                } else {
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }
        });
    }

    /**
     * 获取同意取消任务的提示文字
     */
    private void getAppealOverText() {

        // Loads the agree-to-cancel texts once, from onCreate. Errors are ignored, so the array
        // stays empty and the agree dialog then shows no message. addAll appends, so a second call
        // would add the entries again.
        OkHttpNetManager.getInstance().getAppealAgreeText(cancelType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                AppealAgreeTextData reasons = JSON.parseObject(response, AppealAgreeTextData.class);
                if (reasons.isSuccess()) {
                    mCancelAgreeReasonArray.addAll(reasons.getList());
                }
                Log.e("appealAgreeText", response);

            }
        });

    }
}
