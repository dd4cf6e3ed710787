/*
 * Shows one browse task order and lets the user replace its screenshots. onCreate starts two
 * independent requests: one for an upload token and one for the order details. The details
 * response fills mTask and the view model, and then calls updateView, which builds the step-2
 * image slots from the task's flags. A long press on a slot opens the image picker, using the view
 * id as the request code. onActivityResult shrinks the chosen file and passes it to uploadImg,
 * which uploads it and then sends the updated comma-joined image lists to the server. The
 * view-id-to-position maps link each ImageView to its slot in those lists. mAllImgMap and
 * mAllImgUris feed the full-screen viewer that opens on tap.
 */
package com.norvario.chd.activity.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.MessageDetailActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.activity.appeal.AppealAddActivity;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.databinding.ActivityTblltaskBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.UploadUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskDetailFlowViewModel;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.sobot.chat.utils.ToastUtil;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Most handlers dereference mTask, so they rely on getTaskinfo having already delivered a non-null
 * order.
 */
public class TBLLTaskActivity extends BaseActivity implements View.OnLongClickListener {
	TaskDetailFlowViewModel mViewModel;
	ActivityTblltaskBinding mBinding;

    /**
     * Null until the order info response arrives; after that, each reload replaces it.
     */
    TaskData mTask;
	int mTaskType;
	private String mTaskID;
	/**
	 * Copied from mTask in updateView and stays 0 until then. While it is 0, both long-press
	 * replacement and the full-screen preview are refused.
	 */
	int mTaskStatus;

	/**
	 * Never reassigned here. It is sent with each server call, forms part of the cached
	 * account-data key, and filters incoming status broadcasts.
	 */
	int isflow = 1;
	int mPlat = 1;

    /**
     * Viewer metadata by position: keys 0 to 2 are the step-1 screenshots and keys from 3 up are
     * the step-2 screenshots, in flag order.
     */
    HashMap<Integer, ImgData> mAllImgMap;
    /**
     * Per-slot URL arrays, built lazily by splitImgs on the first replacement in each step.
     */
    private String[] mImgUris1;
    private String[] mImgUris2;
    /**
     * Flattened step-1 then step-2 URL list that is handed to ViewPagerActivity.
     */
    private String[] mAllImgUris;

    /**
     * Step-2 ids are rebuilt in updateView from the task's flags; step-1 ids come straight from
     * resources.
     */
    int[] idStep2Array;
    int[] idStep1Array;
    /**
     * Maps an ImageView id to its index within its step's URL array; uploadImg checks which map
     * holds the id to decide which list to edit.
     */
    private HashMap<Integer, Integer> mStep1ImgPosition;
    private HashMap<Integer, Integer> mStep2ImgPosition;

    /**
     * Becomes true only after a successful token response, and gates long-press replacement.
     */
    boolean isGetToken;
    /**
     * Taken from the order info response and forwarded when building the action-1 intent.
     */
    private int isOld = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tblltask);
	    // Binds the @OnClick-annotated methods below to their views.
	    ViewUtils.inject(this);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);

        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);

		mTitleButton = (Button) findViewById(R.id.tv_title);

		mViewModel = new TaskDetailFlowViewModel();
		mBinding.setViewModel(mViewModel);

        // The step-1 resource array must hold at least three ids, because indexes 0 to 2 are read
        // directly.
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_collection_step1);
        mStep1ImgPosition = new HashMap<>();
        mStep2ImgPosition = new HashMap<>();
        mStep1ImgPosition.put(idStep1Array[0], 0);
        mStep1ImgPosition.put(idStep1Array[1], 1);
        mStep1ImgPosition.put(idStep1Array[2], 2);
        mAllImgMap = new HashMap<>();
        mAllImgMap.put(0, new ImgData(idStep1Array[0], "搜索结果页", "浏览任务"));
        mAllImgMap.put(1, new ImgData(idStep1Array[1], "目标商品头部", "浏览任务"));
        mAllImgMap.put(2, new ImgData(idStep1Array[2], "目标商品尾部", "浏览任务"));

        // The token request and the task request run concurrently, and neither waits for the
        // other.
        isGetToken = false;
        getUptoken();

		// Defaults to 0 when the extra is missing.
		mTaskType = getIntent().getIntExtra("taskType", 0);
		mTaskID = getIntent().getStringExtra("id");
		mTitleButton.setText(TaskDataUtil.getTaskTypeString(mTaskType));

		getTaskinfo();

        mBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears only when copying to the clipboard succeeded.
                if(Util.clipTextToBoard(TBLLTaskActivity.this, mViewModel.getActionIDString())) {
                    ToastUtil.showToast(TBLLTaskActivity.this, "订单号已复制成功");
                }
            }
        });
	}

	/**
	 * Stores the token in account data under key_uptoken_image, where uploadImg reads it later. An
	 * unparsable response closes the screen.
	 */
	private void getUptoken() {
		OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
			@Override
			public void onResponse(String s) {
				UptokenResult result;
				try {
					result = JSON.parseObject(s, UptokenResult.class);
				} catch (Exception e) {
					Util.toastShortShow(getApplicationContext(), "请重试~");
					finish();
					return;
				}
				// On success the flag is raised only after the token is saved, so a replacement
				// never starts without one.
				if (result.isSuccess()) {
					mApplication.setAccountData("key_uptoken_image", result.getUptoken());
                    isGetToken = true;
				} else {
					onHttpError(result);
				}
			}

			@Override
			public void onError(Call call, Exception error) {
				onHttpException(error);
			}
		});
	}

    /*长按希望选择一张图片以替换功能*/
    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so no ordinary click follows it.
        if (isGetToken && mTaskStatus != 0) {
            pickOnePhoto(v.getId());
        } else {
            Util.toastShortShow(getBaseContext(), "请稍后再试");
        }
        return true;
    }

    /*选择一张图片来源*/
    private void pickOnePhoto(int viewid) {
        Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
        // The view id doubles as the request code, so the result can be matched back to the
        // ImageView it belongs to.
        startActivityForResult(chooserIntent, viewid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            int postion = requestCode; //requestCode = viewid
            // One temp file per slot; for example, request code 2131 writes
            // .../koudaizhuang/2131.jpg, and replacing the same slot again overwrites that file.
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"+"%d.jpg", requestCode);
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                    // The upload proceeds only when isImageOverTime returns false for this file
                    // and task. Any exception while reading or resizing shows a failure toast.
                    if (!TaskDataUtil.isImageOverTime(path, 1, mTask.getId(), isflow)) {
                        Util.bitmapToFile(Util.resizeBitmapByOptions(path, 640, 640), temppath, 65);
                        uploadImg(postion, temppath, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.toastShortShow(getApplicationContext(), "图片更换失败");
                }
            }
        }
    }


    /**
     * Uploads the local file, then reports the new image lists to the server; the server update
     * starts only after the upload succeeds.
     */
    public void uploadImg(int viewid, String path, ArrayList<ImageData> selImgs) {

        String xwcId = mApplication.getAccountData("key_userid");
        String taskId = String.valueOf(mTask.getId());
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // The object key is userId-taskId-millis.jpg; for example, user 12, task 345 and time 1000
        // give 12-345-1000.jpg.
        final String root = String.format("%s-%s-%s", xwcId, taskId, timeStamp) + ".jpg";

        String uptoken = mApplication.getAccountData("key_uptoken_image");

        final ImageView iv = (ImageView) findViewById(viewid);
        // Shows the uploading placeholder until the new picture is displayed or the process fails.
        iv.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);

        final UploadManager uploadManager = new UploadManager();
        // Runs the upload with the stored token; complete receives the outcome in info.
        uploadManager.put(path, root, uptoken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject result) {
                if (info.isOK()) {
                    // The public URL is the stored path prefix followed by the object key.
                    final String uploadPath = XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root;

                    // The new picture is shown only once the server confirms the update; a
                    // server-side failure goes to onHttpError.
                    Callback<String> callBack = new StringCallback() {
                        @Override
                        public void onResponse(String s) {
                            OrderbuyInfoResult updateResult = JSON.parseObject(s, OrderbuyInfoResult.class);
                            if (!updateResult.isSuccess()) {
                                onHttpError(updateResult);
                                return;
                            }
                            ImageLoader.getInstance().displayImage(uploadPath, iv, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                            Util.toastShortShow(getApplicationContext(), "更改成功");
                        }

                        @Override
                        public void onError(Call call, Exception error) {
                            Util.toastShortShow(getApplicationContext(), "上传失败，请检查网络");
                        }
                    };
                    // Only the list that owns the slot changes; the other list is sent exactly as
                    // it came from mTask.
                    if (mStep1ImgPosition.containsKey(viewid)) { //步骤1的有图
                        if (mImgUris1 == null) {
                            // Padding to the step's length keeps the slot index valid even when
                            // the server list is shorter.
                            mImgUris1 = splitImgs(mTask.getItemimgs1(), idStep1Array.length);
                        }
                        mImgUris1[mStep1ImgPosition.get(viewid)] = uploadPath;
                        // Arrays.toString yields "[a, , c]"; stripping brackets and whitespace
                        // gives "a,,c", so empty slots keep their positions.
                        String imgsUriStr1 = Arrays.toString(mImgUris1).replaceAll("[\\[\\]\\s]", "");
                        // The viewer list is refreshed at once, before the server has answered.
                        mAllImgUris = (imgsUriStr1 + "," + mTask.getItemimgs2()).split(",");
                        OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 11, imgsUriStr1, mTask.getItemimgs2(),
                                null, null, null, null, 0, mTaskType, "", "", "", "",callBack);
                    } else if (mStep2ImgPosition.containsKey(viewid)) { //步骤2的有图
                        if (mImgUris2 == null) {
                            // Step-2 arrays are sized by the ids that updateView built for the
                            // current flags.
                            mImgUris2 = splitImgs(mTask.getItemimgs2(), idStep2Array.length);
                        }
                        mImgUris2[mStep2ImgPosition.get(viewid)] = uploadPath;
                        String imgsUriStr2 = Arrays.toString(mImgUris2).replaceAll("[\\[\\]\\s]", "");
                        mAllImgUris = (mTask.getItemimgs1() + "," + imgsUriStr2).split(",");
                        OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 11, mTask.getItemimgs1(), imgsUriStr2,
                                null, null, null, null, 0, mTaskType, "", "", "", "",callBack);
                    }
                } else {
                    Util.toastShortShow(getBaseContext(), "图片更换失败");
                }
            }
        }, null);
    }


	private void updateView() {
        // Cleared first so that a reload after a status broadcast does not stack duplicate image
        // views.
        mBinding.gridLayoutStep2.removeAllViews();

		ImageLoader.getInstance().displayImage(mTask.getPic(),mBinding.ivProduct, ImageLoadOptions.LOADING_OPTIONS);

        int i = Util.dp2px(getApplicationContext(), 220) / mBinding.gridLayoutStep2.getColumnCount();
        // Step-2 slots are built only when the attachment layout is visible.
        if (mViewModel.getAttachLayoutVisibility() == View.VISIBLE) {
            // When none of the three flags is set, all three are switched on, so three step-2
            // slots appear.
            if (mViewModel.getTaskData().getIs_fav_goods()==0 &&mViewModel.getTaskData().getIs_fav_cart()==0 &&mViewModel.getTaskData().getIs_fav_shop()==0) {
                mViewModel.getTaskData().setIs_fav_goods(1);
                mViewModel.getTaskData().setIs_fav_cart(1);
                mViewModel.getTaskData().setIs_fav_shop(1);
            }

            // Cell width is 220dp divided by the column count; with 3 columns each cell is about
            // 73dp.
            int widthStep2 = Util.dp2px(getApplicationContext(), 220) / mBinding.gridLayoutStep2.getColumnCount();
            idStep2Array=new int[]{};

            // count is the next step-2 index; the viewer key is count + 3 because 0 to 2 belong to
            // step 1. With goods off and cart and shop on, cart gets index 0 and key 3, and shop
            // gets index 1 and key 4.
            int count = 0;
            if (mViewModel.getTaskData().getIs_fav_goods() == 1) {    //需要收藏商品
                int[] idStep2ArrayAdd1 = getResources().getIntArray(R.array.uploadImageViewID_collection_goods);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd1);
                // Registers the first id of the block just appended as this slot's view.
                mStep2ImgPosition.put(idStep2Array[count], count);
                mAllImgMap.put(count + 3, new ImgData(idStep2Array[count], "收藏目标商品", "增值任务"));
                count++;
            }

            if (mViewModel.getTaskData().getIs_fav_cart() == 1) {  //需要加入购物车
                int[] idStep2ArrayAdd2 = getResources().getIntArray(R.array.uploadImageViewID_collection_cart);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd2);
                mStep2ImgPosition.put(idStep2Array[count], count);
                mAllImgMap.put(count + 3, new ImgData(idStep2Array[count], "加入购物车", "增值任务"));
                count++;
            }

            if (mViewModel.getTaskData().getIs_fav_shop() == 1) {  // 需要收藏店铺
                int[] idStep2ArrayAdd3 = getResources().getIntArray(R.array.uploadImageViewID_collection_shop);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd3);
                mStep2ImgPosition.put(idStep2Array[count], count);
                mAllImgMap.put(count + 3, new ImgData(idStep2Array[count], "收藏店铺", "增值任务"));
            }
            // Creates the ImageViews with these ids inside the step-2 grid.
            UploadUtil.createGridLayoutItemWithRightGravity(this, mBinding.gridLayoutStep2, widthStep2, idStep2Array);
        }

        // Set here, so replacement and preview become available only after the first successful
        // load.
        mTaskStatus = mTask.getStatus();
        // Existing screenshots are loaded only from status 4 upward.
        if (mViewModel.getTaskData().getStatus() >= 4) {
            loadPic();
        }
	}

    /*加载图片为ImageView的src*/
    private void loadPic() {
        try {
            // Joins both server strings; for example, "a,b" and "c" give [a, b, c].
            mAllImgUris = (mTask.getItemimgs1() + "," + mTask.getItemimgs2()).split(",");

            // Only step-2 URLs are drawn here. The i-th URL goes to the i-th step-2 view, so the
            // server order must follow the flag order. Exceptions are printed and the rest is
            // skipped.
            if (!TextUtils.isEmpty(mTask.getItemimgs2())) {
                mImgUris2 = mTask.getItemimgs2().split(",");
                for (int i = 0; i < idStep2Array.length; i++) {
                    ImageView iv = (ImageView) mBinding.gridLayoutStep2.findViewById(idStep2Array[i]);
                    ImageLoader.getInstance().displayImage(mImgUris2[i], iv, ImageLoadOptions.LOADING_OPTIONS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*按位置拆分图片地址，缺少的位置为空字符串*/
    private String[] splitImgs(String imgs, int size) {
        // For example, "a,b" with size 3 gives ["a", "b", ""]; entries beyond size are dropped.
        // String.split discards trailing empties, so "a,," also pads out to ["a", "", ""].
        String[] uris = new String[size];
        Arrays.fill(uris, "");
        if (!TextUtils.isEmpty(imgs)) {
            String[] parts = imgs.split(",");
            System.arraycopy(parts, 0, uris, 0, Math.min(parts.length, size));
        }
        return uris;
    }


    private void getTaskinfo() {
        // The loading dialog is dismissed in both callbacks.
        super.showDialog("获取任务详情", "");
        OkHttpNetManager.getInstance().requestOrderBuyinfo(mTaskID, mTaskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception error) {
                dismissDialog();
                onHttpException(error);
                // A network error shows the exception and leaves the screen.
                onBackPressed();
            }

            @Override
            public void onResponse(String s) {
                dismissDialog();
                OrderbuyInfoResult result;
                try {
                    result = JSON.parseObject(s, OrderbuyInfoResult.class);
                } catch (Exception e) {
                    Util.toastShortShow(getApplicationContext(), "请重试~");
                    finish();
                    return;
                }

                // Read before the success check, so it is updated even from a failed response.
                isOld = result.getIsold();

                if (result.isSuccess()) {
                    mTask = result.getOrderbuy();
                    // A successful response with no order is treated as a failure and leaves the
                    // screen.
                    if(mTask==null) {
                        Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                        onBackPressed();
                    }else {
                        // The view model must hold the task first, because updateView reads its
                        // flags and status through getTaskData.
                        mViewModel.setTaskData(mTask);
                        updateView();
                    }
                } else {
                    onHttpError(result);
                    onBackPressed();
                }
            }

        });

    }

	@OnClick(R.id.btn_connect)
	public void goConnectActivityClick(View view) {
		// Status 5 blocks contacting the seller; any other status opens the message screen for
		// this order.
		if (mTask.getStatus() != 5) { // 5-已完成
			Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
			intent.putExtra("bid", mTask.getId());
			intent.putExtra("s_userid", mApplication.getAccountData("key_userid"));
			intent.putExtra("r_userid", mTask.getSelluserid());
			intent.putExtra("tasktype", mTask.getTask_type());
			startActivity(intent);
		} else {
			Util.toastShortShow(getApplicationContext(), "订单已完成，无法联系卖家");
		}
	}

	@OnClick(R.id.btn_task_action_1)
	public void action1ButtonClick(View view) {
        // isOld comes from the last order info response and keeps its default 0 until one arrives.
        Intent intent = TaskDataUtil.getTaskTaoIntent(this, mTask.getTask_type(), mTask.getId(), isOld);
        startActivity(intent);
    }

	@OnClick(R.id.btn_task_action_2)
	public void action2ButtonClick(View view) {
		Intent intent = new Intent(getApplicationContext(), AppealAddActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The whole task is serialized to JSON for the appeal screen.
		intent.putExtra("task", JSON.toJSONString(mTask));
		startActivity(intent);
	}

	@OnClick(R.id.btn_task_action_3)
	public void action3ButtonClick(View view) {
		goCancelTaskActivity();
	}

    private void goCancelTaskActivity() {
        Intent intent = new Intent(getApplicationContext(), CancelTaskActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("taskId", mTask.getId());
        intent.putExtra("isFlow", isflow);
        // The cancel screen receives the task id, the flow flag and the time the task was taken.
        intent.putExtra("getTime", mTask.getGettime());
        startActivity(intent);
    }

	@OnClick(R.id.rl_taskinfo)
	public void goTaskInfoActivityClick(View view) {
        Intent intent = TaskDataUtil.getTaskInfoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Any ImageView other than back and chat opens the viewer; nothing happens while the
        // status is 0.
        if (v instanceof ImageView && v.getId() != R.id.btn_back && v.getId() != R.id.btn_chat) { //点击图片查看全部大图
            if (mTaskStatus == 0) { //未接状态的任务不可查看预览大图

            } else {
                Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                // The viewer starts at the tapped view's id and receives both the slot metadata
                // map and the flattened URL list.
                intent.putExtra("currentPositionId", v.getId());
                intent.putExtra("imgdatas",mAllImgMap);
                intent.putExtra("urls", mAllImgUris);
                intent.putExtra("canchangeimg",true);
                startActivity(intent);
            }
        }
    }

    private void showCancelTaskReasonDialog() {
        CharSequence[] items = getResources().getStringArray(R.array.reason_cancel_task_taskdetail);
        // 创建构建器
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        ArrayAdapter<CharSequence> mAdapter = new ArrayAdapter<>(this, R.layout.listview_item_alert, items);
        AdapterView.OnItemClickListener mlItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                alert.dismiss();

                // Reasons are numbered from 1, so the first list item is sent as reason 1.
                showCancelTaskDialog(position + 1);
            }
        };
        View mView = getLayoutInflater().inflate(R.layout.alert_select, null);
        ListView mListView = (ListView) mView.findViewById(R.id.lv_list);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mlItemClickListener);
        ((TextView) mView.findViewById(R.id.title)).setText("选择取消任务的原因");
        alert.setView(mView, 0, 0, 0, 0);
        alert.show();
    }

    private void showCancelTaskDialog(final int position) {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) view.findViewById(R.id.msg)).setText("确定取消此任务？取消任务将扣除0.2金，如果是接单5分钟内取消不扣金。");
        ((TextView) view.findViewById(R.id.text)).setText("");

        final AlertDialog alert = new AlertDialog.Builder(this).create();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button cancels the task; either button closes the dialog.
                if (v.getId() == R.id.btn_enter) {
                    cancelTask(position);
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };
        Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
        enterBtn.setText("是");
        enterBtn.setOnClickListener(listener);
        Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        cancelBtn.setText("否");
        cancelBtn.setOnClickListener(listener);

        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    private void cancelTask(int position) {
        showDialog("取消任务", "");
        OkHttpNetManager.getInstance().requestCancelTask(mTask.getId(), isflow, position, new StringCallback() {
            @Override
            public void onError(Call call, Exception error) {
                dismissDialog();
                onHttpException(error);
            }

            @Override
            public void onResponse(String s) {
                dismissDialog();
                OrderbuyInfoResult result = JSON.parseObject(s, OrderbuyInfoResult.class);
                if (result.isSuccess()) {
                    // The cached entry key is the id followed by isflow; for example, id 42 with
                    // isflow 1 gives "421".
                    if (mApplication.hasAccountData("" + mTask.getId() + isflow)) {
                        mApplication.removeAccountData("" + mTask.getId() + isflow);
                    }
                    // Status 25 marks cancellation. This screen also receives the broadcast, but
                    // onReceive skips reloading for 25.
                    Intent intent = new Intent("event_task_status_changed");
                    intent.putExtra("status", 25); //25是取消
                    intent.putExtra("isflow", isflow);
                    intent.putExtra("id", mTask.getId());
                    sendBroadcast(intent);
                    Util.toastShortShow(getApplicationContext(), "任务已取消");
                    // The screen closes only on success; a failure stays open and reports the
                    // error.
                    finish();
                } else {
                    onHttpError(result);
                }
            }
        });
    }

	@Override
	public void onReceive(Context context, Intent data) {
		super.onReceive(context, data);
		if (data.getAction().equals("event_task_status_changed")) {
			// Broadcasts carrying a different isflow are ignored; broadcasts without the extra
			// pass through.
			if (data.hasExtra("isflow") && data.getIntExtra("isflow", -1) != isflow) {
				return;
			}
			// Any status other than cancellation disables the three action buttons and reloads the
			// task.
			if (data.getIntExtra("status", -1) != 25 ) { // 25取消
				mBinding.btnTaskAction1.setEnabled(false);
				mBinding.btnTaskAction2.setEnabled(false);
				mBinding.btnTaskAction3.setEnabled(false);
				getTaskinfo();
			}
		}

        if (data.getAction().equals("event_taskimg_change")) {
            // Another component can ask this screen to open the picker for a given slot id.
            int viewid = data.getExtras().getInt("viewid");
            pickOnePhoto(viewid);
        }
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the view model's timer when the activity is destroyed.
        mViewModel.stopTimer();
    }


}
