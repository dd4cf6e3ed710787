/*
 * Shows the user's referral dashboard. It loads invite statistics from the server, fills the count
 * labels, invite code and share image, and lets the user copy a share link or open server pages
 * that list referred users. onCreate binds the views and calls onRefresh, and the response
 * callback writes uid and mMyInviterId; the invite button, long-press copy and inviter chat then
 * read those fields. Each refresh also saves the inviter row's visibility in account data, so a
 * later launch can show the row before the response arrives. Radio taps open WebActivity with a
 * URL chosen by group and button, and onResume clears both groups under the isFromBack flag.
 */
package com.norvario.chd.activity.user;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.MessageDetailActivity;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.InviteResult;
import com.norvario.chd.data.SinaUrlResult;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.Util;
import com.norvario.chd.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class PromoteActivity extends BaseActivity implements MySwipeRefreshLayout.OnRefreshListener, RadioGroup.OnCheckedChangeListener {

    private TextView mInviteCodeTips;
    private TextView mInviteCode;

    private TextView mTotalView;
    private TextView mMoneyView;

    private Button mInviteButton;
    private Button mInviteChatButton;

    /**
     * Holds the invite code (not a user id) from the last successful refresh. The long-press copy
     * and the share link both read it, and it stays null while the server returns an empty code.
     */
    private String uid;

    private RadioGroup mBuyerRadioGroup;
    private RadioGroup mSellerRadioGroup;

    RelativeLayout mMyInviterLayout;
    private TextView mMyInviterView;
    /**
     * Inviter id from the server, where -1 means the user has no inviter; the chat button does
     * nothing while it is -1.
     */
    int mMyInviterId = -1;

    private ImageView fengxiangImg;

    RelativeLayout mTotalInviteLayout;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote_new);

        fengxiangImg = (ImageView) findViewById(R.id.fenxiangimg);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);

        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);

        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("推广赚金");

        mInviteCode = (TextView) findViewById(R.id.tv_invite_code);
        mInviteCodeTips = (TextView) findViewById(R.id.tv_invite_tips);


        mTotalInviteLayout = (RelativeLayout)findViewById(R.id.layout_totalinvite);
        mTotalInviteLayout.setOnClickListener(this);

        mMyInviterLayout = (RelativeLayout)findViewById(R.id.layout_myinviter);
        mMyInviterLayout.setOnClickListener(this);

        mInviteChatButton = (Button)findViewById(R.id.btn_myinviter_chat);
        mInviteChatButton.setOnClickListener(this);

        mMyInviterView = (TextView)findViewById(R.id.tv_myinviter_detail);

        mTotalView = (TextView)findViewById(R.id.tv_totalinvite);
        mMoneyView = (TextView)findViewById(R.id.tv_rewordmoney);

        mInviteButton = (Button) findViewById(R.id.btn_invite);
        mInviteButton.setOnClickListener(this);

        mBuyerRadioGroup = (RadioGroup)findViewById(R.id.rg_buyer);
        mSellerRadioGroup = (RadioGroup)findViewById(R.id.rg_seller);

        mBuyerRadioGroup.setOnCheckedChangeListener(this);
        mSellerRadioGroup.setOnCheckedChangeListener(this);

        mBuyerRb1 = (RadioButton)findViewById(R.id.rb_buyer_rb1);
        mBuyerRb2 = (RadioButton)findViewById(R.id.rb_buyer_rb3);

        mSellerRb1 = (RadioButton)findViewById(R.id.rb_seller_rb1);
        mSellerRb2 = (RadioButton)findViewById(R.id.rb_seller_rb3);

        // Restores the inviter row's visibility from the value saved by the last refresh, so the
        // row is right before the request finishes. The compared string must match the one written
        // in onRefresh character for character. When nothing is saved, the layout's own visibility
        // is kept.
        if(mApplication.hasAccountData(ApiConstant.MYINVITERVIEW_VISIBILITY)){
            if(mApplication.getAccountData(ApiConstant.MYINVITERVIEW_VISIBILITY).equals("VISIBILE")){
                mMyInviterLayout.setVisibility(View.VISIBLE);
            }else{
                mMyInviterLayout.setVisibility(View.GONE);
            }
        }
        // Loads the invite data once at creation; onResume clears selections but does not reload.
        onRefresh();
    }

    /**
     * The second field of each pair is bound to the rb3 button. onRefresh replaces the text of all
     * four buttons with counts from the server.
     */
    private RadioButton mBuyerRb1;
    private RadioButton mBuyerRb2;
    private RadioButton mSellerRb1;
    private RadioButton mSellerRb2;



    // Skips the check-change callback caused by clearCheck() in onResume
    private boolean isFromBack;
    @Override
    public void onResume(){
        super.onResume();
        isFromBack = true;
        mBuyerRadioGroup.clearCheck();
        // Set again because the buyer group's callback resets the flag to false before the seller
        // group is cleared.
        isFromBack = true;
        mSellerRadioGroup.clearCheck();

    };

    @Override
    public void onRefresh() {
        // Requests the invite summary. On a transport error the base class handles the exception,
        // and on a failed result it handles the result; the views change only on success.
        OkHttpNetManager.getInstance().requestInvite(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }

            @Override
            public void onResponse(String s) {
                InviteResult result = JSON.parseObject(s, InviteResult.class);
                if (result.isSuccess()) {

                    try{
                        // A value of -1 hides the inviter row and any other id shows it. The
                        // choice is saved to account data for the next onCreate.
                        mMyInviterId = result.getInvitedata().getMyinviter();
                        ImageLoader.getInstance().displayImage(result.getInvitedata().getInvite_img_android(), fengxiangImg, ImageLoadOptions.LOADING_OPTIONS);
                        if(mMyInviterId != -1){
                            mMyInviterLayout.setVisibility(View.VISIBLE);
                            mMyInviterView.setText("ID:"+mMyInviterId);
                            mApplication.setAccountData(ApiConstant.MYINVITERVIEW_VISIBILITY,"VISIBILE");
                        }else{
                            mMyInviterLayout.setVisibility(View.GONE);
                            mApplication.setAccountData(ApiConstant.MYINVITERVIEW_VISIBILITY,"GONE");
                        }

                        // Each nullable count falls back to zero. For example, a takecount of 5
                        // puts 5 into the buyer rb1 label, and a null takecount puts 0 there; the
                        // other labels follow the same pattern.
                        if (result.getInvitedata().getInvitecount() != null){
                            mTotalView.setText(String.valueOf(result.getInvitedata().getInvitecount()));
                        }else{
                            mTotalView.setText("0");
                        }

                        if (result.getInvitedata().getTakecount() != null){
                            mBuyerRb1.setText("已接单"+result.getInvitedata().getTakecount()+"人");
                        }else{
                            mBuyerRb1.setText("已接单0人");
                        }

                        if (result.getInvitedata().getActivationbuy() != null){
                            mBuyerRb2.setText("已完成"+result.getInvitedata().getActivationbuy()+"人");
                        }else{
                            mBuyerRb2.setText("已完成0人");
                        }

                        if (result.getInvitedata().getSendcount() != null){
                            mSellerRb1.setText("已发单"+result.getInvitedata().getSendcount()+"人");
                        }else{
                            mSellerRb1.setText("已发单0人");
                        }

                        if (result.getInvitedata().getActivationsell() != null){
                            mSellerRb2.setText("已完成"+result.getInvitedata().getActivationsell()+"人");
                        }else{
                            mSellerRb2.setText("已完成0人");
                        }

                        if (result.getInvitedata().getAllinvitemoney() != null){
                            mMoneyView.setText(Util.doubleTrans(result.getInvitedata().getAllinvitemoney()));
                        }else{
                            mMoneyView.setText("0");
                        }

                        // An empty or null code means the user cannot invite yet, so the share
                        // button is hidden. Otherwise the code is stored in uid, long-press
                        // copying is enabled, and the share button is shown. This branch is the
                        // only place that makes the button visible.
                        if(TextUtils.isEmpty(result.getInvitedata().getInviteCode())){
                            mInviteCode.setText("我的邀请码：暂无邀请资格");
                            mInviteCodeTips.setText("(认真按要求完成任务，系统会自动给优秀的用户发放邀请码)");
                            mInviteButton.setVisibility(View.GONE);
                        }else{
                            uid = result.getInvitedata().getInviteCode();
                            mInviteCode.setText("我的邀请码：" + result.getInvitedata().getInviteCode());
                            mInviteCodeTips.setText("(长按可复制邀请码)");
                            mInviteCode.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    Util.clipString(getApplicationContext(), uid);
                                    Util.toastShortShow(getApplicationContext(),"邀请码已复制");
                                    // Returning false leaves the long press unconsumed.
                                    return false;
                                }
                            });
                            mInviteButton.setVisibility(View.VISIBLE);
                        }

                    }catch (NullPointerException npe){

                    }

                } else {
                    onHttpError(result);
                }
            }
        });
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        super.onClick(v);
        // The share button copies a link. The total-invites row opens a web page listing referred
        // users, and its URL comes from logrequest with MYINVITE_URL and the login parameters.
        if (v.getId() == R.id.btn_invite) {
            getPromoteUrlAndClip();
        }else if(v.getId() == R.id.layout_totalinvite){
            Intent postIntent = new Intent(getApplicationContext(), WebActivity.class);
            postIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String url = OkHttpNetManager.getInstance().logrequest(ApiConstant.MYINVITE_URL, OkHttpNetManager.getInstance().getLoginParams());
            postIntent.putExtra("title", "推广的用户");
            postIntent.putExtra("url", url);
            startActivity(postIntent);
        }else if(v.getId() == R.id.btn_myinviter_chat){
            // Opens a chat with the inviter only when one is known. The sender is the stored user
            // id, the receiver is the inviter id as a string, and bid is fixed at "0".
            if(mMyInviterId != -1){
                Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
                intent.putExtra("s_userid", mApplication.getAccountData("key_userid"));
                intent.putExtra("r_userid", String.valueOf(mMyInviterId));
                intent.putExtra("shopname", "与邀请人聊天中");
                intent.putExtra("bid", "0");
                startActivity(intent);
            }
        }
    }

    /**
     * Builds the share link from uid and a channel, tries to shorten it through the network
     * manager, and copies a share message to the clipboard in every outcome.
     */
    private void getPromoteUrlAndClip(){
        // Uses the default channel when the application has no CHANNEL metadata.
        String channel = mApplication.getMetaData("CHANNEL");
        if (channel == null) {
            channel = "koudaizhuang";
        }
        // With uid "AB12" and no channel metadata, the result is PROMOTE_URL followed by
        // "uid=AB12&channel=koudaizhuang".
        final String promoteText = String.format(ApiConstant.PROMOTE_URL + "uid=%s&channel=%s", uid,channel);
        // A progress dialog covers the request, and both callbacks dismiss it before copying.
        showDialog("","");
        OkHttpNetManager.getInstance().requestShortUrl(promoteText, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
                // A failed request still copies the message, using the long link instead of a
                // short one.
                clipToboard(String.format("彩虹岛，轻松赚零花，随时随地，简单安全，记得注册时邀请填我的邀请码:%s可领3元奖励哦! %s 请复制链接后粘贴到自带浏览器中打开并下载应用~",uid,promoteText));
            }

            @Override
            public void onResponse(String s) {
                dismissDialog();
                try{
                    // Takes the short URL from the first element of the parsed array. Malformed
                    // JSON, an empty array or a null list all end in the catch below.
                    List<SinaUrlResult> urlResults = JSON.parseArray(s,SinaUrlResult.class);
                    clipToboard(String.format("彩虹岛，轻松赚零花，随时随地，简单安全，记得注册时邀请填我的邀请码:%s可领3元奖励哦! %s 请复制链接后粘贴到自带浏览器中打开并下载应用~",uid,urlResults.get(0).getUrl_short()));
                }catch (Exception e){
                    // fall back to the long link when the short link can't be read
                    clipToboard(String.format("彩虹岛，轻松赚零花，随时随地，简单安全，记得注册时邀请填我的邀请码:%s可领3元奖励哦! %s 请复制链接后粘贴到自带浏览器中打开并下载应用~",uid,promoteText));
                }

            }
        });
    }

    /**
     * Puts the text on the system clipboard and tells the user with a short toast.
     */
    private void clipToboard(String url) {
        // API 11 and later use ClipData with an empty label; older releases fall back to the
        // text-only clipboard service.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            ClipboardManager clip = (ClipboardManager) getBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("", url);
            clip.setPrimaryClip(clipData);
        }else{
            android.text.ClipboardManager cmb = (android.text.ClipboardManager)getBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(url);
        }
        Util.toastShortShow(getBaseContext(), "推广链接已复制，可以分享给微信、QQ和微博好友哦");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each time the flag is set, it swallows exactly one callback, namely the one raised by a
        // clearCheck in onResume.
        if(isFromBack){
            isFromBack = false;
        }else{
            String title = "";
            String url = "";
            mApplication.getAccountData("key_userid");
            // A checkedId of -1 comes from clearing a group, so no page opens in that case.
            if(checkedId != -1){
                if(group.getId() == R.id.rg_buyer){
                    title = "激活用户";
                    // Buyer rb1 opens the page for users who took orders, and any other buyer
                    // button opens the page for activated buyers. The seller group below makes the
                    // same split.
                    if(checkedId == R.id.rb_buyer_rb1){
                        url = OkHttpNetManager.getInstance().logrequest(ApiConstant.ACTIVATION_BUYER_URL, OkHttpNetManager.getInstance().getLoginParams());
                    }else{
                        url = OkHttpNetManager.getInstance().logrequest(ApiConstant.ACTIVATION_BUYER_ACTED_URL, OkHttpNetManager.getInstance().getLoginParams());
                    }
                }else if(group.getId()==R.id.rg_seller){
                    title = "激活商家";
                    if(checkedId == R.id.rb_seller_rb1){
                        url = OkHttpNetManager.getInstance().logrequest(ApiConstant.ACTIVATION_SELLER_URL, OkHttpNetManager.getInstance().getLoginParams());
                    }else{
                        url = OkHttpNetManager.getInstance().logrequest(ApiConstant.ACTIVATION_SELLER_ACTED_URL, OkHttpNetManager.getInstance().getLoginParams());
                    }
                }
                // The title and URL chosen above are passed to WebActivity, which shows the page.
                Intent postIntent = new Intent(getApplicationContext(), WebActivity.class);
                postIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                postIntent.putExtra("url", url);
                postIntent.putExtra("title", title);
                startActivity(postIntent);
            }
        }
    }
}
