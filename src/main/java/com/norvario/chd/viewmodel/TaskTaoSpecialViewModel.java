/*
 * Supplies the display text and view visibility for a task detail screen through Android data
 * binding. The state is a TaskData with an isOld flag, plus favourite/cart/shop flags and a type
 * number set one by one. Each @Bindable getter derives its value from that state on every call.
 * Setters store a value and then call notifyPropertyChanged for that property and for every
 * derived property, so bound views read them again. Until setTaskData or the one-argument
 * constructor supplies a TaskData, the task-based getters return empty strings, GONE or a default
 * label.
 */
package com.norvario.chd.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.data.RulemsgResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;

//淘口令特有属性
public class TaskTaoSpecialViewModel extends BaseObservable {

    /**
     * Only the prepaid-amount text is announced here; bindings that read the other task-based
     * properties before this point got their default values.
     */
    public TaskTaoSpecialViewModel(TaskData taskData){
        this.taskData = taskData;
        notifyPropertyChanged(BR.allPayMoneyString);
    }

    public TaskTaoSpecialViewModel() {

    }

    /**
     * isOld is kept only to pick between rule message sets in the three note getters, so it must
     * be set together with the task that those getters read.
     */
    public void setTaskData(TaskData taskData,int isOld) {
        this.taskData = taskData;
        this.isOld = isOld;

        notifyPropertyChanged(BR.allPayMoneyString);
        notifyPropertyChanged(BR.seeExampleVisibility);
        notifyPropertyChanged(BR.remarkString);
        notifyPropertyChanged(BR.step1NoteString);
        notifyPropertyChanged(BR.pddVis);
        notifyPropertyChanged(BR.shopName);
        notifyPropertyChanged(BR.pddSinglePrice);
        notifyPropertyChanged(BR.pddTuanPrice);
        notifyPropertyChanged(BR.pddCompltePrice);
        notifyPropertyChanged(BR.taskTypeStringDetailString);
        notifyPropertyChanged(BR.typeString);
        notifyPropertyChanged(BR.flashType);
        notifyPropertyChanged(BR.taoKeyPic);
        notifyPropertyChanged(BR.buyNumSpecString);
        notifyPropertyChanged(BR.buyType);
        notifyPropertyChanged(BR.priceRange);
        notifyPropertyChanged(BR.noteString);
        notifyPropertyChanged(BR.step1NoteString);
        notifyPropertyChanged(BR.step2NoteString);

    }

    /**
     * Source for almost every derived property; null means no task is loaded yet.
     */
    private TaskData taskData;
    private int isOld;


    /**
     * Drives the attached-task visibility and the step 2 title; the value 4 is the only one those
     * getters test for.
     */
    private int type;
    private int is_fav_goods; //是否收藏商品 0否 1是
    private int is_fav_cart; //是否加入购物车 0否 1是
    private int is_fav_shop; //是否关注店铺 0否 1是
    private int takType;
    private String taskID;

    @Bindable
    public int getIs_fav_goods() {
        return is_fav_goods;
    }

    /**
     * The step 2 title depends on this flag, so it is notified as well.
     */
    public void setIs_fav_goods(int is_fav_goods) {
        this.is_fav_goods = is_fav_goods;
        notifyPropertyChanged(BR.is_fav_goods);
        notifyPropertyChanged(BR.step2TitleString);
    }

    @Bindable
    public int getIs_fav_cart() {
        return is_fav_cart;
    }

    public void setIs_fav_cart(int is_fav_cart) {
        this.is_fav_cart = is_fav_cart;
        notifyPropertyChanged(BR.is_fav_cart);
        notifyPropertyChanged(BR.step2TitleString);
    }

    @Bindable
    public int getIs_fav_shop() {
        return is_fav_shop;
    }

    public void setIs_fav_shop(int is_fav_shop) {
        this.is_fav_shop = is_fav_shop;
        notifyPropertyChanged(BR.is_fav_shop);
        notifyPropertyChanged(BR.step2TitleString);
    }

    @Bindable
    public int getTakType() {
        return takType;
    }

    public void setTakType(int takType) {
        this.takType = takType;
        notifyPropertyChanged(BR.takType);
    }

    @Bindable
    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
        notifyPropertyChanged(BR.taskID);
    }

    @Bindable
    public int getType() {
        return type;
    }

    /**
     * Two properties are derived from type, so both are notified along with type itself.
     */
    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
        notifyPropertyChanged(BR.attachTaskVisibility);
        notifyPropertyChanged(BR.step2TitleString);
    }

    @Bindable
    public int getAttachTaskVisibility() {
       return this.type == 4 ? View.VISIBLE : View.GONE;
    }

    /**
     * For type 4 the title comes from the three flags: all zero gives the combined title, goods or
     * shop set gives the favourite part, and cart set appends the cart part; e.g. goods=1, shop=0,
     * cart=1 yields "收藏+购物车任务". Any other type yields the value-added title.
     */
    @Bindable
    public String getStep2TitleString() {
        String title = "";
        if(this.type == 4) {
            if(is_fav_goods == 0 && is_fav_cart == 0 && is_fav_shop == 0) {
                title = "收藏+购物车";
            } else {
                // If flags hold values other than 0 or 1 and are not all zero, neither part is
                // added and the title is just "任务".
                if(is_fav_goods == 1 || is_fav_shop == 1) {
                    title = "收藏";
                }
                if(is_fav_cart == 1) {
                    if(TextUtils.isEmpty(title)) {
                        title = "购物车";
                    } else {
                        title += "+购物车";
                    }
                }
            }
            title += "任务";
        } else {
            title = "增值任务";
        }
        return title;
    }

    @Bindable
    public String getActualDianFuMoney() {
        return "";
    }

    @Bindable
    public String getAllPayMoneyString() {
        if(taskData == null) {
            return "";
        }
        // The reference amount is shown as a plain String.valueOf of getAllprice with no rounding.
        return String.format("应垫付金额参考：%s元 (请按实际垫付金额填写)", String.valueOf(taskData.getAllprice()));
    }

    @Bindable
    public int getSeeExampleVisibility() {
        int ret = View.GONE;
        if(taskData == null) {
            return ret;
        }

        // The example link is shown for task type 7 only when the refund type is 1, and for types
        // 13 and 14 whatever the refund type.
        if(taskData.getTask_type() == 7 && taskData.getIs_refundtype() == 1) {
            ret  = View.VISIBLE;
        } else if(taskData.getTask_type() == 13 || taskData.getTask_type() == 14) {
            ret = View.VISIBLE;
        }
        return ret;
    }

    @Bindable
    public String getRemarkString() {
        if(taskData == null) {
            return "";
        }
        // A null or empty remark is replaced with a notice that the merchant has no extra
        // requirements.
        if(taskData.getRemark() == null || taskData.getRemark().length() <= 0) {
            return "此商家没有额外要求";
        }
        return taskData.getRemark();
    }

    @Bindable
    public int getPddVis() {
        // Platform 5 is the one whose block of three prices below is shown.
        return taskData != null && taskData.getPlat() == 5 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getShopName() {
        if(taskData == null) {
            return "";
        }
        String shopname = taskData.getSname();
        if(TextUtils.isEmpty(shopname)) {
            shopname = "";
        }
        return shopname;
    }

    @Bindable
    public String getPddSinglePrice() {
        if(taskData == null) {
            return "";
        }
        // The price is wrapped in a label prefix and a "元" suffix; the same pattern is used for
        // the group and final prices.
        String singlePrice = String.valueOf(taskData.getTbprice());
        if(!TextUtils.isEmpty(singlePrice)) {
            singlePrice = "单独购买价" + singlePrice + "元";
        } else {
            singlePrice = "";
        }
        return singlePrice;
    }

    @Bindable
    public String getPddTuanPrice() {
        if(taskData == null) {
            return "";
        }
        String tuanPrice = String.valueOf(taskData.getTuanprice());
        if(!TextUtils.isEmpty(tuanPrice)) {
            tuanPrice = "发起拼单价" + tuanPrice + "元";
        } else {
            tuanPrice = "";
        }
        return tuanPrice;
    }

    @Bindable
    public String getPddCompltePrice() {
        if(taskData == null) {
            return "";
        }
        String completePrice = String.valueOf(taskData.getPrice());
        if(!TextUtils.isEmpty(completePrice)) {
            completePrice = "商品成交价格" + completePrice + "元";
        } else {
            completePrice = "";
        }
        return completePrice;
    }

    @Bindable
    public String getTaskTypeStringDetailString() {
        if(taskData == null) {
            return "";
        }
        return TaskDataUtil.getTaskTypeString2(taskData);
    }

    @Bindable
    public String getTypeString() {
        if(taskData == null) {
            return "";
        }
        // Refund type 1 hides the type text even when the task has one.
        if(taskData.getIs_refundtype() == 1) {
            return "";
        }

        if(taskData.getTypeString() != null) {
            return taskData.getTypeString();
        }
        return "";
    }

    @Bindable
    public String getFlashType() {
        if(taskData == null) {
            return "";
        }
        int flashType = taskData.getFlash_type();
        String ret = "";
        // Codes 11 to 16 each map to a label; any code outside that range falls through to the
        // default label.
        switch (flashType) {
            case 11:
                ret = "链接";
                break;
            case 12:
                ret = "二维码";
                break;
            case 13:
                ret = "限时秒杀";
                break;
            case 14:
                ret = "品牌清仓";
                break;
            case 15:
                ret = "名片折扣";
                break;
            case 16:
                ret = "其它";
                break;
            default:
                ret = "其他";
                break;
        }
        return ret;
    }

    @Bindable
    public String getTaoKeyPic() {
        if(taskData == null) {
            return "打开淘宝App";
        }
        // The TMall check runs first, so a TMall task gets the TMall label whatever its platform;
        // then platforms 2 to 5 are tested in order, e.g. a non-TMall task on platform 3 gets
        // "打开京东App", and any other platform gets the Taobao label.
        return TaskDataUtil.isTMallTask(taskData)? "打开天猫App" : taskData.getPlat() == 2? "打开美丽说App" : taskData.getPlat() == 3? "打开京东App" : taskData.getPlat() ==4? "打开蘑菇街App" : taskData.getPlat() == 5? "打开拼多多App": "打开淘宝";
    }

    @Bindable
    public String getBuyNumSpecString() {
        if(taskData == null) {
            return "";
        }
        return "" + taskData.getBuynum();
    }

    @Bindable
    public String getBuyType() {
        if(taskData == null) {
            return "";
        }
        String buytype = taskData.getBuytype();
        if(TextUtils.isEmpty(buytype)) {
            buytype = "";
        }
        return buytype;
    }

    @Bindable
    public String getPriceRange() {
        if(taskData == null) {
            return "";
        }

        // A range of at most 0 to at least 99999, or a max of 0, means no price filter; e.g.
        // 0~99999 gives the no-filter text, while 10~50 gives both bounds formatted by
        // Util.doubleTrans joined with "~".
        if((taskData.getMinprice() <= 0 && taskData.getMaxprice() >= 99999) || taskData.getMaxprice() == 0) {
            return "无需筛选价格";
        }

        return Util.doubleTrans(taskData.getMinprice()) + "~" + Util.doubleTrans(taskData.getMaxprice());
    }

    @Bindable
    public String getNoteString() {
        if(taskData == null) {
            return "";
        }

        RulemsgResult msg;
        // Rule key 99 is used when both the add flag and the limit-back flag are nonzero;
        // otherwise the task type is the key. The same choice is repeated in the step 1 and step 2
        // getters, which read msg2 and msg3 from the same result.
        if(taskData.getIs_add() != 0 && taskData.getIs_limit_back() != 0) {
            msg = XwcApplicationLike.getInstance().getRuleResult(99, isOld);
        } else {
            msg = XwcApplicationLike.getInstance().getRuleResult(taskData.getTask_type(), isOld);
        }

        if(msg == null || msg.getMsg1() == null) {
            return "";
        }
        String ret = "";
        try {
            // The regex matches a literal backslash followed by "n" in the stored text, and the
            // replacement produces a real newline character.
            ret = msg.getMsg1().replaceAll("\\\\n", "\\\n");
        } catch (NullPointerException e) {
            ret = msg.getMsg1();
        }

        //添加天猫标签
        if(taskData.getIstmallflow() == 1) {
            if(ret.contains("淘宝")) {
                ret = ret.replaceAll("淘宝", "天猫");
            }
        }
        return ret;
    }

    @Bindable
    public Spanned getStep1NoteString() {
        // A single-space Spanned is returned instead of null when there is no task or no message.
        Spanned ret = Html.fromHtml(" ");

        if(taskData == null) {
            return ret;
        }

        RulemsgResult msg;
        if(taskData.getIs_add() != 0 && taskData.getIs_limit_back() != 0) {
            msg = XwcApplicationLike.getInstance().getRuleResult(99, isOld);
        } else {
            msg = XwcApplicationLike.getInstance().getRuleResult(taskData.getTask_type(), isOld);
        }

        if(msg == null || msg.getMsg2() == null) {
            return ret;
        }

        String tmp;
        try {
            // This text is later parsed as HTML, so escaped newlines become <br> tags rather than
            // newline characters.
            tmp = msg.getMsg2().replaceAll("\\\\n", "<br>");
        } catch (NullPointerException e) {
            tmp = msg.getMsg2();
        }

        //添加变量替换
        if(tmp.contains("#buyerid#")) {
            // The buyer account is inserted wrapped in a colored font tag, which Html.fromHtml
            // below turns into a colored span.
            tmp = tmp.replace("#buyerid#", "<font color='#ff5722'>" + taskData.getTbuser() + "</font>");
        }
        //添加天猫标签
        if(taskData.getIstmallflow() == 1) {
            if(tmp.contains("淘宝")) {
                tmp = tmp.replaceAll("淘宝", "天猫");
            }
        }

        // Parsing happens last, so the placeholder and TMall replacements act on the raw HTML
        // string.
        ret = Html.fromHtml(tmp);
        return ret;
    }

    @Bindable
    public String getStep2NoteString() {
        if(taskData == null) {
            return "";
        }

        RulemsgResult msg;
        if(taskData.getIs_add() != 0 && taskData.getIs_limit_back() != 0) {
            msg = XwcApplicationLike.getInstance().getRuleResult(99, isOld);
        } else {
            msg = XwcApplicationLike.getInstance().getRuleResult(taskData.getTask_type(), isOld);
        }

        if(msg == null || msg.getMsg3() == null) {
            return "";
        }

        String ret = "";
        try {
            // As in the main note, escaped "\n" sequences become real newlines, because this text
            // is shown as plain text.
            ret = msg.getMsg3().replaceAll("\\\\n", "\\\n");
        } catch (NullPointerException e) {
            ret = msg.getMsg3();
        }

        //添加变量替换
        if(ret.contains("#buyerid#")) {
            // Unlike the step 1 note, a null buyer account is replaced with an empty string, and
            // no color markup is added.
            ret = ret.replace("#buyerid#", taskData.getTbuser() == null ? "" : taskData.getTbuser());
        }
        //添加天猫标签
        if(taskData.getIstmallflow() == 1) {
            if(ret.contains("淘宝")) {
                ret = ret.replaceAll("淘宝", "天猫");
            }
        }
        return ret;
    }
}
