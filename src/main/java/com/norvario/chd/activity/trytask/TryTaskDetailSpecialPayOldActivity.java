/*
 * Shows the detail of an older special try task: product image, three operation screenshots,
 * review and logistics screenshots, and buttons to continue in a web page, appeal, cancel, chat
 * with the seller, ask for the refund and leave a review. onCreate fetches an upload token and the
 * task; once the task arrives, updateView fills the screenshot grid from itemimgs1 and the two
 * review slots from msgimg. The tap handlers in onClick and onItemClick do nothing until mTask is
 * set. A screenshot picked by long press is compressed, uploaded to storage with the stored token,
 * and its URL is sent back with status 11 for the grid or 14 for the review slots.
 */
package com.norvario.chd.activity.trytask;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.MessageDetailActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.activity.appeal.AppealAddActivity;
import com.norvario.chd.activity.order.CancelTaskActivity;
import com.norvario.chd.activity.order.TaskCommentActivity;
import com.norvario.chd.adapter.UpLoadImgListAdapter;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.TuwenData;
import com.norvario.chd.data.UpLoadImgData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.data.WenziData;
import com.norvario.chd.databinding.ActivityTryTaskDetailSpecialPayOldBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.UploadUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskDetailPayViewModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * 试用特别任务详情（旧流程，task_type 14）。由网页 goItemOperation 打开，extras taskType / id；
 * 接口走 trytask。
 */
public class TryTaskDetailSpecialPayOldActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /** 截图格子的请求码为位置（0..2），评价/物流截图用下面两个请求码 */
    private static final int CODE_STEP5_MSG = 105;
    /**
     * Both codes lie above the grid positions 0 to 2, so onActivityResult and uploadImg can tell a
     * slot upload from a grid upload by the request code alone.
     */
    private static final int CODE_STEP5_EXPRESS = 106;

    ActivityTryTaskDetailSpecialPayOldBinding mBinding;
    TaskDetailPayViewModel mViewModel;
    UpLoadImgListAdapter mAdapter;
    /**
     * Grid items; they start as three empty placeholders and are replaced by the server's
     * screenshots, one item per URL.
     */
    ArrayList<UpLoadImgData> mUpLoadList;
    TaskData mTask;
    TuwenData mTuwen;
    WenziData mWenzi;
    private String mTaskID;
    int mTaskType;
    /**
     * Flow index, fixed at 0; status broadcasts carrying another isflow are ignored.
     */
    int isflow = 0;
    /**
     * Grid screenshot URLs split from itemimgs1. They stay null until the task reaches status 1
     * with images, which keeps the grid's viewer closed.
     */
    private String[] mImgUris1;
    /**
     * Slot 0 holds the review screenshot URL and slot 1 the logistics one; either can be null.
     */
    private String[] mStep5Imgs = new String[2];
    /**
     * Set when the upload token arrives; pickOnePhoto refuses until then.
     */
    boolean isGetToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_try_task_detail_special_pay_old);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("试用特别任务详情");
        mViewModel = new TaskDetailPayViewModel();
        mBinding.setViewModel(mViewModel);

        mUpLoadList = new ArrayList<>();
        // Three placeholder cells with status 4 and type 1, one for each operation screenshot.
        for (int i = 0; i < 3; i++) {
            UpLoadImgData data = new UpLoadImgData();
            data.setStatus(4);
            data.setType(1);
            mUpLoadList.add(data);
        }
        mAdapter = new UpLoadImgListAdapter(getApplicationContext());
        mAdapter.setData(mUpLoadList);
        mBinding.gvImgSpecial.setSelector(new ColorDrawable(0));
        mBinding.gvImgSpecial.setAdapter(mAdapter);
        mBinding.gvImgSpecial.setOnItemClickListener(this);
        mBinding.gvImgSpecial.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // 状态 3 之前可以更换截图
                if (mTask != null && mTask.getStatus() < 3) {
                    pickOnePhoto(position);
                }
                return true;
            }
        });
        View[] clickViews = {mBinding.btnTaskAction1, mBinding.btnTaskAction2, mBinding.btnTaskAction3, mBinding.btnConnect,
                mBinding.btnHurrymoney, mBinding.btnStep5, mBinding.rlTaskinfo, mBinding.ivStep5msg, mBinding.ivStep5imgExpress};
        for (View view : clickViews) {
            view.setOnClickListener(this);
        }
        View.OnLongClickListener step5LongClick = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The request code tells onActivityResult and uploadImg which slot was pressed.
                pickOnePhoto(v == mBinding.ivStep5msg ? CODE_STEP5_MSG : CODE_STEP5_EXPRESS);
                return true;
            }
        };
        mBinding.ivStep5msg.setOnLongClickListener(step5LongClick);
        mBinding.ivStep5imgExpress.setOnLongClickListener(step5LongClick);

        // The token request starts before the extras are read and runs alongside the task request.
        getUptoken();
        mTaskType = getIntent().getIntExtra("taskType", 0);
        mTaskID = getIntent().getStringExtra("id");
        getTaskinfo();
    }

    private void pickOnePhoto(int requestCode) {
        if (isGetToken) {
            UploadUtil.pickOnePhoto(this, requestCode);
        } else {
            Util.toastShortShow(getBaseContext(), "请稍后再试");
        }
    }

    /**
     * Any failure, including a missing task, backs out through onBackPressed. On success, the
     * image-text and text records are kept locally for goCommentActivity and also handed to the
     * view model before the redraw.
     */
    private void getTaskinfo() {
        showDialog("获取任务详情", "");
        OkHttpNetManager.getInstance().requestTryOrderBuyinfo(mTaskID, mTaskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
                onBackPressed();
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult result = JSON.parseObject(response, OrderbuyInfoResult.class);
                if (!result.isSuccess()) {
                    onHttpError(result);
                    onBackPressed();
                    return;
                }
                mTask = result.getOrderbuy();
                if (mTask == null) {
                    Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                    onBackPressed();
                    return;
                }
                mTuwen = result.getOrderselllist_tw();
                mWenzi = result.getOrderselllist_wz();
                mViewModel.setTuwen(mTuwen);
                mViewModel.setWenzi(mWenzi);
                mViewModel.setIsOld(result.getIsold());
                mViewModel.setTaskData(mTask);
                updateView();
            }
        });
    }

    private void updateView() {
        ImageLoader.getInstance().displayImage(mTask.getPic(), mBinding.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        // Status 1 and up with itemimgs1 set means screenshots were submitted, and they replace
        // the placeholders: "u1,u2,u3" gives three cells with status 5.
        if (mTask.getStatus() >= 1 && mTask.getItemimgs1() != null) {
            mImgUris1 = mTask.getItemimgs1().split(",");
            mUpLoadList.clear();
            for (String url : mImgUris1) {
                UpLoadImgData data = new UpLoadImgData();
                data.setStatus(5);
                data.setUrl(url);
                mUpLoadList.add(data);
            }
            mAdapter.notifyDataSetChanged();
        }
        // msgimg："评价截图,物流截图"
        if (mTask.getStatus() >= 4 && !TextUtils.isEmpty(mTask.getMsgimg())) {
            String[] imgs = mTask.getMsgimg().split(",");
            // At most two URLs are copied: "a" alone fills slot 0 and leaves slot 1 as it was.
            System.arraycopy(imgs, 0, mStep5Imgs, 0, Math.min(imgs.length, 2));
            ImageLoader.getInstance().displayImage(mStep5Imgs[0], mBinding.ivStep5msg, ImageLoadOptions.LOADING_OPTIONS);
            ImageLoader.getInstance().displayImage(mStep5Imgs[1], mBinding.ivStep5imgExpress, ImageLoadOptions.LOADING_OPTIONS);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (mTask == null) {
            return;
        }
        // onlydetail 0 continues the task in the web page; 1 from the info row only shows it.
        if (v == mBinding.btnTaskAction1) {
            openOrderDetail(0);
        } else if (v == mBinding.rlTaskinfo) {
            openOrderDetail(1);
        } else if (v == mBinding.btnTaskAction2) {
            Intent intent = new Intent(getApplicationContext(), AppealAddActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("task", JSON.toJSONString(mTask));
            startActivity(intent);
        } else if (v == mBinding.btnTaskAction3) {
            Intent intent = new Intent(getApplicationContext(), CancelTaskActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("taskId", mTask.getId());
            intent.putExtra("key", "try");
            startActivity(intent);
        } else if (v == mBinding.btnConnect) {
            // At status 5 chatting with the seller is refused.
            if (mTask.getStatus() != 5) {
                Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
                intent.putExtra("bid", mTask.getId());
                intent.putExtra("s_userid", mApplication.getAccountData("key_userid"));
                intent.putExtra("r_userid", mTask.getSelluserid());
                intent.putExtra("key", "try");
                intent.putExtra("tasktype", mTask.getTask_type());
                startActivity(intent);
            } else {
                Util.toastShortShow(getApplicationContext(), "订单已完成，无法联系卖家");
            }
        } else if (v == mBinding.btnHurrymoney) {
            doHurryMoney();
        } else if (v == mBinding.btnStep5) {
            // At status 3 the user must first confirm delivery and then gets the editable review
            // screen; any other status opens it read-only with the stored msgimg.
            if (mTask.getStatus() == 3) {
                showGoToCommitAlert();
            } else {
                goCommentActivity(true);
            }
        } else if ((v == mBinding.ivStep5msg || v == mBinding.ivStep5imgExpress) && mTask.getStatus() >= 4) {
            HashMap<Integer, ImgData> imgDatas = new HashMap<>();
            imgDatas.put(0, new ImgData(mBinding.ivStep5msg.getId(), "评价截图", "收货好评"));
            imgDatas.put(1, new ImgData(mBinding.ivStep5imgExpress.getId(), "物流截图", "收货好评"));
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            intent.putExtra("imgdatas", imgDatas);
            intent.putExtra("currentPositionId", v.getId());
            intent.putExtra("urls", mStep5Imgs[1] == null ? new String[]{mStep5Imgs[0]} : mStep5Imgs);
            startActivity(intent);
        }
    }

    /**
     * 打开网页任务详情，onlydetail 0 为继续操作任务，1 为只看详情
     */
    private void openOrderDetail(int onlyDetail) {
        // Login parameters plus id, task_type and onlydetail are built into the detail URL by
        // logrequest.
        HashMap<String, String> params = OkHttpNetManager.getInstance().getLoginParams();
        params.put("id", String.valueOf(mTaskID));
        params.put("task_type", String.valueOf(mTaskType));
        params.put("onlydetail", String.valueOf(onlyDetail));
        Intent intent = new Intent(this, WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", TaskDataUtil.getTaskTypeString(mTaskType));
        intent.putExtra("url", OkHttpNetManager.getInstance().logrequest(ApiConstant.ORDERDETAIL_URL, params));
        intent.putExtra("id", mTaskID);
        intent.putExtra("tasktype", mTaskType);
        intent.putExtra("isshowpopwindow", true);
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Needs a started task and the parsed URLs. The pager opens at the tapped position, with
        // -1 as the position id because the cells have no fixed view ids.
        if (mTask != null && mTask.getStatus() != 0 && mImgUris1 != null) {
            HashMap<Integer, ImgData> allImgMap = new HashMap<>();
            allImgMap.put(0, new ImgData(-1, "搜索入口页", "任务截图"));
            allImgMap.put(1, new ImgData(-1, "目标商品", "任务截图"));
            allImgMap.put(2, new ImgData(-1, "订单详情", "任务截图"));
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            intent.putExtra("currentPositionId", -1);
            intent.putExtra("currentposition", position);
            intent.putExtra("imgdatas", allImgMap);
            intent.putExtra("urls", mImgUris1);
            startActivity(intent);
        }
    }

    /**
     * Asks the user to confirm that the logistics shows signed and that at least 3 days have
     * passed since payment; only "是" leads to the editable review screen.
     */
    private void showGoToCommitAlert() {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) view.findViewById(R.id.msg)).setText(Html.fromHtml("务必确认物流信息已显示<font color=red>签收</font>，且距离付款时间至少满<font color=red>3天</font>。"));
        view.findViewById(R.id.text).setVisibility(View.GONE);
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        alert.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (v.getId() == R.id.btn_enter) {
                    goCommentActivity(false);
                }
            }
        };
        Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
        enterBtn.setText("是");
        enterBtn.setOnClickListener(listener);
        Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        cancelBtn.setVisibility(View.VISIBLE);
        cancelBtn.setText("否");
        cancelBtn.setOnClickListener(listener);
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * Passes the task and the image-text data as JSON and the text record's keyword; read-only
     * mode also sends the submitted msgimg for display.
     */
    private void goCommentActivity(boolean onlyShow) {
        Intent intent = new Intent(getApplicationContext(), TaskCommentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("task", JSON.toJSONString(mTask));
        if (mTuwen != null) {
            intent.putExtra("tuwen", JSON.toJSONString(mTuwen));
        }
        if (mWenzi != null) {
            intent.putExtra("wenzi", mWenzi.getKeyword());
        }
        if (onlyShow) {
            intent.putExtra("isonlyshow", true);
            intent.putExtra("showImgUrl", mTask.getMsgimg());
        }
        startActivity(intent);
    }

    /**
     * Reminds the seller about the refund. The toast asks for confirmation when backmoneymode is 1
     * and for the refund otherwise, and the button is disabled after success.
     */
    private void doHurryMoney() {
        showDialog();
        OkHttpNetManager.getInstance().requestHurryMoney(mTaskID, mTaskType + "", new StringCallback() {
            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    if (mTask.getBackmoneymode() == 1) {
                        Util.toastShortShow(getApplicationContext(), "已提醒商家尽快确认；催返款间隔时间为3小时");
                    } else {
                        Util.toastShortShow(getApplicationContext(), "已提醒商家尽快返款；催返款间隔时间为3小时");
                    }
                    mBinding.btnHurrymoney.setEnabled(false);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is either a grid position 0 to 2 or one of the two slot codes.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Each code has its own temp file, e.g. 105 gives ".../koudaizhuang/105.jpg"; the picked
        // image is scaled to fit 640x640 and written at quality 60.
        String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/%d.jpg", requestCode);
        try {
            Util.bitmapToFile(Util.resizeBitmapByOptions(Util.getFilePathByUri(getContentResolver(), data.getData()), 640, 640), temppath, 60);
            uploadImg(requestCode, temppath);
        } catch (Exception e) {
            e.printStackTrace();
            Util.toastShortShow(getBaseContext(), "图片处理失败");
        }
    }

    /**
     * 更换截图：requestCode 为格子位置时提交 status 11（itemimgs1），为评价/物流截图时提交 status 14（msgimg）
     */
    private void uploadImg(final int requestCode, String path) {
        // The storage key is userid-taskid-currentmillis.jpg, so repeated uploads for one slot get
        // fresh keys.
        final String root = String.format("%s-%s-%s", mApplication.getAccountData("key_userid"), mTask.getId(),
                System.currentTimeMillis()) + ".jpg";
        // null marks a grid upload; only slot uploads show a placeholder while sending, and fall
        // back to the add image if the upload fails.
        final ImageView step5View = requestCode == CODE_STEP5_MSG ? mBinding.ivStep5msg
                : requestCode == CODE_STEP5_EXPRESS ? mBinding.ivStep5imgExpress : null;
        if (step5View != null) {
            step5View.setImageResource(R.drawable.fqss_tupianshangchuangzhong);
        }
        new UploadManager().put(path, root, mApplication.getAccountData("key_uptoken_image"), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (!info.isOK()) {
                    if (step5View != null) {
                        step5View.setImageResource(R.drawable.fqss_tianjiatupian);
                    }
                    Util.toastShortShow(getBaseContext(), "评论图片上传失败");
                    return;
                }
                // The public URL is the stored path prefix followed by the key.
                String url = XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root;
                StringCallback callback = new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onHttpException(e);
                    }

                    @Override
                    public void onResponse(String response) {
                        BaseResult result = JSON.parseObject(response, BaseResult.class);
                        if (result.isSuccess()) {
                            Util.toastShortShow(getApplicationContext(), "替换成功！");
                        } else {
                            onHttpError(result);
                        }
                    }
                };
                if (step5View != null) {
                    // Both slots are resent together as "review,logistics", with an empty string
                    // for a missing one: only logistics uploaded gives ",url".
                    mStep5Imgs[requestCode == CODE_STEP5_MSG ? 0 : 1] = url;
                    ImageLoader.getInstance().displayImage(url, step5View, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                    OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(), 14, null, null, null, null,
                            (mStep5Imgs[0] == null ? "" : mStep5Imgs[0]) + "," + (mStep5Imgs[1] == null ? "" : mStep5Imgs[1]),
                            null, mTaskType, "", "", "", "", callback);
                } else {
                    // Here requestCode is the grid position.
                    mUpLoadList.get(requestCode).setUrl(url);
                    if (mImgUris1 != null) {
                        mImgUris1[requestCode] = url;
                    }
                    mAdapter.notifyDataSetChanged();
                    // All cells are sent, keeping commas for empty cells: URLs a, none, c give
                    // "a,,c".
                    StringBuilder urls = new StringBuilder();
                    for (int i = 0; i < mUpLoadList.size(); i++) {
                        if (i > 0) {
                            urls.append(",");
                        }
                        if (mUpLoadList.get(i).getUrl() != null) {
                            urls.append(mUpLoadList.get(i).getUrl());
                        }
                    }
                    OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(), 11, urls.toString(), null, null,
                            null, null, null, mTaskType, "", "", "", "", callback);
                }
            }
        }, null);
    }

    /**
     * Stores the upload token under key_uptoken_image, which uploadImg reads.
     */
    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String response) {
                UptokenResult result = JSON.parseObject(response, UptokenResult.class);
                if (result.isSuccess()) {
                    mApplication.setAccountData("key_uptoken_image", result.getUptoken());
                    isGetToken = true;
                } else {
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("event_task_status_changed")) {
            // A broadcast without isflow is accepted; one with isflow is accepted only if it is 0.
            if (intent.hasExtra("isflow") && intent.getIntExtra("isflow", -1) != isflow) {
                return;
            }
            // Status 25 is ignored; any other status disables the three action buttons and reloads
            // the task.
            if (intent.getIntExtra("status", -1) != 25) {
                mBinding.btnTaskAction1.setEnabled(false);
                mBinding.btnTaskAction2.setEnabled(false);
                mBinding.btnTaskAction3.setEnabled(false);
                getTaskinfo();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model's timer is stopped along with the screen.
        mViewModel.stopTimer();
    }
}
