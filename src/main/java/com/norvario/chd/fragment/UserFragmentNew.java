/*
 * Drives the user account page. On each real resume it draws the unread and bind badges from the
 * application-wide count result, then fetches an upload token and the user profile. Changing the
 * avatar is a chain of activity results: a gallery or camera pick (request 1 or 2) feeds a clip
 * screen (request 3), whose file is uploaded to Qiniu with the stored token; the resulting URL is
 * reported to the server, and the profile is then reloaded. A version check runs on view creation
 * and whenever the fragment is shown again, and a manual check from the menu can open an update
 * dialog. The steps share state through application account-data keys, the photoFile field and the
 * progress dialog.
 */
package com.norvario.chd.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.activity.home.MainActivityNew;
import com.norvario.chd.activity.user.ChangeUserNameStep1Activity;
import com.norvario.chd.activity.user.MessageActivity;
import com.norvario.chd.activity.user.PromoteActivity;
import com.norvario.chd.activity.user.SettingActivity;
import com.norvario.chd.activity.user.VersionInfoActivity;
import com.norvario.chd.activity.user.bindaccount.BindUserActivity;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.CheckVersionResult;
import com.norvario.chd.data.CountResult;
import com.norvario.chd.data.LoginResult;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.data.UserData;
import com.norvario.chd.databinding.FragmentUserNewBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.MiscUtils;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.AccountViewModel;
import com.norvario.chd.widgets.clip.ClipHeaderActivity;
import com.norvario.chd.widgets.clip.UIUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * One click handler serves every row; initButtonListener registers this fragment as the listener
 * and onClick dispatches by view id.
 */
public class UserFragmentNew extends BaseSupportFragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView; the network callbacks and onReceive all write to it, so they rely
     * on the view having been created.
     */
    FragmentUserNewBinding binding;
    /**
     * Holds the latest UserData; goChangeUserNameActivity reads it back through the binding, so
     * the name row does nothing until getUserInfo has succeeded once.
     */
    AccountViewModel accountViewModel;
    /**
     * Created and shown in case 3 of onActivityResult, then dismissed by the callbacks inside
     * uploadImg.
     */
    private ProgressDialog progress;
    /**
     * Camera output file, written by takePhoto and read back in case 2 of onActivityResult, which
     * rebuilds the same fixed path if the field is null when the result arrives.
     */
    File photoFile = null;

    /**
     * Sets no arguments, so getArguments in onCreate returns nothing for this fragment.
     */
    public static UserFragmentNew newInstance() {
        UserFragmentNew fragment = new UserFragmentNew();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_new, container, false);
        // Each new view gets a fresh view model, and the layout reads the user fields from it
        // through setViewModel.
        accountViewModel = new AccountViewModel();
        binding.setViewModel(accountViewModel);
        initButtonListener();
        // Type 0 only fills the group text on the page; it never opens the update dialog or the
        // version screen.
        checkVersion(0);
        return binding.getRoot();
    }

    @Override
    public void onPageRealResume() {
        super.onPageRealResume();
        // This value is shared application state; when it is refreshed, a broadcast arrives and
        // onReceive redraws the same badges.
        CountResult countResult = XwcApplicationLike.getInstance().getCountResult();
        // Before the counts arrive (or when their request failed) the page shows no counts.
        if (countResult == null) {
            countResult = new CountResult();
        }
        // On resume the bind dot depends only on the wait-attach count, while onReceive also
        // lights it for unread messages.
        if (countResult.getWaitattachcount() > 0) {
            binding.ivPointBind.setVisibility(View.VISIBLE);
        } else {
            binding.ivPointBind.setVisibility(View.INVISIBLE);

        }
        Log.e("userFragment", "sadsdadadaas");
        if (countResult.getUnreadnum() + countResult.getUnreadsysnum() > 0) {
            // The badge shows the sum of user and system unread counts, capped at 99, so 150
            // unread displays as "(99)". When the sum is 0 the text is cleared.
            if (countResult.getUnreadnum() + countResult.getUnreadsysnum() > 99) {
                binding.tvMessage.setText(Html.fromHtml("(<font color='#fa0522'>99</font>)"));
            } else {
                binding.tvMessage.setText(Html.fromHtml("(<font color='#fa0522'>" + (countResult.getUnreadnum() + countResult.getUnreadsysnum()) + "</font>)"));
            }

        } else {
            binding.tvMessage.setText("");
        }
        // Both requests run again on every real resume; the token request is what makes the avatar
        // clickable.
        getUptoken();
        getUserInfo();
    }


    /**
     * Loads the profile, pushes it into the view model, stores the user level, and shows either
     * the user's avatar or the default avatar URL.
     */
    public void getUserInfo() {
        OkHttpNetManager.getInstance().requestUserInfo(new StringCallback() {
            @Override
            public void onResponse(String s) {
                // The response can arrive after the fragment has left its activity, so the
                // callback stops early in that case.
                if (getActivity() == null) {
                    return;
                }
                LoginResult loginResult = null;
                try {
                    // Only a JSONException is caught here, and a malformed body shows a retry
                    // toast.
                    loginResult = JSON.parseObject(s, LoginResult.class);
                } catch (JSONException e) {
                    Util.toastShortShow(getActivity(), "请重试");
                    return;
                }
                if (loginResult.isSuccess()) {

                    final UserData userData = loginResult.getUser();
                    if (getActivity() != null) {
                        accountViewModel.setUserData(userData);
                        // The level is saved as a string under "key_level" so other screens can
                        // read it from the account data.
                        XwcApplicationLike.getInstance().setAccountData("key_level", String.valueOf(userData.getUlevel()));
                    }
                    // A null avatar, or one equal to the server's defaultAvatar value, falls back
                    // to defaultAvatarURL; both are loaded with the round display options.
                    if (userData.getAvatar() != null && getActivity() != null
                            && !userData.getAvatar().equals(OkHttpNetManager.getInstance().defaultAvatar)) {
                        ImageLoader.getInstance().displayImage(userData.getAvatar(), binding.ivAvatar, ImageLoadOptions.DISPLAY_ROUND_OPTIONS);
                    } else {
                        ImageLoader.getInstance().displayImage(OkHttpNetManager.getInstance().defaultAvatarURL, binding.ivAvatar, ImageLoadOptions.DISPLAY_ROUND_OPTIONS);
                    }
                } else {
                    if (getActivity() != null) {
                        ((MainActivityNew) getActivity()).onHttpError(loginResult);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                if (getActivity() != null) {
                    ((MainActivityNew) getActivity()).onHttpException(e);
                }
            }
        });
    }

    @Override
    protected void initButtonListener() {
        super.initButtonListener();
        binding.ivAvatar.setOnClickListener(this);
        binding.rlBinding.setOnClickListener(this);
        binding.rlNewteach.setOnClickListener(this);
        binding.rlHelp.setOnClickListener(this);
        binding.rlVersion.setOnClickListener(this);
        binding.rlPromote.setOnClickListener(this);
        binding.rlUsername.setOnClickListener(this);
        binding.rlUserlevel.setOnClickListener(this);
        binding.rlSetting.setOnClickListener(this);
        binding.rlDonerate.setOnClickListener(this);
        binding.rlMessage.setOnClickListener(this);

    }

    /**
     * The negative button opens the gallery picker and the positive button opens the camera; the
     * button colours are set after show() because AlertDialog.getButton returns buttons only once
     * the dialog is shown.
     */
    private void ShowPickDialog() {
        AlertDialog dlg = new AlertDialog.Builder(getContext()).create();
        dlg.setTitle("设置头像...");
        dlg.setButton(DialogInterface.BUTTON_NEGATIVE, "相册",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
                        // The picker is set to single mode, one image and no camera cell, so case
                        // 1 of onActivityResult can read just the first returned path.
                        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
                        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
                        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_SINGLE);
                        // Passed as the preselected list; this class never adds to it, so the
                        // picker opens with nothing selected.
                        intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, defaultDataArray);
                        startActivityForResult(intent, 1);

                    }
                });
        dlg.setButton(DialogInterface.BUTTON_POSITIVE, "拍照",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        takePhoto();
                    }

                });
        dlg.show();
        Button btnPositive = dlg.getButton(DialogInterface.BUTTON_POSITIVE);
        Button btnNegative = dlg.getButton(DialogInterface.BUTTON_NEGATIVE);
        btnNegative.setTextColor(getResources().getColor(R.color.green_light));
        btnPositive.setTextColor(getResources().getColor(R.color.green_light));
    }

    public ArrayList<String> defaultDataArray = new ArrayList<>();


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:// 相册选取
                // Cancelling the gallery returns null data, which ends the chain here.
                if (data == null) {
                    break;
                }
                ArrayList<String> path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                String temppath = path.get(0);
                if (MiscUtils.isNotEmpty(temppath)) {
                    Intent intent = new Intent(getActivity(), ClipHeaderActivity.class);
                    intent.setData(Uri.fromFile(new File(temppath)));
                    // The clip screen receives a side length of 200 as its crop size, the same
                    // value used in the camera branch.
                    intent.putExtra("side_length", 200);
                    // 自定义截图UI尺寸
                    startActivityForResult(intent, 3);
                }
                break;
            case 2:// 拍摄
                // The camera writes to the EXTRA_OUTPUT file and returns no usable data, so the
                // result code is the only success signal checked.
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                if (photoFile == null) {
                    photoFile = new File(Environment.getExternalStorageDirectory(), "koudaizhuang_idcardimg.jpg");
                }
                String img = Environment.getExternalStorageDirectory() + "/xiaowangcai_avatar.jpg";
                File temp = new File(img);
                Intent intent = new Intent(getActivity(), ClipHeaderActivity.class);
                // The clip screen gets a plain file URI of the photo that takePhoto asked the
                // camera to write.
                intent.setData(Uri.fromFile(photoFile));
                intent.putExtra("side_length", 200);
                startActivityForResult(intent, 3);
                break;

            case 3: // 获取剪切图片结果
                // The clip screen returns the cropped file as a URI, and its path is used directly
                // as a local file path for the upload.
                if (data != null) {
                    Uri uri = data
                            .getData();
                    if (uri == null) {
                        UIUtils.showToast("选取失败");

                        break;
                    }
                    // The dialog stays up until a callback in uploadImg dismisses it.
                    progress = new ProgressDialog(getActivity());
                    progress.setTitle("上传头像中");
                    progress.show();
                    String path1 = data.getData().getPath();
                    uploadImg(path1);
                }

                break;
        }

        // super runs for every request code, after the cases above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 保存裁剪之後的圖片
     *
     * @param picdata
     */
    private void setPicToView(Intent picdata) {
        // Takes the "data" bitmap extra and writes it as a JPEG at quality 100 under the
        // koudaizhuang folder on external storage, showing a toast when the bitmap or the write
        // step fails.
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            if (photo == null) {
                Util.toastLongShow(getActivity(), "无法获取图片，请重试");
            }
            boolean isToFile = Util.bitmapToFile(photo, Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/avatar_crop.jpg", 100);
            if (!isToFile) {
                Util.toastLongShow(getActivity(), "无法保存图片，请重试");
            }
        }


    }

    /**
     * On success the token is stored under "key_uptoken_image", which uploadImg reads back. The
     * avatar becomes clickable only if the fragment is still added.
     */
    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String s) {
                UptokenResult result = null;
                try {
                    result = JSON.parseObject(s, UptokenResult.class);
                } catch (Exception e) {
                    Util.toastShortShow(getActivity(), "请重试~");
                    return;
                }
                if (result.isSuccess()) {
                    XwcApplicationLike.getInstance().setAccountData("key_uptoken_image", result.getUptoken());
                    if (getActivity() != null) {
                        if (isAdded()) {
                            binding.ivAvatar.setClickable(true);

                        }

                    }

                } else {
                    // Failures go to this fragment's own error handlers, unlike getUserInfo, which
                    // passes them to the host activity.
                    UserFragmentNew.this.onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                UserFragmentNew.this.onHttpException(e);
            }
        });
    }

    /**
     * The upload key is built from the stored user id and the current milliseconds, so user id 42
     * at time T gives "42-T.jpg". This keeps repeated uploads from the same user under different
     * keys.
     */
    public void uploadImg(String path) {
        String temppath = path;
        String xwcId = XwcApplicationLike.getInstance().getAccountData("key_userid");
        String timeStamp = String.valueOf(System.currentTimeMillis());
        final String root = String.format("%s-%s", xwcId, timeStamp) + ".jpg";
        String uptoken = XwcApplicationLike.getInstance().getAccountData("key_uptoken_image");
        // put() receives the file, the key, the token and the handler; the last argument, the
        // upload options, is null.
        UploadManager uploadManager = new UploadManager();
        File file = new File(temppath);
        if (file.exists()) {
            uploadManager.put(file, root, uptoken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    // On success the public URL is formed as the "key_uptoken_path" prefix plus
                    // the key. It is cached as "key_avatar" and reported with requestUploadAvatar,
                    // and getUserInfo is then called to redraw the avatar.
                    if (info.isOK()) {
                        XwcApplicationLike.getInstance().setAccountData("key_avatar",
                                XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root);
                        Log.e("image", XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root);
                        OkHttpNetManager.getInstance().requestUploadAvatar(XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root, new StringCallback() {
                            @Override
                            public void onResponse(String s) {
                                progress.dismiss();
                                BaseResult result = JSON.parseObject(s, BaseResult.class);
                                if (result.isSuccess()) {
                                    Util.toastShortShow(getActivity().getApplicationContext(), "头像设置成功");
                                    getUserInfo();
                                } else {
                                    UserFragmentNew.this.onHttpError(result);
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                progress.dismiss();
                                UserFragmentNew.this.onHttpException(e);
                            }
                        });

                    } else {
                        progress.dismiss();
                        // The failure toast includes the HTTP status code and the full response
                        // info.
                        Util.toastShortShow(getActivity().getApplicationContext(), "头像设置失败  statuscode: " + info.statusCode + " " + info);
                    }
                }
            }, null);
        } else {
            Util.toastShortShow(getActivity(), "请检查图片是否存在");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_avatar) {
            ShowPickDialog();
        } else if (v.getId() == R.id.rl_username) {
            goChangeUserNameActivity();
        } else if (v.getId() == R.id.rl_userlevel) {
            goLevelDetailActivity();
        } else if (v.getId() == R.id.rl_binding) {
            Intent intent = new Intent(context, BindUserActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.rl_newteach) {
            goNewTeachActivity();
        } else if (v.getId() == R.id.rl_help) {
            goHelpActivity();
        } else if (v.getId() == R.id.rl_version) {
            checkVersion(1);
        } else if (v.getId() == R.id.rl_promote) {
            goPromoteActivity();
        } else if (v.getId() == R.id.rl_setting) {
            goSettingActivity();
        } else if (v.getId() == R.id.rl_donerate) {
            goRateRuleActivity();
        } else if (v.getId() == R.id.rl_message) {
            Intent intent = new Intent(getActivity(), MessageActivity.class);
            startActivity(intent);
        }
    }

    private void goRateRuleActivity() {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is set on this launch and on most of the other launches below.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", ApiConstant.RULE_DISPATCH_TASK);
        intent.putExtra("title", "规则说明");
        startActivity(intent);
    }

    private void goSettingActivity() {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void goHelpActivity() {
        Intent intent = new Intent(context, WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", "帮助");
        // The user id is added as a query parameter; for example, id 42 gives HELP_URL followed by
        // "?userid=42".
        intent.putExtra("url", String.format("%s?userid=%s", ApiConstant.HELP_URL,
                XwcApplicationLike.getInstance().getAccountData("key_userid")));
        startActivity(intent);
    }

    /**
     * checkType 0 runs from onCreateView and onHiddenChanged and only updates the group text;
     * checkType 1 comes from the menu and compares the server version with the installed one.
     */
    private void checkVersion(final int checkType) {
        OkHttpNetManager.getInstance().requestVersion(new StringCallback() {
            @Override
            public void onResponse(String s) {
                Log.e("response", s);
                final CheckVersionResult result = JSON.parseObject(s,
                        CheckVersionResult.class);
                if (result.isSuccess()) {
                    if (checkType == 1) {// 菜单
                        int versionCode = 0;
                        try {
                            // The installed versionCode is read from this app's own package. If
                            // the lookup fails it stays 0, so any server code above 0 is treated
                            // as newer.
                            PackageInfo pinfo = getActivity().getPackageManager().getPackageInfo("com.norvario.chd",
                                    PackageManager.GET_CONFIGURATIONS);
                            versionCode = pinfo.versionCode;
                        } catch (PackageManager.NameNotFoundException e1) {
                            e1.printStackTrace();
                        }
                        // Type 2 always opens the version detail page. Otherwise a server code
                        // above the installed code opens the update dialog: for example, server 15
                        // against installed 14 opens the dialog, and 14 against 14 opens the
                        // detail page.
                        if (result.getType() != 2) {
                            // 更新检查
                            if (result.getCode() > versionCode) {
                                // 需要更新
                                checkUpdate(context, result);
                            } else {
                                // 最新版本
                                goVersionDetailActivity(result);
                            }
                        } else {
                            goVersionDetailActivity(result);

                        }
                    } else {
                        // 首页检查
                        binding.tvQqGroups.setText(result.getQun());
                    }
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

    /**
     * Only the version name and message are passed to the detail screen.
     */
    private void goVersionDetailActivity(CheckVersionResult result) {
        Intent intent = new Intent(getActivity().getApplicationContext(), VersionInfoActivity.class);
        intent.putExtra("name", result.getName());
        intent.putExtra("message", result.getMessage());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void goPromoteActivity() {
        Intent intent = new Intent(getActivity().getApplicationContext(), PromoteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void goNewTeachActivity() {
        Intent intent = new Intent(context, WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", "新手教学");
        intent.putExtra("url", ApiConstant.NEWHANDTEACH_URL);
        startActivity(intent);
    }

    private void goLevelDetailActivity() {
        // The level page URL is built by logrequest from the level URL and the current login
        // parameters.
        String url = OkHttpNetManager.getInstance().logrequest(ApiConstant.USER_LEVEL_URL,
                OkHttpNetManager.getInstance().getLoginParams());
        Intent intent = new Intent(context, WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", "用户等级");
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void goChangeUserNameActivity() {
        // This is null until getUserInfo has succeeded, and in that case the click is ignored.
        UserData userData = binding.getViewModel().getUserData();
        if (userData != null) {
            Log.e("userData", com.alibaba.fastjson.JSONObject.toJSONString(userData));
            Intent intent = new Intent(context, ChangeUserNameStep1Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("username", userData.getUsername());
            intent.putExtra("userid", userData.getUserid());
            startActivity(intent);
        }

    }


    /**
     * The dialog cannot be cancelled. The literal "\n" sequences in the server message are turned
     * into line breaks, and the update button passes the download URL and version code to
     * updateApp.
     */
    private void checkUpdate(Context context, final CheckVersionResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("有新版本可以更新")
                .setMessage("版本:" + result.getName() + " \n更新内容:\n" + result.getMessage().replace("\\n", "\n"))
                .setCancelable(false)
                .setPositiveButton("马上更新",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                XwcApplicationLike.getInstance().updateApp(result.getUrl(), result.getCode());

                            }
                        });
        // Only type 0 gets a "later" button that just closes the dialog. Any other type reaching
        // here leaves only the update button, so the user cannot dismiss the dialog without
        // updating.
        if (result.getType() == 0) {
            builder.setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                }
            });
        }

        AlertDialog alert = builder.create();
        alert.show();

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.norvario.chd.count_received")) {
            CountResult countResult = XwcApplicationLike.getInstance().getCountResult();
            if (countResult.getWaitattachcount() > 0 || countResult.getUnreadnum() + countResult.getUnreadsysnum() > 0) {
                binding.ivPointBind.setVisibility(View.VISIBLE);
            } else {
                binding.ivPointBind.setVisibility(View.INVISIBLE);

            }
            Log.e("userFragment", "sadsdadadaas");
            if (countResult.getUnreadnum() + countResult.getUnreadsysnum() > 0) {
                // Capped at 99 like the resume path, so a combined 150 unread shows as "( 99)".
                if (countResult.getUnreadnum() + countResult.getUnreadsysnum() > 99) {
                    binding.tvMessage.setText(Html.fromHtml("(<font color='#fa0522'> 99</font>)"));

                } else {
                    binding.tvMessage.setText(Html.fromHtml("(<font color='#fa0522'> " + (countResult.getUnreadnum() + countResult.getUnreadsysnum()) + "</font>)"));

                }
            } else {
                binding.tvMessage.setText("");
            }
        }
    }


    /**
     * Runs only when some app can handle the capture intent. The photo goes to a fixed file on
     * external storage, shared through the app's FileProvider authority, and its result comes back
     * with request code 2.
     */
    private void takePhoto() {
        // 调用系统的拍照功能
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定调用相机拍照后照片的储存路径
        if (takePictureIntent.resolveActivity(XwcApplicationLike.getInstance().getPackageManager()) != null) {
            try {
                photoFile = new File(Environment.getExternalStorageDirectory(), "koudaizhuang_idcardimg.jpg");
            } catch (Exception ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        "com.norvario.chd.fileProvider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 2);
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            checkVersion(0);
        }
    }
}
