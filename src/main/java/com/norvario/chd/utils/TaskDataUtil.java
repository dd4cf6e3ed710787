/*
 * Maps the numeric codes carried by task, platform and dispatch-preference data to display labels,
 * icons, help-page URLs and the Intent that opens the matching screen, all through static methods
 * with no state of their own. The predicate methods (flow, special, PC and the platform-family
 * tests) are the building blocks: the label, icon, URL and routing methods call them. When a code
 * belongs to more than one set, the order in which a routing method runs these tests decides which
 * screen it reaches. Account values such as the user id and an upload start time are read from the
 * XwcApplicationLike singleton, and web detail URLs are built through OkHttpNetManager from the
 * login parameters. A few methods act directly: they show toasts, open a chat window or launch
 * another app.
 */
package com.norvario.chd.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;

import com.norvario.chd.ApkFile;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.activity.order.TBDFOpeartionActivity;
import com.norvario.chd.activity.order.TBDFOperationNewActivity;
import com.norvario.chd.activity.order.TBLLIOperationActivity;
import com.norvario.chd.activity.order.TBLLTaskActivity;
import com.norvario.chd.activity.order.TBTaskDetailActivity;
import com.norvario.chd.activity.order.TaskDetailActivity;
import com.norvario.chd.activity.order.TaskDetailCollectionActivity;
import com.norvario.chd.activity.order.TaskDetailPayBackActivity;
import com.norvario.chd.activity.order.TaskDetailPayBackOldActivity;
import com.norvario.chd.activity.order.TaskDetailSpecialPayActivity;
import com.norvario.chd.activity.order.TaskDetailSpecialPayOldActivity;
import com.norvario.chd.activity.order.TaskDetailSpecialRefundActivity;
import com.norvario.chd.activity.order.TaskInfoActivity;
import com.norvario.chd.activity.order.TaskInfoCollectionActivity;
import com.norvario.chd.activity.order.TaskInfoPayBackActivity;
import com.norvario.chd.activity.order.TaskTaoCollectionNewActivity;
import com.norvario.chd.activity.order.TaskTaoNewActivity;
import com.norvario.chd.activity.order.TaskTaoPayBackActivity;
import com.norvario.chd.activity.order.TaskTaoPayBackOldActivity;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.DispatchHabitData;
import com.norvario.chd.data.TakeAccountsData;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.network.OkHttpNetManager;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Static helpers only; nothing here is instantiated or kept between calls.
 */
public class TaskDataUtil {

    /**
     * Platform code to name for codes 1 through 5. Any other code, including 0, gives an empty
     * string, so callers that splice the result into text get no platform name.
     */
    public static String getPlatString(int plat) {
        switch (plat) {
            case 1:
                return "淘宝";
            case 2:
                return "美丽说";
            case 3:
                return "京东";
            case 4:
                return "蘑菇街";
            case 5:
                return "拼多多";
            default:
                return "";
        }
    }

    /**
     * Codes 5 to 10 have their own labels. Code 20, and every other code including unknown ones,
     * gets the same catch-all label.
     */
    public static String getSpecialTypeString(int flashType) {
        switch (flashType) {
            case 5:
                return "淘口令";
            case 6:
                return "淘客秒拍";
            case 7:
                return "聚划算";
            case 8:
                return "淘金币";
            case 9:
                return "天天特价";
            case 10:
                return "淘抢购";
            case 20:
                return "其他渠道";
            default:
                return "其他渠道";
        }
    }

    /**
     * Task type to full screen title. Code 15 and any unlisted code give an empty string, and
     * getTaskInfoIntent passes that on unchanged as the web page title.
     */
    public static String getTaskTypeString(int taskType) {
        switch (taskType) {
            case 1:
                return "手机淘宝任务";
            case 2:
                return "电脑淘宝任务";
            case 3:
                return "手机浏览任务";
            case 4:
                return "手机美丽说任务";
            case 5:
                return "电脑美丽说任务";
            case 6:
                return "手机天猫任务";
            case 7:
                return "特别垫付任务";
            case 8:
                return "电脑浏览任务";
            case 9:
                return "特别浏览任务";
            case 10:
                return "手机京东任务";
            case 11:
                return "手机蘑菇街任务";
            case 12:
                return "手机京东浏览任务";
            case 13:
                return "试用任务详情";
            case 14:
                return "试用特别任务详情";
            case 16:
                return "手机拼多多垫付";
            case 17:
                return "手机拼多多特别垫付任务";
            case 18:
                return "手机拼多多浏览任务";
            case 19:
                return "手机拼多多特别浏览任务";
            case 20:
                return "手机淘宝打标任务";
            case 88:
                return "专属浏览任务";
            case 99:
                return "专属垫付任务";
            default:
                return "";
        }
    }

    /**
     * Variant used for push text. It has no labels for 13 and 14, so those give an empty string.
     * Codes 1, 2 and 6 carry advance-payment wording that getTaskTypeString leaves out; the
     * remaining codes return the same text.
     */
    public static String getTaskTypePushString(int taskType) {
        switch (taskType) {
            case 1:
                return "手机淘宝垫付任务";
            case 2:
                return "电脑淘宝垫付任务";
            case 3:
                return "手机浏览任务";
            case 4:
                return "手机美丽说任务";
            case 5:
                return "电脑美丽说任务";
            case 6:
                return "手机天猫垫付任务";
            case 7:
                return "特别垫付任务";
            case 8:
                return "电脑浏览任务";
            case 9:
                return "特别浏览任务";
            case 10:
                return "手机京东任务";
            case 11:
                return "手机蘑菇街任务";
            case 12:
                return "手机京东浏览任务";
            case 16:
                return "手机拼多多垫付";
            case 17:
                return "手机拼多多特别垫付任务";
            case 18:
                return "手机拼多多浏览任务";
            case 19:
                return "手机拼多多特别浏览任务";
            case 20:
                return "手机淘宝打标任务";
            case 88:
                return "专属浏览任务";
            case 99:
                return "专属垫付任务";
            default:
                return "";
        }
    }

    /**
     * Builds "device + kind(platform)". Example: task_type 8, type 4, all favourite flags 0, plat
     * 1, istmallflow 0 gives "电脑浏览+收藏+购物车(淘宝)". Task_type 1 on the same platform gives "手机垫付(淘宝)".
     */
    public static String getTaskTypeString2(TaskData taskData) {
        int taskType = taskData.getTask_type();
        String tfStr = "";
        String second = "";
        String third = "";
        // Only codes 2, 5 and 8 count as computer tasks. Everything else, including unknown codes,
        // is labelled as phone.
        if (TaskDataUtil.isPCTask(taskType)) {
            tfStr = "电脑";
        } else {
            tfStr = "手机";
        }

        // Flow codes take their middle label from the favourite and cart flags. Codes 13 and 14
        // are trial tasks, and every other code is labelled as an advance-payment task.
        if (TaskDataUtil.isFlowTask(taskType)) {
            second = getFlowAddServiceString(taskData);
        } else if ((taskType == 13 || taskType == 14)) {
            second = "试用";
        } else {
            second = "垫付";
        }

        // Platform 1 splits further: task_type 6 or istmallflow == 1 selects the second storefront
        // label. Other platforms use getPlatString, so an unknown plat leaves empty parentheses.
        if (taskData.getPlat() == 1) {
            if (isTMallTask(taskData)) {
                third = "天猫";
            } else {
                third = "淘宝";
            }
        } else {
            third = getPlatString(taskData.getPlat());
        }
        return String.format("%s%s(%s)", tfStr, second, third);
    }

    /**
     * The prefix is added for any nonzero istmallflow, while isTMallTask accepts only exactly 1. A
     * value such as 2 therefore adds the prefix here but is not a match there.
     */
    public static String getFlowTasServiceString(TaskData taskData) {
        String tmallService = "";
        if (taskData.getIstmallflow() == 0) {
            tmallService = "";
        } else {
            tmallService = "天猫";
        }
        String addService = getFlowAddServiceString(taskData);
        return String.format("%s%s", tmallService, addService);
    }

    /**
     * Only type 4 lists extras; any other type gives the plain browse label.
     */
    public static String getFlowAddServiceString(TaskData taskData) {
        String addService = "";
        if (taskData.getType() == 4) {
            String first = "浏览";
            String cart = "";
            String collection = "";
            // All three flags at 0 is treated as "no restriction" and shows every extra, not none
            // of them.
            if (taskData.getIs_fav_goods() == 0 && taskData.getIs_fav_cart() == 0
                    && taskData.getIs_fav_shop() == 0) {
                addService = "浏览+收藏+购物车";
            } else {
                // Goods and shop favourites share one label, so either flag at 1 adds it once.
                // Example: goods 1, shop 0, cart 0 gives "浏览+收藏"; cart 1 with the others 0 gives
                // "浏览+购物车". A flag value other than 0 or 1 adds nothing, so goods 2 with the
                // others 0 gives plain "浏览".
                if (taskData.getIs_fav_goods() == 1 || taskData.getIs_fav_shop() == 1) {
                    collection = "+收藏";
                } else {
                    collection = "";
                }
                if (taskData.getIs_fav_cart() == 1) {
                    cart = "+购物车";
                } else {
                    cart = "";
                }
                addService = String.format("%s%s%s", first, collection, cart);
            }
        } else {
            addService = "浏览";
        }
        return addService;
    }

    /**
     * Flow (browse) codes are 3, 8, 9, 12, 18 and 88. Code 9 is also in isSpecialTask, so the
     * routing methods' test order decides where it goes.
     */
    public static boolean isFlowTask(int taskType) {
        return taskType == 3 || taskType == 8 || taskType == 9 || taskType == 88 || taskType == 12
                || taskType == 18;
    }

    /**
     * Special codes are 7, 9, 17 and 19.
     */
    public static boolean isSpecialTask(int taskType) {
        return taskType == 7 || taskType == 9 || taskType == 19 || taskType == 17;
    }

    /**
     * True for task_type 6 or istmallflow exactly 1. The callers in this class check plat == 1
     * before using it.
     */
    public static boolean isTMallTask(TaskData taskData) {
        return taskData.getTask_type() == 6 || taskData.getIstmallflow() == 1;
    }

    /**
     * Codes 4 and 5 only.
     */
    public static boolean isMLSTask(TaskData taskData) {
        return taskData.getTask_type() == 4 || taskData.getTask_type() == 5;
    }

    /**
     * Codes 2, 5 and 8; getExampleActionUrl uses this to choose "web" over "mobile".
     */
    public static boolean isPCTask(int taskType) {
        return taskType == 8 || taskType == 5 || taskType == 2;
    }

    /**
     * Codes 1, 2, 6, 20, 88 and 99.
     */
    public static boolean isPickChooseBuyer(int taskType) {
        return taskType == 1 || taskType == 20 || taskType == 2 || taskType == 6 || taskType == 99
                || taskType == 88;
    }

    /**
     * The single | binds tighter than ||, so the expression is false for exactly 4, 5, 7 and 11
     * and true for every other code.
     */
    public static boolean isCheckLinkUrl(int taskType) {
        return taskType == 4 || taskType == 7 | taskType == 5 || taskType == 11 ? false : true;
    }

    /**
     * Gives the same result as isCheckLinkUrl: false for 4, 5, 7 and 11, and true for all other
     * codes, including unknown ones.
     */
    public static boolean isTaoBaoOrJD(int taskType) {
        return taskType == 4 || (taskType == 7 | taskType == 5) || taskType == 11 ? false : true;
    }

    /**
     * False for 4, 5, 10 and 11, true otherwise. The routing methods use it to decide whether the
     * newer operation and detail screens apply.
     */
    public static boolean isTaoBaoOrTm(int taskType) {
        return taskType == 4 || taskType == 5 || taskType == 11 || taskType == 10 ? false : true;
    }

    /**
     * Codes 88 and 99.
     */
    public static boolean isOwnTask(int taskType) {
        return taskType == 99 || taskType == 88;
    }

    /**
     * Codes 2, 8, 10 and 12.
     */
    public static boolean isCheckViewContent(int taskType) {
        return taskType == 2 || taskType == 10 || taskType == 8
                || taskType == 12;
    }

    /**
     * 获得任务详情列表
     *
     * @param context
     * @param tasktype
     * @param taskID
     */
    public static Intent getTaskInfoIntent(Context context, int tasktype, String taskID) {
        // Defaults isPayBackTask to 0, the ordinary-payment branch.
        return getTaskInfoIntent(context, tasktype, taskID, 0);
    }

    /**
     * Special is tested before flow, so code 9, which is in both sets, reaches the web page here
     * and not the flow list screen.
     */
    public static Intent getTaskInfoIntent(Context context, int tasktype, String taskID,
            int isPayBackTask) {
        Intent i = null;
        if (isSpecialTask(tasktype)) {
            if (tasktype == 17) { // 特别垫付
                i = new Intent(context, TaskInfoActivity.class);
                i.putExtra("taskID", taskID);
                i.putExtra("taskType", tasktype);
            } else if (tasktype == 19) { // 特别浏览
                i = new Intent(context, TaskInfoCollectionActivity.class);
                i.putExtra("taskID", taskID);
                i.putExtra("taskType", tasktype);
            } else {
                // Codes 7 and 9 open the server page with onlydetail set to 1, whereas
                // getTaskTaoIntent sends 0 for the same endpoint.
                HashMap<String, String> params = OkHttpNetManager.getInstance().getLoginParams();
                params.put("id", String.valueOf(taskID));
                params.put("task_type", String.valueOf(tasktype));
                params.put("onlydetail", String.valueOf(1));
                String url = OkHttpNetManager.getInstance()
                        .logrequest(ApiConstant.ORDERDETAIL_URL, params);
                i = new Intent(context, WebActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets this Intent be started from a non-Activity Context,
                // which Android otherwise refuses.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("title", getTaskTypeString(tasktype));
                i.putExtra("url", url);
                i.putExtra("id", taskID);
                i.putExtra("tasktype", tasktype);
                // Unlike getTaskTaoIntent, this path sends the popup flag as false.
                i.putExtra("isshowpopwindow", false);
            }
        } else if (isFlowTask(tasktype)) { //已转单列表
            i = new Intent(context, TaskInfoCollectionActivity.class);
            i.putExtra("taskID", taskID);
            i.putExtra("taskType", tasktype);
        } else {
            // Any nonzero isPayBackTask selects the refund screen, whereas getTaskDetailIntent
            // treats only exactly 1 as refund.
            if (isPayBackTask == 0) {// 普通垫付
                i = new Intent(context, TaskInfoActivity.class);
            } else { //返款
                i = new Intent(context, TaskInfoPayBackActivity.class);
            }
            i.putExtra("taskID", taskID);
            i.putExtra("taskType", tasktype);
        }
        return i;
    }

    /**
     * 获得任务详情
     *
     * @param context
     * @param tasktype
     */
    public static Intent getTaskDetailIntent(Context context, int tasktype, int isRefundTask,
            int isPayBackTask, int isOld) {
        // Flow is tested before special here, the opposite of getTaskInfoIntent, so code 9 gets a
        // flow detail screen and not a special one.
        Intent i = null;
        if (isFlowTask(tasktype)) { // 浏览
            // Every flow code passes isTaoBaoOrTm, so isOld alone decides here: 0 picks the first
            // screen, and any other value picks the collection detail screen.
            if (isTaoBaoOrTm(tasktype) && isOld == 0) {
                i = new Intent(context, TBLLTaskActivity.class);
            } else {
                i = new Intent(context, TaskDetailCollectionActivity.class);
            }
        } else if (isSpecialTask(tasktype)) { // 特别类任务详情
            // Both values of isOld open the same refund screen. Only the special payment case
            // below tells old from new.
            if (isRefundTask == 1) {
                if (isOld == 0) {
                    i = new Intent(context, TaskDetailSpecialRefundActivity.class);
                } else {
                    i = new Intent(context, TaskDetailSpecialRefundActivity.class);
                }
            } else {
                if (isOld == 0) {
                    i = new Intent(context, TaskDetailSpecialPayActivity.class);
                } else {
                    i = new Intent(context, TaskDetailSpecialPayOldActivity.class);
                }
            }
        } else {
            // Only exactly 1 marks a refund task here; any other value goes to ordinary payment.
            if (isPayBackTask == 1) {
                if (isOld == 0) {
                    i = new Intent(context, TaskDetailPayBackActivity.class);
                } else {
                    i = new Intent(context, TaskDetailPayBackOldActivity.class);
                }
            } else {
                // 普通垫付
                if (isTaoBaoOrTm(tasktype) && isOld == 0) {
                    i = new Intent(context, TBTaskDetailActivity.class);
                } else {
                    i = new Intent(context, TaskDetailActivity.class);
                }
            }
        }
        return i;
    }

    // monthnum：月接任务数量；weeknum 周；daynum 日
    public static String getDetailNumString(int monthnum, int weeknum,
            int daynum) {
        // Checks the limits from month to week to day and reports the first one that is used up.
        // When month and week both remain, the daily count is shown. Example: (0, 3, 1) gives
        // "(本月可接0单)", (5, 0, 1) gives "(本周可接0单)" and (5, 3, 2) gives "(今日可接2单)".
        if (monthnum <= 0) {
            return String.format("(本月可接%d单)", monthnum);
        } else if (weeknum <= 0) {
            return String.format("(本周可接%d单)", weeknum);
        } else {
            return String.format("(今日可接%d单)", daynum);
        }
    }

    /** 获取taob接单前进入的activity */
    public static Intent getTaskTaoIntent(Context context, int tasktype, String taskID, int isold) {
        // Defaults isPayBackTask to 0.
        return getTaskTaoIntent(context, tasktype, taskID, 0, isold);
    }

    /** 获取taob接单前进入的activity */
    public static Intent getTaskTaoIntent(Context context, int tasktype, String taskID,
            int isPayBackTask, int isold) {
        // Special is tested first, so code 9 also goes to the web page here, even though it is a
        // flow code.
        Intent i = null;
        if (isSpecialTask(tasktype)) {
            HashMap<String, String> params = OkHttpNetManager.getInstance().getLoginParams();
            params.put("id", String.valueOf(taskID));
            params.put("task_type", String.valueOf(tasktype));
            // Sends onlydetail 0 with the popup flag true, the reverse of the values
            // getTaskInfoIntent sends to the same endpoint.
            params.put("onlydetail", String.valueOf(0));
            String url = OkHttpNetManager.getInstance()
                    .logrequest(ApiConstant.ORDERDETAIL_URL, params);
            i = new Intent(context, WebActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("title", getTaskTypeString(tasktype));
            i.putExtra("url", url);
            i.putExtra("id", taskID);
            i.putExtra("tasktype", tasktype);
            i.putExtra("isshowpopwindow", true);
        } else if (isFlowTask(tasktype)) {
            // For flow codes, isold 0 picks the newer operation screen and any nonzero value picks
            // the collection screen.
            if (isTaoBaoOrTm(tasktype)) {
                if (isold == 0) {
                    i = new Intent(context, TBLLIOperationActivity.class);
                } else {
                    i = new Intent(context, TaskTaoCollectionNewActivity.class);
                }
            } else {
                i = new Intent(context, TaskTaoCollectionNewActivity.class);
            }
            i.putExtra("taskID", taskID);
            i.putExtra("taskType", tasktype);
        } else {
            // Exactly 0 means ordinary payment; any other value is routed as a refund task.
            if (isPayBackTask == 0) {
                if (isTaoBaoOrTm(tasktype)) {
                    if (isold == 0) {
                        // Code 20 is the only one with its own newer operation screen. Other codes
                        // that pass isTaoBaoOrTm with isold 0 share the other operation screen.
                        if (tasktype == 20) {
                            i = new Intent(context, TBDFOperationNewActivity.class);
                        } else {
                            i = new Intent(context, TBDFOpeartionActivity.class);
                        }
                    } else {
                        i = new Intent(context, TaskTaoNewActivity.class);
                    }
                } else {
                    i = new Intent(context, TaskTaoNewActivity.class);
                }
            } else { // 返款任务
                if (isold == 0) {
                    i = new Intent(context, TaskTaoPayBackActivity.class);
                } else {
                    i = new Intent(context, TaskTaoPayBackOldActivity.class);
                }
            }
            // Every native screen chosen in this method receives the same two extras under the
            // same keys.
            i.putExtra("taskID", taskID);
            i.putExtra("taskType", tasktype);
        }
        return i;
    }

    /**
     * 获得任务类型图标
     *
     * @param taskType
     * @return
     */
    public static Drawable getTaskTypeDrawable(int taskType) {
        // Only three icons are used. Codes 2 and 5 get the computer icon, and 3, 8 and 9 get the
        // flow icon. Every other code, including flow codes 12, 18 and 88 and unknown codes, gets
        // the phone icon.
        switch (taskType) {
            case 1://手机淘宝
                return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
            case 2://电脑淘宝
                return ViewUtil.getDrawableResourceInteger(R.drawable.diannaodan);
            case 3://手机浏览
                return ViewUtil.getDrawableResourceInteger(R.drawable.liuliangrenwu);
            case 4://手机美丽说
                return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
            case 5://电脑美丽说
                return ViewUtil.getDrawableResourceInteger(R.drawable.diannaodan);
            case 6://手机天猫
                return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
            case 20://打标
                return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
            case 7://特别垫付
                return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
            case 8://电脑浏览
                return ViewUtil.getDrawableResourceInteger(R.drawable.liuliangrenwu);
            case 9://特别浏览
                return ViewUtil.getDrawableResourceInteger(R.drawable.liuliangrenwu);
            case 10:
                return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
            case 11://手机蘑菇街
                return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
            default:
                return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
        }
    }

    /**
     * 获取平台icon
     *
     * @param taskData
     * @return
     */
    public static Drawable getPlatDrawable(TaskData taskData) {
        // Platform 1 chooses between two icons using isTMallTask. An unknown platform falls back
        // to the plain platform-1 icon.
        int plat = taskData.getPlat();
        if (plat == 1) {
            if (isTMallTask(taskData)) {//天猫
                return ViewUtil.getDrawableResourceInteger(R.drawable.tianmoxiao);
            } else {//淘宝
                return ViewUtil.getDrawableResourceInteger(R.drawable.taobao);
            }
        } else if (plat == 2) {//美丽说
            return ViewUtil.getDrawableResourceInteger(R.drawable.meilishuo);
        } else if (plat == 3) {//京东
            return ViewUtil.getDrawableResourceInteger(R.drawable.jingdong_xiao);
        } else if (plat == 4) {//蘑菇街
            return ViewUtil.getDrawableResourceInteger(R.drawable.mogujie_xiao);
        } else if (plat == 5) {//拼多多
            return ViewUtil.getDrawableResourceInteger(R.drawable.pdd_xiao);
        }
        return ViewUtil.getDrawableResourceInteger(R.drawable.taobao);
    }

    /**
     * 获取平台icon-带圆角
     *
     * @param plat
     * @return
     */
    public static Drawable getPlatDrawableRound(int plat) {
        // An unknown code gets the same icon as code 1.
        if (plat == 1) {//淘宝
            return ViewUtil.getDrawableResourceInteger(R.drawable.icon_taobao);
        } else if (plat == 2) {//美丽说
            return ViewUtil.getDrawableResourceInteger(R.drawable.icon_meilishuo);
        } else if (plat == 3) {//京东
            return ViewUtil.getDrawableResourceInteger(R.drawable.icon_jingdong);
        } else if (plat == 4) {//蘑菇街
            return ViewUtil.getDrawableResourceInteger(R.drawable.icon_mogujie);
        } else if (plat == 5) {//拼多多
            return ViewUtil.getDrawableResourceInteger(R.drawable.icon_pdd);
        }
        return ViewUtil.getDrawableResourceInteger(R.drawable.icon_taobao);
    }

    /**
     * 获取平台icon-带圆角
     *
     * @param plat
     * @return
     */
    public static Drawable getPlatDrawableRoundSmall(int plat) {
        // Code 5 reuses the icon from getPlatDrawableRound instead of a selection-style one.
        // Unknown codes get the code-1 icon.
        if (plat == 1) {//淘宝
            return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_taobao);
        } else if (plat == 2) {//美丽说
            return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_meilishuo);
        } else if (plat == 3) {//京东
            return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_jingdong);
        } else if (plat == 4) {//蘑菇街
            return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_mogujie);
        } else if (plat == 5) {//拼多多
            return ViewUtil.getDrawableResourceInteger(R.drawable.icon_pdd);
        }
        return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_taobao);
    }

    /**
     * 获取平台icon-带圆角
     *
     * @param plat
     * @return
     */
    public static Drawable getPlatDrawableRoundSmallGray(int plat) {
        // Gray counterpart of getPlatDrawableRoundSmall, with its own code-5 icon. Unknown codes
        // fall back to code 1's gray icon.
        if (plat == 1) {//淘宝
            return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_taobao_gray);
        } else if (plat == 2) {//美丽说
            return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_meilishuo_gray);
        } else if (plat == 3) {//京东
            return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_jingdong_gray);
        } else if (plat == 4) {//蘑菇街
            return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_mogujie_gray);
        } else if (plat == 5) {//拼多多
            return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_pdd_gray);
        }
        return ViewUtil.getDrawableResourceInteger(R.drawable.xuanzhe_taobao_gray);
    }

    /**
     * 获得平台图标:绑定掌柜/买手
     *
     * @param plat
     * @return
     */
    public static Drawable getPlatDrawableBindBuyer(int plat) {
        // Icons for the account-binding screens. Code 5 shares its icon with getPlatDrawable, and
        // unknown codes get the code-1 icon.
        if (plat == 1) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.rwgl_wangwang);
        } else if (plat == 2) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.bdmh_meilishuologo);
        } else if (plat == 3) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.zhanghaoz_jd);
        } else if (plat == 4) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.zhanghao_mogujie);
        } else if (plat == 5) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.pdd_xiao);
        }
        return ViewUtil.getDrawableResourceInteger(R.drawable.rwgl_wangwang);
    }

    /**
     * 获得排序方式文字
     *
     * @param tasktype
     * @param position 排序方式
     * @return
     */
    public static Spanned getPositionString(int tasktype, String position) {
        // For codes 4, 10 and 11, the server text is rendered as HTML without change.
        if (tasktype == 10 || tasktype == 11 || tasktype == 4) {//京东、蘑菇街、美丽说直接显示
            return Html.fromHtml(position);
        } else {
            // Position must not be null on this path, since equals is called on it. Any value
            // other than the two checked here, including an empty string, shows the sales-sort
            // label.
            if (position.equals("综合")) {
                return Html.fromHtml("综合排序");
            } else if (position.equals("直通车")) {
                // Computer tasks get the short highlight, while phone tasks get extra hint text in
                // the same colour.
                if (isPCTask(tasktype)) {
                    return Html
                            .fromHtml("综合排序 <font color='#ff5722'>直通车</font>");
                } else {
                    return Html.fromHtml(
                            "综合排序 <font color='#ff5722'>直通车(左上角有hot标)</font>");
                }
            } else {
                return Html.fromHtml("销量排序");
            }
        }
    }

    /**
     * 判断图片是否超时
     *
     * @param path       图片路径
     * @param overtime   超时时间(小时为单位)
     * @param taskid     订单id
     * @param isflow
     * @return
     */
    public static boolean isImageOverTime(String path, int overtime, String taskid, int isflow) {
        // -1 means "no recorded start time" and sends the check to the age rule below.
        Long time = -1l;
        // The key is a plain concatenation, e.g. taskid "123" and isflow 1 give "1231".
        String str = "" + taskid + isflow;
        if(XwcApplicationLike.getInstance().hasAccountData(str)){
            // A stored value that does not parse leaves time at -1, so the age rule is used
            // instead.
            try {
                time = Long.valueOf(XwcApplicationLike.getInstance().getAccountData(str));
            } catch (NumberFormatException e) {}
        }
        // A null path, a missing file or a lastModified of 0 (what File returns when the time is
        // unavailable) all end in false, so the image is accepted.
        if (path != null) {
            File impFile = new File(path);
            if (impFile.exists()) {
                long impTime = impFile.lastModified();
                if (impTime != 0) {
                    if (time != -1) {
                        // With a recorded start time, any image last modified before it is
                        // rejected with a toast. The overtime hours are ignored in this case.
                        if (impTime - time < 0) {
                            Util.toastShortShow(XwcApplicationLike.getInstance().getApplication(), "请上传开始操作任务后的截图");
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        // Without a start time, the file's age in milliseconds is compared with
                        // overtime hours. Example: overtime 2 gives 2 × 1000 × 60 × 60 = 7,200,000
                        // ms, so a file modified three hours ago returns true and shows the toast.
                        long timeout = System.currentTimeMillis() - impTime;
                        long needTimeout = overtime * 1000 * 60 * 60;
                        if (timeout > needTimeout) {
                            Util.toastShortShow(XwcApplicationLike.getInstance().getApplication(), "请上传" + overtime + "小时内的任务截图");
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 启动客服
     *
     * @param context
     */
    public static void startChatService(Context context, int plat) {
        // Platform 1 opens the SobotApi chat window, with the stored user id used as both uid and
        // nickname. Every other platform code opens the chat link stored in account data instead.
        if (plat == 1) {
            Information info = new Information();
            info.setAppKey("YOUR_SOBOT_APP_KEY");
            info.setColor("");
            info.setUid(XwcApplicationLike.getInstance().getAccountData("key_userid"));
            info.setNickName(XwcApplicationLike.getInstance().getAccountData("key_userid"));
            info.setPhone("");
            info.setEmail("");
            info.setBackOrClose(true);
            SobotApi.startSobotChat(context, info);//添加聊天窗口
        } else {
            //QQ客服
            if (ApkFile.isAPKinstall(context, "com.tencent.mobileqq")) {
                // The stored value is parsed as a URI as it is, and its scheme decides which app
                // handles ACTION_VIEW.
                Uri uri = Uri.parse(XwcApplicationLike.getInstance().getAccountData("key_qq"));
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(i);
            } else {
                Util.toastShortShow(context, "请先安装手机QQ");
            }
        }
    }

    /**
     * 根据平台类型打开对应客户端
     *
     * @param context
     * @param taskData
     */
    public static void startAPPClientAndToast(Context context, TaskData taskData) {
        // Each code from 1 to 5 maps to a package name and an install prompt for
        // Util.startAPPClientAndToast. Codes outside that range do nothing.
        int mPlat = taskData.getPlat();
        if (mPlat == 1) {//淘宝
            Util.startAPPClientAndToast(context, "com.taobao.taobao", "请先安装手机淘宝客户端");
        } else if (mPlat == 2) {//美丽说
            Util.startAPPClientAndToast(context, "com.meilishuo", "请先安装手机美丽说客户端");
        } else if (mPlat == 3) {//京东
            Util.startAPPClientAndToast(context, "com.jingdong.app.mall", "请先安装手机京东客户端");
        } else if (mPlat == 4) {//蘑菇街
            Util.startAPPClientAndToast(context, "com.mogujie", "请先安装手机蘑菇街客户端");
        } else if (mPlat == 5) {//拼多多
            Util.startAPPClientAndToast(context, "com.xunmeng.pinduoduo", "请先安装手机拼多多客户端");
        }
    }

    /**
     * Codes 1 and 2 only; 0 and any other value give an empty label.
     */
    public static String getIsSpecialTypeString(int mMatest) {
        switch (mMatest) {
            case 1:
                return "普通";
            case 2:
                return "特别";
            default:
                return "";
        }
    }

    /**
     * Codes 1 and 2 only; 0 means "not set" in the dispatch builders, which skip it before
     * calling.
     */
    public static String getDeviceTypeString(int mDevicetype) {
        switch (mDevicetype) {
            case 1:
                return "手机";
            case 2:
                return "电脑";
            default:
                return "";
        }
    }

    /**
     * Codes 1 and 2 only. The dispatch builders call this only for nonzero values.
     */
    public static String getPayBackTypeString(int mPayBackType) {
        switch (mPayBackType) {
            case 1:
                return "平台返款";
            case 2:
                return "商家返款";
            default:
                return "";
        }
    }

    /**
     * Codes 1 and 2 only; anything else gives an empty label.
     */
    public static String getTbPlatTypeString(int mTbPlatType) {
        switch (mTbPlatType) {
            case 1:
                return "淘宝";
            case 2:
                return "天猫";
            default:
                return "";
        }
    }

    /**
     * Unlike the other label helpers, 0 has a label here, but the dispatch builders skip payType 0
     * before calling it.
     */
    public static String getPayTypeString(int mPayType) {
        switch (mPayType) {
            case 0:
                return "全部";
            case 1:
                return "垫付任务";
            case 2:
                return "浏览任务";
            default:
                return "";
        }
    }

    /**
     * A maximum of 1550 is shown as open-ended. Example: (100, 1550) gives "100元以上", and (50, 200)
     * gives "50-200元".
     */
    public static String getMoneyRange(int price_min, int price_max) {
        if (price_max == 1550) {
            return price_min + "元以上";
        }
        return String.format("%d-%d元", price_min, price_max);
    }

    /**
     * Delegates to the deprecated five-argument overload, so special type and price range are not
     * shown.
     */
    @Deprecated
    public static String getDispatchModeString(int plat, DispatchHabitData habitData) {
        return getDispatchModeString(plat, habitData.getDevicetype(), habitData.getTmallplat(),
                habitData.getPaytype(), habitData.getBacktype());
    }

    /**
     * Unpacks all eight preference fields into the full overload below.
     */
    public static String getDispatchModeString(TakeAccountsData takeAccountsData) {
        return getDispatchModeString(takeAccountsData.getPlat(), takeAccountsData.getSpecialtype(),
                takeAccountsData.getDevicetype(), takeAccountsData.getTmallplat(),
                takeAccountsData.getPaytype(), takeAccountsData.getBacktype(),
                takeAccountsData.getPrice_min(), takeAccountsData.getPrice_max());
    }

    public static String getDispatchModeString(int plat, int isSpecialType, int deviceType, int tbPlatType, int payType, int payBackType,
                                               int priceMin, int priceMax) {
        String dispatchModeString = "";
        // Platform 1 collects only the filters that are set (nonzero) and joins them with "/".
        if (plat == 1) {
            ArrayList<String> dispatchList = new ArrayList<>();
            if(isSpecialType != 0) {
                dispatchList.add(getIsSpecialTypeString(isSpecialType));
            }
            // Special type 2 drops the device and storefront filters even when they are set.
            if(isSpecialType != 2) {
                if (deviceType != 0) {
                    dispatchList.add(getDeviceTypeString(deviceType));
                }
                if (tbPlatType != 0) {
                    dispatchList.add(getTbPlatTypeString(tbPlatType));
                }
            }
            if (payType != 0) {
                dispatchList.add(getPayTypeString(payType));
            }
            // The refund type is shown only when payType is not 2.
            if (payType != 2) {
                if (payBackType != 0) {
                    dispatchList.add(getPayBackTypeString(payBackType));
                }
            }
            // Price is shown when min is nonzero or max is set below 1550, so (0, 0) and (0, 1550)
            // both count as no limit. Example: (0, 300) adds "0-300元".
            if(priceMin != 0 || (priceMax != 0 && priceMax < 1550)) {
                dispatchList.add(getMoneyRange(priceMin, priceMax));
            }
            // Example: special 2, device 1, storefront 1, payType 1, backType 1, price (0, 0)
            // gives "特别/垫付任务/平台返款", because device and storefront were dropped.
            if (dispatchList.size() == 0) {
                dispatchModeString = "系统默认全部";
            } else {
                StringBuilder sb = new StringBuilder();
                // Appends "/" after every element except the last, the same as joining with "/".
                for (int i = 0; i <= dispatchList.size() - 1; i++) {
                    if (i == dispatchList.size() - 1) {
                        sb.append(dispatchList.get(i));
                    } else {
                        sb.append(dispatchList.get(i) + "/");
                    }
                }
                dispatchModeString = sb.toString();
            }
        } else if (plat == 5) {
            // Starts with two fixed entries, so a size of 2 below means no filter was added and
            // the short "all" label is used.
            ArrayList<String> dispatchList = new ArrayList<>();
            dispatchList.add("手机");
            dispatchList.add("拼多多");
            if(isSpecialType != 0) {
                dispatchList.add(getIsSpecialTypeString(isSpecialType));
            }
            if (payType != 0) {
                dispatchList.add(getPayTypeString(payType));
            }
            // Price is listed only for payType 1.
            if (payType == 1) {
                if(priceMin != 0 || (priceMax != 0 && priceMax < 1550)) {
                    dispatchList.add(getMoneyRange(priceMin, priceMax));
                }
            }
            if (dispatchList.size() == 2) {
                dispatchModeString = "全部";
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i <= dispatchList.size() - 1; i++) {
                    if (i == dispatchList.size() - 1) {
                        sb.append(dispatchList.get(i));
                    } else {
                        sb.append(dispatchList.get(i) + "/");
                    }
                }
                dispatchModeString = sb.toString();
            }
        } else if (plat == 3) {
            ArrayList<String> dispatchList = new ArrayList<>();
            dispatchList.add("手机");
            dispatchList.add("京东");
            if (payType != 0) {
                dispatchList.add(getPayTypeString(payType));
            }
            // Here price is listed only when payType is 0, the opposite of the platform-5 branch.
            if (payType == 0) {
                if(priceMin != 0 || (priceMax != 0 && priceMax < 1550)) {
                    dispatchList.add(getMoneyRange(priceMin, priceMax));
                }
            }
            // Same two fixed entries as platform 5, so size 2 again means no filter.
            if (dispatchList.size() == 2) {
                dispatchModeString = "全部";
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i <= dispatchList.size() - 1; i++) {
                    if (i == dispatchList.size() - 1) {
                        sb.append(dispatchList.get(i));
                    } else {
                        sb.append(dispatchList.get(i) + "/");
                    }
                }
                dispatchModeString = sb.toString();
            }
        } else {
            // Other platforms always get fixed phone/platform/payment text, with the price placed
            // before the refund label. Example: plat 2, backType 2, price (10, 100) gives
            // "手机/美丽说/垫付任务/10-100元/商家返款".
            if (payBackType != 0) {
                if(priceMin == 0 && (priceMax == 0 || priceMax >= 1550)) {
                    dispatchModeString = String.format("手机/%s/垫付任务/%s", TaskDataUtil.getPlatString(plat), getPayBackTypeString(payBackType));
                } else {
                    dispatchModeString = String.format("手机/%s/垫付任务/%s/%s", TaskDataUtil.getPlatString(plat), getMoneyRange(priceMin, priceMax), getPayBackTypeString(payBackType));
                }
            } else {
                if(priceMin == 0 && (priceMax == 0 || priceMax >= 1550)) {
                    dispatchModeString = String.format("手机/%s/垫付任务", TaskDataUtil.getPlatString(plat));
                } else {
                    dispatchModeString = String.format("手机/%s/垫付任务/%s", TaskDataUtil.getPlatString(plat), getMoneyRange(priceMin, priceMax));
                }
            }
        }
        return dispatchModeString;
    }

    @Deprecated
    public static String getDispatchModeString(int plat, int deviceType, int tbPlatType,
                                               int payType, int payBackType) {
        // Same rules as the newer overload, minus special type and price. Non-platform-1 codes
        // show only the optional refund label.
        String dispatchModeString = "";
        if (plat == 1) {
            ArrayList<String> dispatchList = new ArrayList<>();
            if (deviceType != 0) {
                dispatchList.add(getDeviceTypeString(deviceType));
            }
            if (tbPlatType != 0) {
                dispatchList.add(getTbPlatTypeString(tbPlatType));
            }
            if (payType != 0) {
                dispatchList.add(getPayTypeString(payType));
            }
            if (payType != 2) {
                if (payBackType != 0) {
                    dispatchList.add(getPayBackTypeString(payBackType));
                }
            }
            if (dispatchList.size() == 0) {
                dispatchModeString = "系统默认全部";
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i <= dispatchList.size() - 1; i++) {
                    if (i == dispatchList.size() - 1) {
                        sb.append(dispatchList.get(i));
                    } else {
                        sb.append(dispatchList.get(i) + "/");
                    }
                }
                dispatchModeString = sb.toString();
            }
        } else {
            if (payBackType != 0) {
                dispatchModeString = String.format("手机/%s/垫付任务/%s", TaskDataUtil.getPlatString(plat), getPayBackTypeString(payBackType));
            } else {
                dispatchModeString = String.format("手机/%s/垫付任务", TaskDataUtil.getPlatString(plat));
            }
        }
        return dispatchModeString;
    }

    /**
     * 获取买手状态
     *
     * @param status
     * @return
     */
    public static String getBuyerStatusString(int status) {
        // Status 0 to 3 map to review states; any other value, including negatives, gives "未知".
        return status == 0 ? "审核中" : status == 1 ? "审核通过" :
        status == 2 ? "审核未通过" : status == 3 ? "已冻结" : "未知";
    }

    /**
     * 获取引导页面网址
     *
     * @param plat
     * @param tasktype
     * @param isPayBack
     * @return
     */
    public static String getExampleActionUrl(int plat, int tasktype, boolean isPayBack, int step) {
        // The switch has no default, so an unknown plat keeps "tb".
        String strPlat = "tb";
        switch (plat) {
            case 1:
                strPlat = "tb";
                break;
            case 2:
                strPlat = "mls";
                break;
            case 3:
                strPlat = "jd";
                break;
            case 4:
                strPlat = "mgj";
                break;
            case 5:
                strPlat = "pdd";
                break;
        }
        String strType = isPCTask(tasktype) ? "web" : "mobile";//发布平台
        String strTaskType = "";//发布任务类型
        // Flow is tested before isPayBack, so a flow code always gives "ll" whatever isPayBack
        // says.
        if (isFlowTask(tasktype)) {
            strTaskType = "ll";//流量
        } else if (isPayBack) {
            strTaskType = "hg";
        } else {
            strTaskType = "df";
        }
        // Example: plat 3, tasktype 1, isPayBack false, step 2 gives EXAMPLE_URL +
        // "example_mobile_jd_df_2".
        return String.format("%sexample_%s_%s_%s_%s", ApiConstant.EXAMPLE_URL, strType, strPlat, strTaskType, step);
    }

    /**
     * 获取引导页面网址
     *
     * @param plat
     * @param tasktype
     * @param isPayBack
     * @return
     */
    public static String getNewExampleActionUrl(int plat, int tasktype, boolean isPayBack, int step) {
        // Same platform mapping and defaults as getExampleActionUrl.
        String strPlat = "tb";
        switch (plat) {
            case 1:
                strPlat = "tb";
                break;
            case 2:
                strPlat = "mls";
                break;
            case 3:
                strPlat = "jd";
                break;
            case 4:
                strPlat = "mgj";
                break;
            case 5:
                strPlat = "pdd";
                break;
        }
        String strType = isPCTask(tasktype) ? "web" : "mobile";//发布平台
        String strTaskType = "";//发布任务类型
        if (isFlowTask(tasktype)) {
            strTaskType = "ll";//流量
        } else if (isPayBack) {
            strTaskType = "hg";
        } else {
            strTaskType = "df";
        }
        // Differs from getExampleActionUrl only by the "new_" prefix. Example: plat 1, tasktype 8,
        // step 1 gives EXAMPLE_URL + "new_example_web_tb_ll_1".
        return String.format("%snew_example_%s_%s_%s_%s", ApiConstant.EXAMPLE_URL, strType, strPlat, strTaskType, step);
    }

}
