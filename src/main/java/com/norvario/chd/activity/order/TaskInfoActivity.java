/*
 * Read-only task detail screen. onCreate reads taskID and taskType, and treats the task as a try
 * task when tryTask equals "try". getTaskInfo then calls either the try-order request or the
 * simple order request, parses the matching result type and passes the task, keyword,
 * image-and-text and extra-product data to showTask. showTask fills the view model, and loadPic
 * loads the seller's remark images, the product and extra-product images and the task type icon,
 * wiring taps to the full-screen viewer. setContentLayout is protected and fills the binding and
 * image view fields that loadPic and onClick read, so a subclass can override it to use another
 * layout.
 */
package com.norvario.chd.activity.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.data.AddData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.KeywordData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.TaskinfoResult;
import com.norvario.chd.data.TuwenData;
import com.norvario.chd.databinding.ActivityTaskInfoBinding;
import com.norvario.chd.databinding.ViewTaskinfoSellerrequireinfoBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 任务详情（只读）：商家要求、商品、搜索方式等。extras taskID / taskType，试用任务另带 tryTask = "try"
 * （走 trytask 接口）。TaskInfoCollectionActivity / TaskInfoPayBackActivity 只换布局。
 */
public class TaskInfoActivity extends BaseActivity {

    /**
     * Set by setContentLayout; the extra-product image views can be null for layouts that lack
     * them, which loadPic checks before using them.
     */
    TaskTaoBaseViewModel viewModel;
    ViewTaskinfoSellerrequireinfoBinding requireBinding;
    ImageView ivProduct;
    ImageView ivCom1product;
    ImageView ivCom2product;
    ImageView ivTasktype;

    String taskID;
    int taskType;
    /**
     * True only when the tryTask extra is exactly "try"; it selects both the request and the
     * result class to parse.
     */
    private boolean isTryTask;
    /**
     * Extra products from the response; loadPic and onClick read indices 0 and 1.
     */
    private List<AddData> mAddDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setContentLayout because the layout binding receives it there.
        viewModel = new TaskTaoBaseViewModel();
        setContentLayout();
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("任务详情");
        taskID = getIntent().getStringExtra("taskID");
        taskType = getIntent().getIntExtra("taskType", 0);
        isTryTask = "try".equals(getIntent().getStringExtra("tryTask"));
        getTaskInfo();
    }

    /**
     * 设置布局并取出要加载图片的控件
     */
    protected void setContentLayout() {
        ActivityTaskInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_task_info);
        binding.setViewModel(viewModel);
        requireBinding = binding.layoutSellerrequireinfo;
        ivProduct = binding.layoutBaseinfo.ivProduct;
        ivCom1product = binding.layoutBaseinfo.ivCom1product;
        ivCom2product = binding.layoutBaseinfo.ivCom2product;
        ivTasktype = binding.layoutBaseinfo.ivTasktype;
    }

    private void getTaskInfo() {
        showDialog("获取信息中...", "");
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
                finish();
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                try {
                    // Try tasks parse an OrderbuyInfoResult and pass its isold; other tasks parse
                    // a TaskinfoResult and pass isOld as 0.
                    if (isTryTask) {
                        OrderbuyInfoResult result = JSON.parseObject(response, OrderbuyInfoResult.class);
                        if (result.isSuccess()) {
                            showTask(result.getOrderbuy(), result.getIsold(), result.getOrderbuy_keyword(),
                                    result.getOrderselllist_tw(), result.getOrderselllist_com());
                        } else {
                            onHttpError(result);
                            finish();
                        }
                    } else {
                        TaskinfoResult result = JSON.parseObject(response, TaskinfoResult.class);
                        if (result.isSuccess()) {
                            showTask(result.getOrdersellinfo(), 0, result.getOrderbuy_keyword(),
                                    result.getOrderselllist_tw(), result.getOrderselllist_com());
                        } else {
                            onHttpError(result);
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    Util.toastShortShow(getApplicationContext(), "请重试");
                }
            }
        };
        if (isTryTask) {
            OkHttpNetManager.getInstance().requestTryOrderBuyinfo(taskID, taskType, callback);
        } else {
            OkHttpNetManager.getInstance().requestOrderinfoSimple(taskID, callback);
        }
    }

    private void showTask(TaskData task, int isOld, KeywordData keywordData, TuwenData tuwenData,
                          List<AddData> addDatas) {
        // A successful response that carries no task still closes the screen.
        if (task == null) {
            Util.toastShortShow(getApplicationContext(), "获取任务详情失败，请重试");
            finish();
            return;
        }
        mAddDatas = addDatas;
        viewModel.setTaskData(task, isOld);
        viewModel.setKeywordData(keywordData);
        viewModel.setTuwenData(tuwenData);
        viewModel.setmAddDatas(addDatas);
        loadPic();
    }

    private void loadPic() {
        TaskData task = viewModel.getTaskData();
        String remarkPicString = task.getRemark_img();
        if (TextUtils.isEmpty(remarkPicString)) {
            requireBinding.linRequirepic.setVisibility(View.GONE);
        } else {
            requireBinding.linRequirepic.setVisibility(View.VISIBLE);
            // Remark images are comma-separated URLs, and at most three are shown. E.g. "a,b"
            // fills ivRequire1 and ivRequire2 and leaves ivRequire3 as the layout has it.
            final String[] requirePics = remarkPicString.split(",");
            final HashMap<Integer, ImgData> requireMap = new HashMap<>();
            ImageView[] views = new ImageView[]{requireBinding.ivRequire1, requireBinding.ivRequire2, requireBinding.ivRequire3};
            for (int i = 0; i < requirePics.length && i < views.length; i++) {
                // Copied per iteration so each listener opens the viewer at its own index.
                final int position = i;
                requireMap.put(i, new ImgData(views[i].getId(), "图片" + (i + 1), "商家备注"));
                views[i].setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(requirePics[i], views[i], ImageLoadOptions.LOADING_OPTIONS);
                views[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showBigPic(requireMap, v.getId(), position, requirePics);
                    }
                });
            }
        }
        ImageLoader.getInstance().displayImage(task.getPic(), ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        ivProduct.setOnClickListener(this);
        // 浏览任务的布局没有附加商品
        if (ivCom1product != null && viewModel.getComShop1Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(mAddDatas.get(0).getPic(), ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
            ivCom1product.setOnClickListener(this);
        }
        if (ivCom2product != null && viewModel.getComShop2Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(mAddDatas.get(1).getPic(), ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
            ivCom2product.setOnClickListener(this);
        }
        // The icon comes from the taskType extra, not from the loaded task.
        ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));
    }

    private void showBigPic(HashMap<Integer, ImgData> imgDatas, int viewId, int position, String[] urls) {
        Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
        intent.putExtra("imgdatas", imgDatas);
        intent.putExtra("currentPositionId", viewId);
        intent.putExtra("currentposition", position);
        intent.putExtra("urls", urls);
        startActivity(intent);
    }

    /**
     * Handles only the product image and the two extra-product images, opening the viewer with
     * that single URL and a title. Any other view returns after the base class handling.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        String picUrl;
        String title;
        if (v == ivProduct) {
            picUrl = viewModel.getTaskData().getPic();
            title = "商品图片";
        } else if (v == ivCom1product) {
            picUrl = mAddDatas.get(0).getPic();
            title = "附加商品图片1";
        } else if (v == ivCom2product) {
            picUrl = mAddDatas.get(1).getPic();
            title = "附加商品图片2";
        } else {
            return;
        }
        HashMap<Integer, ImgData> map = new HashMap<>();
        map.put(0, new ImgData(v.getId(), title, "任务详情"));
        showBigPic(map, v.getId(), 0, new String[]{picUrl});
    }
}
