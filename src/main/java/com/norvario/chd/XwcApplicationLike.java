/*
 * Acts as the process-wide Application: it installs MultiDex and TinkerPatch in attachBaseContext,
 * then in onCreate records the singleton, sets up image loading, the HTTP client and data binding,
 * starts a version check and starts a two-second heartbeat. Most other members are shared helpers
 * that read and write one SharedPreferences file, "user_preferences", through getApplication(),
 * which returns the Application held by the Tinker ApplicationLike. Those helpers therefore only
 * work after attachBaseContext has run. Network callbacks (counts and version) parse JSON with
 * fastjson, cache the results in preferences and announce updates by broadcast. An activity stack
 * kept in mActivityList lets callers finish one activity or all of them.
 */
package com.norvario.chd;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.constant.AppConstant;
import com.norvario.chd.data.CheckVersionResult;
import com.norvario.chd.data.CountResult;
import com.norvario.chd.data.RulemsgResult;
import com.norvario.chd.data.TryMessageNumModel;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.service.UpdateService;
import com.norvario.chd.utils.TimeUtils;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.tencent.tinker.loader.app.ApplicationLike;
import com.tinkerpatch.sdk.TinkerPatch;
import com.tinkerpatch.sdk.loader.TinkerPatchApplicationLike;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Application的代理类
 */

public class XwcApplicationLike extends Application {
    /**
     * Set once by initApplication and never cleared, so getInstance() returns null only before
     * onCreate has run.
     */
    private static XwcApplicationLike instance = null;


    /**
     * In-memory copy of the last count result; getCountResult refreshes it from the "key_count"
     * preference on every call and keeps the old value if parsing throws.
     */
    private CountResult countResult;

    // AlertDialog for apk download
    AlertDialog mAlertDialog;

    /**
     * Assigned in attachBaseContext; getApplication() dereferences it, so every preference,
     * metadata and broadcast helper depends on attachBaseContext having run first.
     */
    private ApplicationLike tinkerApplicationLike;

    /**
     * Net count of started minus stopped activities, kept by the lifecycle callbacks; zero means
     * no activity is currently started, assuming callers do not overwrite it through setAppCount.
     */
    private int appCount = 0;

    /**
     * Filled only through addActivity and removeActivity. It is not updated by the lifecycle
     * callbacks, so an activity that never calls these is not tracked.
     */
    private List<Activity> mActivityList = new LinkedList<Activity>();

    /**
     * Created lazily by initPreferences; every accessor calls initPreferences before touching it.
     */
    private android.content.SharedPreferences sharedPreferences;


    /**
     * Read-only view of the started-activity counter maintained in activityLifecycleCallbacks.
     */
    public int getAppCount() {
        return appCount;
    }

    public void setAppCount(int appCount) {
        this.appCount = appCount;
    }


    /**
     * Returns the live list itself, not a copy, so changes made by callers affect the heartbeat,
     * exit and popActivity.
     */
    public List<Activity> getActivityList() {
        return mActivityList;
    }

    /**
     * True while an update dialog is on screen; showAlertDialog checks it so a second dialog is
     * not stacked, and every dialog button resets it.
     */
    private boolean isShow = false;

    // 应用心跳：有界面在时每 2 秒广播一次，AppRunningService 超过 6 秒收不到即取消接单
    private final Handler aliveHandler = new Handler();
    /**
     * Reschedules itself unconditionally, so once posted from onCreate it keeps running for the
     * life of the process, even while no activity is tracked.
     */
    private final Runnable aliveRunnable = new Runnable() {
        @Override
        public void run() {
            // The broadcast is skipped when no activity is registered, so the heartbeat stops
            // being heard while the loop itself keeps ticking.
            if (!mActivityList.isEmpty()) {
                sendBroadcast(new Intent("com.norvario.chd.app_alive"));
            }
            // Posting at the end of run, rather than at a fixed rate, means the 2000 ms gap is
            // measured from the end of each tick.
            aliveHandler.postDelayed(this, 2000);
        }
    };

    public XwcApplicationLike() {

    }


    /**
     * Only started and stopped change state (appCount goes up by one and down by one); created and
     * paused only log, and the remaining callbacks are empty.
     */
    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        // Decrementing here pairs with the increment in onActivityStarted, so a start followed by
        // a stop leaves appCount unchanged.
        @Override
        public void onActivityStopped(Activity activity) {
            Log.i("App", "onActivityStopped");
            appCount--;
        }

        // Counting on start rather than resume keeps an activity counted while it is only partly
        // covered.
        @Override
        public void onActivityStarted(Activity activity) {
            Log.i("App", "onActivityStarted");
            appCount++;

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {
            Log.i("App", "onActivityPaused");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Log.i("App", "onActivityCreated");
        }

    };

    /**
     * The order matters: the singleton must exist before anything that calls getInstance(), and
     * getApplication() already works because attachBaseContext ran before onCreate.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The version-check callback and the count helpers call getInstance(), so the singleton is
        // recorded before they are triggered.
        initApplication();
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        // Passes the Application from Tinker's ApplicationLike, so this relies on
        // tinkerApplicationLike set in attachBaseContext.
        initImageLoader(getApplication());
        initOkHttpManager();
        AppConfig.init(this);
        DataBindingUtil.setDefaultComponent(new AppComponent());
        // Passes this Application as the dialog context; the result arrives asynchronously in the
        // StringCallback.
        checkAppVersion(this);
        // Starts the heartbeat loop; the Handler was created on the main thread, so every tick
        // runs there.
        aliveHandler.post(aliveRunnable);
    }


    //使用okhttp
    private void initOkHttpManager() {
        // Builds the single OkHttpClient that OkHttpUtils will use for all requests from here on.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Request logging is added only when ApiConstant.DEBUG is set, so release builds send
        // requests without the logger interceptor.
        if (ApiConstant.DEBUG) {
            okHttpClientBuilder.addInterceptor(
                    new LoggerInterceptor("url")
            );
        }
        OkHttpUtils.initClient(okHttpClientBuilder.build());
    }

    /**
     * 安装tinker
     *
     * @param base
     */
    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void attachBaseContext(Context base) {
        // Runs before onCreate; MultiDex must be installed before classes in secondary dex files
        // are loaded, which is why it comes ahead of the Tinker setup.
        super.attachBaseContext(base);

        Log.i("tag", "attachBaseContext");
        MultiDex.install(base);
        //默认初始化
        tinkerApplicationLike = TinkerPatchApplicationLike.getTinkerPatchApplicationLike();
        // Initialises TinkerPatch with the loader-provided ApplicationLike and enables loading
        // patched native libraries by reflection, rollback on screen off and restart on screen
        // off.
        TinkerPatch.init(tinkerApplicationLike)
                .reflectPatchLibrary()
                .setPatchRollbackOnScreenOff(true)
                .setPatchRestartOnSrceenOff(true);

        // Asks TinkerPatch to fetch a patch update right after initialisation, passing false for
        // its flag.
        TinkerPatch.with().fetchPatchUpdate(false);

    }


    /**
     * Keeps the first instance only; a later call with instance already set leaves it untouched.
     */
    private void initApplication() {
        if (instance == null) {
            instance = this;
        }
    }

    /**
     * Static access point used throughout this class; it returns null if called before onCreate.
     */
    public static XwcApplicationLike getInstance() {
        return instance;
    }


    /**
     * Static, so it can be called with any Context; it creates the disk cache directory first
     * because UnlimitedDiskCache writes into it.
     */
    public static void initImageLoader(Context context) {
        // mkdirs also creates missing parent directories of AppConstant.IMAGECACHE_PATH; its
        // boolean result is ignored.
        File cacheDir = new File(AppConstant.IMAGECACHE_PATH);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // Decoded images are capped at 800x800 in memory and on disk, five loader threads run
        // FIFO, memory cache is 2 * 1024 * 1024 = 2 MiB, and the disk cache is capped at 500 *
        // 1024 * 1024 = 500 MiB or 500 files, named by URI hash code.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context)
                .memoryCacheExtraOptions(800, 800)
                // max width, max height，即保存的每个缓存文件的最大长宽
                .diskCacheExtraOptions(800, 800, null)
                .threadPoolSize(5)
                // 线程池内加载的数量
                .threadPriority(Thread.NORM_PRIORITY)
                // 设置图片下载的优先级
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                // You can pass your own memory cache implementation你可以通过自己的内存缓存实现
                .memoryCacheSize(2 * 1024 * 1024)
                .memoryCacheSizePercentage(13)
                // 缓存到内存的最大数据
                .diskCache(new UnlimitedDiskCache(cacheDir))
                // 你可以自定义缓存路径
                .diskCacheSize(500 * 1024 * 1024)
                // 缓存到文件的最大数据
                .diskCacheFileCount(500) // 文件数量
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator()) // 用URI的hashCode作为保存的文件名
                .imageDownloader(new BaseImageDownloader(context)) // default
                .build();
        // 全局初始化此配置
        ImageLoader.getInstance().init(config);
    }

    /**
     * Duplicates are not checked, so adding the same activity twice leaves two entries that each
     * need a removeActivity call.
     */
    public void addActivity(Activity activity) {
        mActivityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /**
     * Finishes every tracked activity in list order and then empties the list; any exception is
     * printed and the remaining activities stay unfinished.
     */
    public void exit() {
        try {
            for (Activity activity : mActivityList) {
                if (activity != null)
                    activity.finish();
            }

            // Clearing after the loop, not inside it, avoids changing the list while it is being
            // iterated.
            mActivityList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests a garbage collection in addition to the framework's default low-memory handling.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }


    /**
     * Finishes and removes only the most recently added activity; an empty list is a no-op.
     */
    public void popActivity() {
        try {
            if (mActivityList.size() > 0) {
                // The last element is the newest because addActivity always appends to the end of
                // the LinkedList.
                final Activity activity = mActivityList
                        .get(mActivityList.size() - 1);
                if (activity != null) {
                    activity.finish();
                    mActivityList.remove(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化数据内容。
     */
    @SuppressLint("InlinedApi")
    public void initPreferences() {
        // Runs the setup once; later calls return at once because the field is already set.
        if (sharedPreferences == null) {
            // From API 11 the file is opened with MODE_MULTI_PROCESS so other processes reading
            // "user_preferences" see updates; older versions fall back to MODE_PRIVATE.
            if (Build.VERSION.SDK_INT >= 11) {
                this.sharedPreferences = getApplication().getSharedPreferences(
                        "user_preferences",
                        Context.MODE_MULTI_PROCESS);
            } else {
                this.sharedPreferences = getApplication().getSharedPreferences(
                        "user_preferences", Context.MODE_PRIVATE);
            }
        }
    }

    /**
     * Writes with commit(), so the value is on disk when the call returns; a later getAccountData
     * in any thread sees it.
     */
    public void setAccountData(String key, String value) {
        initPreferences();
        this.sharedPreferences.edit().putString(key, value).commit();
    }

    /**
     * True for any stored key, including one whose stored value is an empty string.
     */
    public boolean hasAccountData(String key) {
        initPreferences();
        return this.sharedPreferences.contains(key);
    }

    /**
     * Missing keys come back as "", never null, so callers can call equals on the result directly,
     * as checkAppVersion does.
     */
    public String getAccountData(String key) {
        initPreferences();
        String value = this.sharedPreferences.getString(key, "");
        return value;
    }

    public void removeAccountData(String key) {
        initPreferences();
        this.sharedPreferences.edit().remove(key).commit();
    }

    /**
     * Removes the seven session keys one commit at a time, including "key_username"; the cached
     * countResult field is not reset here, only its stored JSON.
     */
    public void clearAccountData() {
        removeAccountData("key_userid");
        removeAccountData("key_password");
        removeAccountData("key_username");
        removeAccountData("key_token");
        removeAccountData("key_mobile");
        removeAccountData("key_avatar");
        removeAccountData("key_count");
        this.removeAccountData("last_time_token");

    }


    /**
     * Same as clearAccountData except that "key_username" is kept.
     */
    public void clearAccountDataWithoutName() {
        removeAccountData("key_userid");
        removeAccountData("key_password");
        removeAccountData("key_token");
        removeAccountData("key_mobile");
        removeAccountData("key_avatar");
        removeAccountData("key_count");
        this.removeAccountData("last_time_token");

    }

    /**
     * 获取个人的信息 数量
     */
    public void getCountInfo() {
        // Fires two independent requests whose callbacks may arrive in either order; both write
        // the shared count result through setCountResult and broadcast
        // "com.norvario.chd.count_received" on success.
        OkHttpNetManager.getInstance().requestCount(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(String s) {
                try {
                    // A JSONException from malformed input is caught below and the stored counts
                    // are left unchanged; errors from onError are ignored entirely.
                    CountResult result = JSON.parseObject(s, CountResult.class);
                    // Nothing is stored or broadcast unless the server reports success.
                    if (result.isSuccess()) {
                        // 试客消息数由另一个请求写入，先到时不能被这里整个换掉
                        CountResult old = getCountResult();
                        if (old != null) {
                            result.setTrySysMessageNum(old.getTrySysMessageNum());
                            result.setTryUserMessageNum(old.getTryUserMessageNum());
                        }
                        setCountResult(result);
                        Intent intent = new Intent("com.norvario.chd.count_received");
                        getApplication().sendBroadcast(intent);
                        // When TimeUtils.isAnotherDay reports that the stored time falls on
                        // another day, both daily cancel counters are reset to 0.
                        String lastTime = getInstance().getAccountData("cancel_order_count_time");
                        boolean flag = TimeUtils.isAnotherDay(lastTime);
                        if (flag){
                            getInstance().setCancelOrderCount(0);
                            getInstance().setCancelFlowOrderCount(0);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Second request: it only updates the two try message counts, so it must merge into
        // whatever result is already stored instead of replacing it.
        OkHttpNetManager.getInstance().requestTryMessageCount(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(String s) {
                try {
                    TryMessageNumModel result = JSON.parseObject(s, TryMessageNumModel.class);
                    if (result.isSuccess()) {
                        // If no count result has been stored yet, a fresh CountResult is created,
                        // so only the two try message fields are set in it.
                        CountResult countResult;
                        if (getCountResult() == null) {
                            countResult = new CountResult();
                        } else {
                            countResult = getCountResult();
                        }
                        // Only these two fields change; every other field of the stored result
                        // keeps the value written by the other request.
                        countResult.setTrySysMessageNum(result.getUnreadsysmsgnum());
                        countResult.setTryUserMessageNum(result.getUnreadnewscount());
                        setCountResult(countResult);
                        Intent intent = new Intent("com.norvario.chd.count_received");
                        getApplication().sendBroadcast(intent);
                        // Same daily reset as the first callback, so whichever response arrives
                        // first performs it.
                        String lastTime = getInstance().getAccountData("cancel_order_count_time");
                        boolean flag = TimeUtils.isAnotherDay(lastTime);
                        if (flag){
                            getInstance().setCancelOrderCount(0);
                            getInstance().setCancelFlowOrderCount(0);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /*----判断是否点过下单链接-------*/

    /**
     * 设置订单下单链接缓存（SharedPerferences）
     * @param o_num 订单编号
     * @param is_link 是否下单链接
     * @return
     */
    public boolean setOrderLinkIsChecked(String o_num, boolean is_link,int result) {
        // Stores two entries per order: the boolean under the order number itself and the int
        // under the number plus "result". For o_num "A1" the keys are "A1" and "A1result"; a null
        // o_num gives "null" and "nullresult".
        try {
            this.initPreferences();
            // The two values are committed separately, so a failure between them can leave only
            // the first one written.
            this.sharedPreferences.edit().putBoolean(String.valueOf(o_num), is_link).commit();
            // Any exception from either write is caught below and reported as false; true means
            // both commits were reached.
            this.sharedPreferences.edit().putInt(o_num + "result", result).commit();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取订单标签结果
     * @param o_num  订单编号
     * @return 订单标签结果（未保存时为1）
     */
    public int getOrderLinkCheckResult(String o_num) {
        // Returns 1 both when nothing was saved for this order and when reading throws.
        try {
            this.initPreferences();
            return this.sharedPreferences.getInt(o_num + "result", 1);
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 获取订单下单链接缓存
     * @param o_num  订单编号
     * @return 订单是否是下单链接
     */
    public boolean getOrderLinkIsChecked(String o_num) {
        // Reads the boolean saved under the bare order number; unsaved orders and read errors give
        // false.
        try {
            this.initPreferences();
            return this.sharedPreferences.getBoolean(String.valueOf(o_num), false);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查应用版本
     *
     * @param context
     */
    public void checkAppVersion(final Context context) {
        // Runs asynchronously; the context must still be usable for a dialog when the response
        // arrives, since showAlertDialog builds one from it.
        OkHttpNetManager.getInstance().requestVersion(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(String s) {
                try {
                    CheckVersionResult result = JSON.parseObject(s, CheckVersionResult.class);
                    // The chat-link preference is rewritten from every parsed response, even one
                    // that is not a success.
                    XwcApplicationLike.getInstance().setAccountData("key_qq", "mqqwpa://im/chat?chat_type=crm&uin=" + result.getQq() + "&version=1&src_type=web&web_src=http://m.vendor.example");
                    // On success the latest version name and code are saved before the comparison,
                    // so other screens can read them whether or not a dialog is shown.
                    if (result.isSuccess()) {
                        //设置最新的版本名
                        XwcApplicationLike.getInstance().setAccountData("lastest_version", result.getName());
                        //设置最新的版本号
                        XwcApplicationLike.getInstance().setAccountData("lastest_codeversion", String.valueOf(result.getCode()));
                        // The package name is fixed here rather than taken from the context; a
                        // NameNotFoundException lands in the generic catch below and skips the
                        // prompt.
                        PackageInfo pinfo = context.getPackageManager().getPackageInfo("com.norvario.chd", 16384);
                        //当前的版本号
                        int nowVersionCode = pinfo.versionCode;
                        // Type 2 never prompts, and a prompt needs a server code strictly greater
                        // than the installed one. Example: installed 40 and server 42 passes;
                        // server 40 does not.
                        if (result.getType() != 2 && result.getCode() > nowVersionCode) {
                            // Type 1 prompts even if the user chose to ignore this code; other
                            // types prompt unless "ignore_version_code" equals the server code.
                            // Example: type 0, code 42, ignore "42" gives no dialog.
                            if (result.getType() == 1 || !getAccountData("ignore_version_code").equals(String.valueOf(result.getCode()))) {
                                checkUpdate(result, context);
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * Thin wrapper kept so the version check has one entry point into the dialog.
     */
    private void checkUpdate(final CheckVersionResult result, Context context) {
        showAlertDialog(result, context);
    }

    /**
     * Builds and shows the update dialog only if none is already showing; the button set depends
     * on result.getType().
     */
    public void showAlertDialog(final CheckVersionResult result, Context context) {
        // mAlertDialog is never assigned in this class, so in practice isShow alone blocks a
        // second dialog.
        if (mAlertDialog == null && !isShow) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // setCancelable(false) means back or an outside tap cannot close it, and the literal
            // two-character sequence backslash-n in the server message becomes a real newline, so
            // "a\\nb" prints on two lines.
            builder.setTitle("有新版本可以更新")
                    .setMessage("版本:" + result.getName() + " \n更新内容:\n" + (result.getMessage().replace("\\n", "\n")))
                    .setCancelable(false)
                    .setPositiveButton("马上更新", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            XwcApplicationLike.getInstance().updateApp(result.getUrl(), result.getCode());
                            isShow = false;
                            dialog.dismiss();
                        }
                    });
            // Only type 0 gets the "later" and "ignore" buttons; any other type that reaches here
            // shows just the update button, so the user cannot dismiss it without updating.
            if (result.getType() == 0) {
                builder.setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        isShow = false;
                        dialog.dismiss();
                    }
                });
                builder.setNeutralButton("忽略本次更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setAccountData("ignore_version_code", String.valueOf(result.getCode()));
                        isShow = false;
                        dialog.dismiss();
                    }
                });
            }

            // isShow is set only after show() returns, so an exception while showing leaves it
            // false.
            AlertDialog alert = builder.create();
            alert.show();
            // Stays true until one of the buttons runs, since the dialog cannot be cancelled any
            // other way.
            isShow = true;
        }
    }

    /**
     * Hands the download to UpdateService; titleId is the version code plus ".apk", so version 42
     * gives "42.apk".
     */
    public void updateApp(String updateUrl, int version) {
        Intent intent = new Intent(this, UpdateService.class);
        intent.putExtra("updateUrl", updateUrl);
        // The extra keys "updateUrl" and "titleId" must match what UpdateService reads.
        intent.putExtra("titleId", version + ".apk");

        startService(intent);
    }

    /**
     * 获取当前的系统信息
     *
     * @return
     */
    public CountResult getCountResult() {
        // Always reads the stored JSON rather than trusting the field, so a value written by
        // another process is picked up.
        String json = XwcApplicationLike.getInstance().getAccountData("key_count");
        try {
            // If parsing throws, the exception is swallowed and the previously cached field is
            // returned instead.
            countResult = JSON.parseObject(json, CountResult.class);
        } catch (Exception e) {

        }
        // Can return null when nothing has been stored yet, which is why getCountInfo checks for
        // null before merging.
        return countResult;
    }


    /**
     * 设置当前的系统信息
     *
     * @param countResult
     */
    public void setCountResult(CountResult countResult) {
        // Updates the in-memory copy and the "key_count" preference together so both read paths
        // agree.
        this.countResult = countResult;
        //以json存储它的字段与对应值
        XwcApplicationLike.getInstance().setAccountData("key_count", JSON.toJSONString(countResult));
    }


    /**
     * Stored as a decimal string under "cancel_order_count_days", because setAccountData only
     * writes strings.
     */
    public void setCancelOrderCount(int count) {
        XwcApplicationLike.getInstance().setAccountData("cancel_order_count_days", count + "");
    }

    /**
     * An absent or empty value reads as 0; otherwise the stored decimal string is parsed back to
     * an int.
     */
    public int getCancelOrderCount() {
        return TextUtils.isEmpty(XwcApplicationLike.getInstance().getAccountData("cancel_order_count_days")) ? 0 :
                Integer.valueOf(XwcApplicationLike.getInstance().getAccountData("cancel_order_count_days"));

    }

    /**
     * Same storage scheme as setCancelOrderCount, under "flow_cancel_order_count_days".
     */
    public void setCancelFlowOrderCount(int count) {
        XwcApplicationLike.getInstance().setAccountData("flow_cancel_order_count_days", count + "");
    }

    public int getCancelFlowOrderCount() {
        return TextUtils.isEmpty(XwcApplicationLike.getInstance().getAccountData("flow_cancel_order_count_days")) ? 0 :
                Integer.valueOf(XwcApplicationLike.getInstance().getAccountData("flow_cancel_order_count_days"));

    }

    /**
     * Maps an order type to a preference key, parses that key's JSON into a RulemsgResult, and
     * returns null only if parsing throws.
     */
    public RulemsgResult getRuleResult(int ordertype) {
        String json = "";
        // Each case either returns or, after a parse exception, breaks out of the switch to the
        // final return null, so no case falls through into the next one.
        switch(ordertype){
            case 1:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_tb");
                try {
                    // A missing key gives "" from getAccountData, so what this returns for an
                    // unset rule depends on fastjson's handling of an empty string.
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 2:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_pctb");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 3:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_flowtb");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 4:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_mls");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 5:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_pcmls");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 6:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_tmall");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 7:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_special");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 8:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_pcflowtaobao");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 9:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_flowspecial");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 10:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_jd");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 11:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_mgj");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }

            case 12:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_jd_flow");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 13:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_try_taobao");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 14:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_try_special_taobao");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 99:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_payback");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 16:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_pdd_pay");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }

            case 17:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_pdd_special_pay");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 18:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_pdd_flow");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 19:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_pdd_special_flow");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            // Any type without its own case, including 15 and 20 or more, reads the same key as
            // type 1.
            default:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_tb");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
        }

        // Reached only after a parse exception in whichever case ran.
        return null;
    }
    /**
     * Same lookup as getRuleResult(int), except that for most types isOld == 0 selects the key
     * with "new" appended and any other value selects the plain key. Example: (3, 0) reads
     * "key_rule_flowtbnew" and (3, 1) reads "key_rule_flowtb".
     */
    public RulemsgResult getRuleResult(int ordertype,int isOld) {
        String json;
        switch(ordertype){
            case 1:
                // Only 0 counts as new; any other value, including negative ones, picks the plain
                // key.
                if (isOld == 0){
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_tbnew");
                }else{
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_tb");
                }
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 2:
                if (isOld == 0){
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_pctbnew");
                }else{
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_pctb");
                }
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 3:
                if (isOld == 0){
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_flowtbnew");
                }else{
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_flowtb");
                }
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 4:
                // Types 4, 5, 10 and 11 have only one key and ignore isOld.
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_mls");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 5:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_pcmls");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 6:
                if (isOld == 0){
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_tmallnew");
                }else{
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_tmall");
                }
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 7:
                if (isOld == 0){
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_specialnew");
                }else{
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_special");
                }
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 8:
                if (isOld == 0){
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_pcflowtaobaonew");
                }else{
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_pcflowtaobao");
                }
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 9:
                if (isOld == 0){
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_flowspecialnew");
                }else{
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_flowspecial");
                }
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 10:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_jd");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 11:
                json = XwcApplicationLike.getInstance().getAccountData("key_rule_mgj");
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }

            case 12:
                if (isOld == 0){
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_jd_flownew");
                }else{
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_jd_flow");
                }
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 13:
                if (isOld == 0){
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_try_taobaonew");
                }else{
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_try_taobao");
                }
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 14:
                if (isOld == 0){
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_try_special_taobaonew");
                }else{
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_try_special_taobao");
                }
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 16:
                if (isOld == 0){
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_pdd_paynew");
                }else{
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_pdd_pay");
                }
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }

            case 17:
                if (isOld == 0){
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_pdd_special_paynew");
                }else{
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_pdd_special_pay");
                }
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 18:
                if (isOld == 0){
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_pdd_flownew");
                }else{
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_pdd_flow");
                }
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 19:
                if (isOld == 0){
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_pdd_special_flownew");
                }else{
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_pdd_special_flow");
                }
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            case 99:
                if (isOld == 0){
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_paybacknew");
                }else{
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_payback");
                }
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
            // Unknown types fall back to the type 1 keys, still honouring isOld.
            default:
                if (isOld == 0){
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_tbnew");
                }else{
                    json = XwcApplicationLike.getInstance().getAccountData("key_rule_tb");
                }
                try {
                    return JSON.parseObject(json, RulemsgResult.class);
                } catch (Exception e) {
                    break;
                }
        }

        // As in the single-argument version, only a parse exception leads here.
        return null;
    }

    /**
     * 获取Manifest中的MetaData数据
     *
     * @param metaname
     * @return
     */
    public String getMetaData(String metaname) {
        // Returns null when the key is absent or the package cannot be found; a present key is
        // read with getString.
        String metadata = null;
        ApplicationInfo appinfo;
        try {
            appinfo = getApplication().getPackageManager().getApplicationInfo(getApplication().getPackageName(), PackageManager.GET_META_DATA);
            // containsKey is checked first, so a missing key leaves metadata as null.
            if (appinfo.metaData.containsKey(metaname)) {
                metadata = appinfo.metaData.getString(metaname);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return metadata;
    }

    /**
     * Depends on tinkerApplicationLike, so every helper that calls this only works after
     * attachBaseContext has run.
     */
    public Application getApplication() {
        return tinkerApplicationLike.getApplication();
    }

}
