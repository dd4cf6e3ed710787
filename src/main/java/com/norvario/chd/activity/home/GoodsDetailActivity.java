/*
 * Shows the details of one product passed in by the starting intent, then sends the user to the
 * Taobao app. onCreate reads the GoodsData, binds the main layout and a separately inflated header
 * to GoodsViewModel instances built from that same data, and adds the header to gvImg. It then
 * fills gvImg with detail images listed in a comma-separated string. The commit button asks for
 * confirmation; on confirm it opens Taobao if it is installed and copies the value of getYhq_tkl
 * to the clipboard.
 */
package com.norvario.chd.activity.home;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.norvario.chd.ApkFile;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.adapter.ImgAdapter;
import com.norvario.chd.data.GoodsData;
import com.norvario.chd.databinding.ActivityGoodsDetailBinding;
import com.norvario.chd.databinding.ViewGoodsDetailHeaderBinding;
import com.norvario.chd.fragment.viewmodel.GoodsViewModel;
import com.norvario.chd.utils.AppUtils;
import com.norvario.chd.utils.Util;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sobot.chat.utils.ToastUtil;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseActivity {

    ActivityGoodsDetailBinding binding;
    ViewGoodsDetailHeaderBinding headerBinding;
    ImgAdapter adapter;
    GoodsData data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        data = new GoodsData();
        // The starting intent must carry extras holding a serializable "goods" entry; the
        // GoodsData created on the line before is replaced by it.
        data = (GoodsData) getIntent().getExtras().getSerializable("goods");
        Log.e("data", JSONObject.toJSONString(data));

        data.getDetails().split(",");

        // The main binding must exist before the header is added, because the header is attached
        // to its gvImg.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_detail);

        // Details are turned into a list only when they are not empty. Otherwise adapter stays
        // null when passed to setAdapter below.
        if(!data.getDetails().isEmpty()){
            adapter = new ImgAdapter(this, AppUtils.str2list(data.getDetails()));
        }

        binding.setViewModel(new GoodsViewModel(data));

        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(GoodsDetailActivity.this), R.layout.view_goods_detail_header, null, false);
        // The header gets its own GoodsViewModel, but both view models wrap the same GoodsData
        // object.
        headerBinding.setViewModel(new GoodsViewModel(data));
        // The header is added before the adapter is set, so it sits above the image rows.
        binding.gvImg.addHeaderView(headerBinding.getRoot());
        binding.gvImg.setAdapter(adapter);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity.this.finish();
            }
        });

        // The strike-through flag is added to the existing paint flags, so flags set earlier on
        // this text are kept.
        binding.tvOriPrice.getPaint().setFlags(binding.tvOriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //goods_image
        ImageLoader.getInstance().displayImage(data.getPic(), headerBinding.ivImage);

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialog.Builder(GoodsDetailActivity.this)
                        .setMessage("打开淘宝领取优惠券")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int whichButton) {

                                // The check uses the package name "com.taobao.taobao". When it is
                                // installed, the app is launched and the text is copied, so the
                                // user can paste it there. When it is not, only a toast asks the
                                // user to install it first, and nothing is copied.
                                if(ApkFile.isAPKinstall(GoodsDetailActivity.this, "com.taobao.taobao")){
                                    ApkFile.startAnotherApp(GoodsDetailActivity.this, "com.taobao.taobao");
                                    Util.clipTextToBoard(GoodsDetailActivity.this, data.getYhq_tkl());
                                }else{
                                    ToastUtil.showToast(GoodsDetailActivity.this, "请先安装淘宝客户端");
                                }
                                // The dialog is dismissed after either branch.
                                dialog.dismiss();
                            }

                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Cancelling only closes the dialog and leaves the screen
                                // unchanged.
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

    }
}
