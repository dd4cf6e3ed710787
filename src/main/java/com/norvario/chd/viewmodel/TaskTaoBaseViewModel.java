/*
 * Turns a task record, its keyword record, its tuwen record and a list of add records into display
 * strings, Spanned text and View visibility constants for a data-binding layout. Each setter
 * stores its object and notifies the bindable properties computed from it, so bound views read
 * those getters again; nothing is cached, and every getter recomputes from the current fields.
 * taskData feeds most getters, isOld goes with the task type into the application's rule lookup,
 * and checkUrl can override the check layout. getPositionString reads the task once the keyword
 * has a non-empty sort message, so the task must be set before such a keyword.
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
import com.norvario.chd.data.AddData;
import com.norvario.chd.data.KeywordData;
import com.norvario.chd.data.RulemsgResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.TuwenData;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;

import java.util.List;

public class TaskTaoBaseViewModel extends BaseObservable {

    /**
     * Source for almost every getter; null makes them return "", an empty Spanned or GONE, apart
     * from the few that fall back to VISIBLE or true.
     */
    protected TaskData taskData;

    /**
     * Supplies the sort message and the position that the position and person-number texts are
     * built from.
     */
    protected KeywordData keywordData;

    protected TuwenData tuwenData;

    /**
     * Extra items; only index 0 and index 1 are ever read, and index 1 only when the list holds
     * exactly two entries.
     */
    protected List<AddData> mAddDatas;

    /**
     * "1" forces the check layout visible and "0" forces it gone; null, empty or any other value
     * leaves the decision to the task type.
     */
    String checkUrl;

    /**
     * Passed unchanged with the rule key to getRuleResult by all four note getters, so it selects
     * which rule text set they show.
     */
    private int isOld = 0;


    @Bindable
    public TaskData getTaskData() {
        return taskData;
    }

    /**
     * The task and isOld are stored together because the note getters need both for the rule
     * lookup. The notify list that follows is what makes bound views refresh, so a new
     * task-derived getter has to be added to it.
     */
    public void setTaskData(TaskData taskData, int isOld) {
        this.taskData = taskData;
        this.isOld = isOld;
        // generated binding ids of the properties derived from the task
        notifyPropertyChanged(BR.taskData);
        notifyPropertyChanged(BR.searchPrice);
        notifyPropertyChanged(BR.tbshopname);
        notifyPropertyChanged(BR.sname);
        notifyPropertyChanged(BR.priceRange);
        notifyPropertyChanged(BR.taoKeyPic);
        notifyPropertyChanged(BR.taoKeyVisibility);
        notifyPropertyChanged(BR.city);
        notifyPropertyChanged(BR.spec1);
        notifyPropertyChanged(BR.taskTypeStringDetailString);
        notifyPropertyChanged(BR.actionExampleVisibility);
        notifyPropertyChanged(BR.ownTaskRequireVisibility);
        notifyPropertyChanged(BR.limitAgeVisibility);
        notifyPropertyChanged(BR.limitAgeString);
        notifyPropertyChanged(BR.limitCollectionVisibility);
        notifyPropertyChanged(BR.limitCollectionString);
        notifyPropertyChanged(BR.limitHBVisibility);
        notifyPropertyChanged(BR.limitHBString);
        notifyPropertyChanged(BR.limitLevelVisibility);
        notifyPropertyChanged(BR.limitLevelString);
        notifyPropertyChanged(BR.limitPlaceVisibility);
        notifyPropertyChanged(BR.limitPlaceString);
        notifyPropertyChanged(BR.limitSexVisibility);
        notifyPropertyChanged(BR.limitSexString);
        notifyPropertyChanged(BR.limitBackVisibility);
        notifyPropertyChanged(BR.limitBackString);
        notifyPropertyChanged(BR.remarkString);
        notifyPropertyChanged(BR.noteString);
        notifyPropertyChanged(BR.step1NoteString);
        notifyPropertyChanged(BR.step2NoteString);
        notifyPropertyChanged(BR.attachTaskVisibility);
        notifyPropertyChanged(BR.dealPrice);
        notifyPropertyChanged(BR.buyNumString);
        notifyPropertyChanged(BR.buyNumSpec1String);
        notifyPropertyChanged(BR.message1String);
        notifyPropertyChanged(BR.typeString);
        notifyPropertyChanged(BR.step3NoteString);
        notifyPropertyChanged(BR.allPayMoneyString);
        notifyPropertyChanged(BR.checkLayoutVisibility);
        notifyPropertyChanged(BR.sellerWangWangString);
        notifyPropertyChanged(BR.pickOrderIdHintString);
        notifyPropertyChanged(BR.pickOrderIdNoteString);
        notifyPropertyChanged(BR.shopKeywordVisibility);
        notifyPropertyChanged(BR.jDVis);
        notifyPropertyChanged(BR.jDService);
        notifyPropertyChanged(BR.pddSinglePrice);
        notifyPropertyChanged(BR.pddTuanPrice);
        notifyPropertyChanged(BR.pddCompltePrice);
        notifyPropertyChanged(BR.pddPlat);
        notifyPropertyChanged(BR.ortherPlat);
        notifyPropertyChanged(BR.payType);
        notifyPropertyChanged(BR.ortherStringPlat);
        notifyPropertyChanged(BR.keywordVisibility);
        notifyPropertyChanged(BR.isCanOpretion);
        notifyPropertyChanged(BR.dianneiurl1);
        notifyPropertyChanged(BR.dianneiurl2);
        notifyPropertyChanged(BR.huobiurl1);
        notifyPropertyChanged(BR.huobiurl2);
        notifyPropertyChanged(BR.searchurl);
        notifyPropertyChanged(BR.isVisible);
    }

    @Bindable
    public KeywordData getKeywordData() {
        return keywordData;
    }

    /**
     * Changing the keyword only refreshes the three properties read from it; the task-derived
     * texts stay as they were.
     */
    public void setKeywordData(KeywordData keywordData) {
        this.keywordData = keywordData;
        notifyPropertyChanged(BR.keywordData);
        notifyPropertyChanged(BR.positionString);
        notifyPropertyChanged(BR.personNumberString);
        notifyPropertyChanged(BR.keyword);
    }

    @Bindable
    public TuwenData getTuwenData() {
        return tuwenData;
    }

    public void setTuwenData(TuwenData tuwenData) {
        this.tuwenData = tuwenData;
        notifyPropertyChanged(BR.tuwenData);
        notifyPropertyChanged(BR.tuwenSpec1String);
    }

    @Bindable
    public List<AddData> getmAddDatas() {
        return mAddDatas;
    }

    /**
     * Refreshes the add-item visibilities, prices, buy counts and note visibility, all of which
     * read this list.
     */
    public void setmAddDatas(List<AddData> mAddDatas) {
        this.mAddDatas = mAddDatas;
        notifyPropertyChanged(BR.mAddDatas);
        notifyPropertyChanged(BR.comShop1Visibility);
        notifyPropertyChanged(BR.comShop2Visibility);
        notifyPropertyChanged(BR.comShop1BuyNum);
        notifyPropertyChanged(BR.comShop2BuyNum);
        notifyPropertyChanged(BR.comShop1Price);
        notifyPropertyChanged(BR.comShop2Price);
        notifyPropertyChanged(BR.comNoteVisibility);
    }

    /**
     * Stores the override read by getCheckLayoutVisibility and refreshes only that property.
     */
    public void setCheckViewVisibility(String checkUrl) {
        this.checkUrl = checkUrl;
        notifyPropertyChanged(BR.checkLayoutVisibility);
    }

    @Bindable
    public String getSearchPrice() {
        if (taskData == null) {
            return "";
        }
        // The task's tbprice is formatted with %s, so a price printed as 12.5 gives "12.5元".
        return String.format("%s元", taskData.getTbprice());
    }

    @Bindable
    public boolean getIsCanOpretion() {
        if (this.taskData != null) {
            String pic = taskData.getItemimgs1();
            return Util.isEmptyOrNull(pic);
        }
        return true;
    }

    @Bindable
    public int getIsVisible() {
        if (this.taskData != null) {
            String pic = taskData.getItemimgs1();
            // Shown exactly when getIsCanOpretion would return true.
            return Util.isEmptyOrNull(pic) ? View.VISIBLE : View.GONE;
        }
        return View.VISIBLE;
    }

    /**
     * This getter and the four URL getters after it turn whatever Util.isEmptyOrNull flags into
     * "", so the binding receives a string rather than the raw task value.
     */
    @Bindable
    public String getSearchurl() {
        String surl = "";
        if (taskData == null) {
            return surl;
        } else {
            surl = taskData.getSearchurl();
            if (Util.isEmptyOrNull(surl)) {
                surl = "";
            }
        }
        return surl;
    }

    @Bindable
    public String getDianneiurl1() {
        String dianurl = "";
        if (taskData == null) {
            return dianurl;
        } else {
            dianurl = taskData.getDianneiurl1();
            if (Util.isEmptyOrNull(dianurl)) {
                dianurl = "";
            }
        }
        return dianurl;
    }

    @Bindable
    public String getDianneiurl2() {
        String dianurl = "";
        if (taskData == null) {
            return dianurl;
        } else {
            dianurl = taskData.getDianneiurl2();
            if (Util.isEmptyOrNull(dianurl)) {
                dianurl = "";
            }
        }
        return dianurl;
    }

    @Bindable
    public String getHuobiurl1() {
        String dianurl = "";
        if (taskData == null) {
            return dianurl;
        } else {
            dianurl = taskData.getHuobiurl1();
            if (Util.isEmptyOrNull(dianurl)) {
                dianurl = "";
            }
        }
        return dianurl;
    }

    @Bindable
    public String getHuobiurl2() {
        String dianurl = "";
        if (taskData == null) {
            return dianurl;
        } else {
            dianurl = taskData.getHuobiurl2();
            if (Util.isEmptyOrNull(dianurl)) {
                dianurl = "";
            }
        }
        return dianurl;
    }

    @Bindable
    public String getDealPrice() {
        if (taskData == null) {
            return "";
        }
        return String.format("%s元", taskData.getPrice());
    }

    @Bindable
    public String getBuyNumString() {
        if (taskData == null) {
            return "";
        }
        return String.format("%s件", taskData.getBuynum());
    }

    @Bindable
    public String getBuyNumSpec1String() {
        if (taskData == null) {
            return "";
        }
        // The add-item parts come from getComShop1BuyNum and getComShop2BuyNum, which are empty
        // when their item is hidden. For example, a buy count of 2 with one add item of count 1
        // gives "目标商品2件,附加商品一1件"; the second part appears only when the list has exactly two
        // entries.
        return String.format("目标商品%s件%s%s", String.valueOf(taskData.getBuynum()), TextUtils.isEmpty(getComShop1BuyNum()) ? "" : ("," + "附加商品一" + getComShop1BuyNum()), TextUtils.isEmpty(getComShop2BuyNum()) ? "" : "," +
                "附加商品二" + getComShop2BuyNum());
    }

    @Bindable
    public String getTuwenSpec1String() {
        if (tuwenData == null) {
            return "";
        }
        // Maps a null or empty spec1 to "".
        return TextUtils.isEmpty(tuwenData.getSpec1()) ? "" : tuwenData.getSpec1();
    }

    @Bindable
    public String getMessage1String() {
        if (taskData != null) {
            return taskData.getMessage1() != null ? taskData.getMessage1() : "";
        }
        return "";
    }

    @Bindable
    public String getTypeString() {
        if (taskData == null) {
            return "";
        }
        // A refund type of 1 suppresses the type text, even when the task has one.
        if (taskData.getIs_refundtype() == 1) {
            return "";
        }
        return taskData.getTypeString() != null ? taskData.getTypeString() : "";
    }

    @Bindable
    public String getAllPayMoneyString() {
        if (taskData == null) {
            return "";
        }
        return String.format("应垫付金额参考：%s元 (请按实际垫付金额填写)", String.valueOf(taskData.getAllprice()));
    }

    @Bindable
    public String getPriceRange() {
        if (taskData == null) {
            return "";
        }
        // && binds tighter than ||, so "无需筛选价格" is shown when the minimum is at most 0 and the
        // maximum at least 99999, or whenever the maximum is 0. Min 0 with max 0 takes the first
        // branch; min 10 with max 50 gives the two Util.doubleTrans results joined by "~".
        return (taskData.getMinprice() <= 0 && taskData.getMaxprice() >= 99999 || taskData.getMaxprice() == 0) ? "无需筛选价格" :
                Util.doubleTrans(taskData.getMinprice()) + "~" + Util.doubleTrans(taskData.getMaxprice());
    }

    @Bindable
    public String getTaskTypeStringDetailString() {
        if (taskData != null) {
            return TaskDataUtil.getTaskTypeString2(taskData);
        }
        return "";
    }


    @Bindable
    public Spanned getPositionString() {
        if (keywordData == null) {
            return Html.fromHtml("");
        }
        if (TextUtils.isEmpty(keywordData.getSortmsg())) {
            return Html.fromHtml("");
        }
        // taskData is read here without a null check, so a keyword with a non-empty sort message
        // needs a task set first.
        return TaskDataUtil.getPositionString(taskData.getTask_type(), keywordData.getSortmsg());
    }

    @Bindable
    public String getPersonNumberString() {
        if (keywordData == null) {
            return "";
        }
        if (taskData == null) {
            return "";
        }
        // This check runs before the general empty-position check because a PC task sorted by 直通车
        // with no position must show the prompt instead of "".
        if (TaskDataUtil.isPCTask(taskData.getTask_type())) {
            if (keywordData.getSortmsg().equals("直通车") && TextUtils.isEmpty(keywordData.getPosition())) {
                return "请查看商家额外要求";
            }
        }
        if (TextUtils.isEmpty(keywordData.getPosition())) {
            return "";
        }
        // The branches run in order and the first match decides: Tmall first, then type 10 (raw
        // position), then types 4 and 11 (favourites). Otherwise the sort message 销量 gives a
        // received count and anything else a paid count; for type 4 with position "300" the result
        // is "约300人收藏", unless the Tmall test matched.
        if (TaskDataUtil.isTMallTask(taskData)) {
            return String.format("月销约%s笔", keywordData.getPosition());
        }
        if (taskData.getTask_type() == 10) {
            return keywordData.getPosition();
        }
        if (taskData.getTask_type() == 4 || taskData.getTask_type() == 11) {
            return String.format("约%s人收藏", keywordData.getPosition());
        }
        return keywordData.getSortmsg().equals("销量") ? String.format("约%s人收货", keywordData.getPosition()) : String.format("约%s人付款", keywordData.getPosition());
    }

    @Bindable
    public String getTaoKeyPic() {
        // A missing task gives the 淘宝App label, while a present task with a plat outside 2 to 5
        // falls through to the shorter 淘宝 label.
        if (taskData == null) {
            return "打开淘宝App";
        } else if (taskData.getPlat() == 2) {
            return "打开美丽说";
        } else if (taskData.getPlat() == 3) {
            return "打开京东";
        } else if (taskData.getPlat() == 4) {
            return "打开蘑菇街";
        } else if (taskData.getPlat() == 5) {
            return "打开拼多多";
        }
        return "打开淘宝";
    }

    @Bindable
    public int getTaoKeyVisibility() {
        if (taskData == null) {
            return View.GONE;
        }
        // The open-app hint is shown for every non-PC task.
        boolean isPC = TaskDataUtil.isPCTask(taskData.getTask_type());
        return isPC ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getOwnTaskRequireVisibility() {
        // is_add 0 hides the whole own-requirement block; each limit visibility below also checks
        // is_add, so no limit shows without it.
        if (taskData == null || taskData.getIs_add() == 0) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public int getLimitPlaceVisibility() {
        if (taskData == null || taskData.getIs_add() == 0 || taskData.getIs_limit_province() == 0) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getLimitPlaceString() {
        if (taskData == null || taskData.getIs_add() == 0) {
            return "";
        }
        // Each limit string returns "" whenever its matching visibility getter returns GONE. The
        // visibility getter is the single gate to change, and the string's own is_add check is
        // already covered by it.
        if (getLimitPlaceVisibility() == View.GONE) {
            return "";
        }
        return "除" + taskData.getLimit_province() + "外可接单";
    }

    @Bindable
    public int getLimitAgeVisibility() {
        if (taskData == null || taskData.getIs_add() == 0 || taskData.getIs_limit_age() == 0) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getLimitAgeString() {
        if (taskData == null || taskData.getIs_add() == 0) {
            return "";
        }
        if (getLimitAgeVisibility() == View.GONE) {
            return "";
        }
        // Codes 1 to 3 pick an age band; any other non-zero code leaves s empty and yields "限可接单".
        int is = taskData.getIs_limit_age();
        String s = "";
        if (is == 1) {
            s = "18-25岁";
        } else if (is == 2) {
            s = "26-35岁";
        } else if (is == 3) {
            s = "35岁以上";
        }
        return "限" + s + "可接单";
    }

    @Bindable
    public int getLimitSexVisibility() {
        if (taskData == null || taskData.getIs_add() == 0 || taskData.getIs_limit_sex() == 0) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getLimitSexString() {
        if (taskData == null || taskData.getIs_add() == 0) {
            return "";
        }
        if (getLimitSexVisibility() == View.GONE) {
            return "";
        }
        // Code 1 means male; any other non-zero code reaches here and reads as female.
        int is = taskData.getIs_limit_sex();
        String s = "";
        if (is == 1) {
            s = "限男性可接单";
        } else {
            s = "限女性可接单";
        }
        return s;
    }

    @Bindable
    public int getLimitHBVisibility() {
        if (taskData == null || taskData.getIs_add() == 0 || taskData.getIs_limit_hb() == 0) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getLimitHBString() {
        if (taskData == null || taskData.getIs_add() == 0) {
            return "";
        }
        if (getLimitHBVisibility() == View.GONE) {
            return "";
        }
        return "限花呗用户可接单";
    }

    @Bindable
    public int getLimitLevelVisibility() {
        if (taskData == null || taskData.getIs_add() == 0 || taskData.getIs_limit_tblevel() == 0) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getLimitLevelString() {
        if (taskData == null || taskData.getIs_add() == 0) {
            return "";
        }
        if (getLimitLevelVisibility() == View.GONE) {
            return "";
        }
        // Plat 1, and every plat other than 3, keeps the 钻号 text; only plat 3 maps levels 1 to 5
        // to member tiers, and an unmatched level keeps the default.
        if (taskData.getPlat() == 1) {
            return "限钻号接单";
        }
        String levelString = "限钻号接单";
        if (taskData.getPlat() == 3) {
            switch (taskData.getIs_limit_tblevel()) {
                case 1:
                    levelString = "限注册会员以上接单";
                    break;
                case 2:
                    levelString = "限铜牌会员以上接单";
                    break;
                case 3:
                    levelString = "限银牌会员以上接单";
                    break;
                case 4:
                    levelString = "限金牌会员以上接单";
                    break;
                case 5:
                    levelString = "限钻石会员以上接单";
                    break;
            }
        }
        return levelString;
    }


    @Bindable
    public int getLimitCollectionVisibility() {
        if (taskData == null || taskData.getIs_add() == 0 || taskData.getIs_limit_fav() == 0) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getLimitCollectionString() {
        if (taskData == null || taskData.getIs_add() == 0) {
            return "";
        }
        if (getLimitCollectionVisibility() == View.GONE) {
            return "";
        }
        return "限收藏或加购过该商品的账号接单";
    }

    @Bindable
    public String getRemarkString() {
        if (taskData == null) {
            return "";
        }
        // Both null and an empty remark fall back to the fixed no-extra-requirement text.
        return taskData.getRemark() != null && taskData.getRemark().length() > 0 ? taskData.getRemark() : "此商家没有额外要求";
    }

    @Bindable
    public int getLimitBackVisibility() {
        if (taskData == null || taskData.getIs_add() == 0 || taskData.getIs_limit_back() == 0) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getLimitBackString() {
        if (taskData == null || taskData.getIs_add() == 0) {
            return "";
        }
        if (getLimitBackVisibility() == View.GONE) {
            return "";
        }
        // The day count from getLimit_backdays fills %s, so 30 gives "距上次购买该商品30天后的用户可以接手".
        return String.format("距上次购买该商品%s天后的用户可以接手", taskData.getLimit_backdays());
    }

    @Bindable
    public int getActionExampleVisibility() {
        if (taskData == null) {
            return View.GONE;
        }
        // The action example is shown for every task type except 10 and 11.
        if (taskData.getTask_type() != 10 && taskData.getTask_type() != 11) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Bindable
    public String getNoteString() {
        if (taskData == null) {
            return "";
        }
        RulemsgResult ruleResult;
        // A task that has add requirements with a repurchase limit uses rule key 99 instead of its
        // own task type. The three step getters repeat this choice, so all four must change
        // together.
        if (taskData.getIs_add() != 0 && taskData.getIs_limit_back() != 0) {
            ruleResult = XwcApplicationLike.getInstance().getRuleResult(99, isOld);
        } else {
            ruleResult = XwcApplicationLike.getInstance().getRuleResult(taskData.getTask_type(), isOld);
        }
        if (ruleResult == null || ruleResult.getMsg1() == null) {
            return "";
        }
        // In Java source this is the regex \\n, which matches a literal backslash followed by n in
        // the rule text; the replacement "\\\n" writes a real newline, so "a\nb" sent as text
        // becomes two lines.
        String regex = "\\\\n";
        String result = "";
        try {
            result = ruleResult.getMsg1().replaceAll(regex, "\\\n");
        } catch (NullPointerException npe) {
            result = ruleResult.getMsg1();
        }
        // For Tmall-flow tasks every 淘宝 in the text is rewritten to 天猫; the step getters do the
        // same.
        if (taskData.getIstmallflow() == 1) {
            if (result.contains("淘宝")) {
                result = result.replaceAll("淘宝", "天猫");
            }
        }
        return result;
    }

    @Bindable
    public Spanned getStep1NoteString() {
        if (taskData == null) {
            // A single space is used rather than "" for the empty case, in the same way as the
            // missing-rule branch below.
            return Html.fromHtml(" ");
        }
        RulemsgResult ruleResult;
        if (taskData.getIs_add() != 0 && taskData.getIs_limit_back() != 0) {
            ruleResult = XwcApplicationLike.getInstance().getRuleResult(99, isOld);
        } else {
            ruleResult = XwcApplicationLike.getInstance().getRuleResult(taskData.getTask_type(), isOld);
        }
        if (ruleResult == null || ruleResult.getMsg2() == null) {
            return Html.fromHtml(" ");
        }
        String regex = "\\\\n";
        String result = "";
        try {
            // This text is passed to Html.fromHtml, where plain newlines do not break lines, so
            // escaped newlines become <br> here instead.
            result = ruleResult.getMsg2().replaceAll(regex, "<br>");
        } catch (NullPointerException npe) {
            result = ruleResult.getMsg2();
        }
        if (result.contains("#buyerid#")) {
            // The buyer placeholder is wrapped in a font tag so that Html.fromHtml colours the
            // buyer name; the plain-text step getters substitute the bare name.
            result = result.replace("#buyerid#", "<font color='" + "#ff5722" + "'>" + taskData.getTbuser() + "</font>");
        }
        if (taskData.getIstmallflow() == 1) {
            if (result.contains("淘宝")) {
                result = result.replaceAll("淘宝", "天猫");
            }
        }
        return Html.fromHtml(result);
    }

    @Bindable
    public String getStep2NoteString() {
        if (taskData == null) {
            return "";
        }
        RulemsgResult ruleResult;
        if (taskData.getIs_add() != 0 && taskData.getIs_limit_back() != 0) {
            ruleResult = XwcApplicationLike.getInstance().getRuleResult(99, isOld);
        } else {
            ruleResult = XwcApplicationLike.getInstance().getRuleResult(taskData.getTask_type(), isOld);
        }
        if (ruleResult == null || ruleResult.getMsg3() == null) {
            return "";
        }
        String regex = "\\\\n";
        String result = "";
        try {
            result = ruleResult.getMsg3().replaceAll(regex, "\\\n");
        } catch (NullPointerException npe) {
            result = ruleResult.getMsg3();
        }
        if (result.contains("#buyerid#")) {
            // A null buyer name replaces the placeholder with "" instead of the text "null".
            result = result.replace("#buyerid#", taskData.getTbuser() == null ? "" : taskData.getTbuser());
        }
        if (taskData.getIstmallflow() == 1) {
            if (result.contains("淘宝")) {
                result = result.replaceAll("淘宝", "天猫");
            }
        }
        return result;
    }

    @Bindable
    public String getStep3NoteString() {
        if (taskData == null) {
            return "";
        }
        RulemsgResult ruleResult;
        if (taskData.getIs_add() != 0 && taskData.getIs_limit_back() != 0) {
            ruleResult = XwcApplicationLike.getInstance().getRuleResult(99, isOld);
        } else {
            ruleResult = XwcApplicationLike.getInstance().getRuleResult(taskData.getTask_type(), isOld);
        }
        if (ruleResult == null || ruleResult.getMsg4() == null) {
            return "";
        }
        String regex = "\\\\n";
        String result = "";
        try {
            result = ruleResult.getMsg4().replaceAll(regex, "\\\n");
        } catch (NullPointerException npe) {
            result = ruleResult.getMsg4();
        }
        if (result.contains("#buyerid#")) {
            result = result.replace("#buyerid#", taskData.getTbuser() == null ? "" : taskData.getTbuser());
        }
        if (taskData.getIstmallflow() == 1) {
            if (result.contains("淘宝")) {
                result = result.replaceAll("淘宝", "天猫");
            }
        }
        return result;
    }


    @Bindable
    public int getAttachTaskVisibility() {
        if (taskData == null) {
            return View.GONE;
        }
        // Attached-task content is shown only for task type 4.
        if (taskData.getType() == 4) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Bindable
    public int getComShop1Visibility() {
        // Any non-empty list shows the first add item; the price and count getters rely on this
        // check, so get(0) is always in range.
        if (mAddDatas == null || mAddDatas.size() == 0) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getComShop1Price() {
        if (getComShop1Visibility() == View.GONE) {
            return "";
        }
        return String.format("%s元", mAddDatas.get(0).getPrice());
    }

    @Bindable
    public String getComShop1BuyNum() {
        if (getComShop1Visibility() == View.GONE) {
            return "";
        }
        return String.format("%s件", mAddDatas.get(0).getBuynum());
    }

    @Bindable
    public int getComShop2Visibility() {
        // Requires exactly two entries, so a list of three or more shows only the first item and
        // never reaches get(1).
        if (mAddDatas == null || mAddDatas.size() != 2) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getComShop2Price() {
        if (getComShop2Visibility() == View.GONE) {
            return "";
        }
        return String.format("%s元", mAddDatas.get(1).getPrice());
    }

    @Bindable
    public String getComShop2BuyNum() {
        if (getComShop2Visibility() == View.GONE) {
            return "";
        }
        return String.format("%s件", mAddDatas.get(1).getBuynum());
    }

    @Bindable
    public int getComNoteVisibility() {
        // The add-item note follows the first item's visibility, so it shows whenever any add item
        // does.
        return getComShop1Visibility();
    }

    @Bindable
    public int getCheckLayoutVisibility() {
        // The explicit override comes first; without a "1" or "0" the choice falls back to
        // TaskDataUtil.isCheckLinkUrl for the task type, with GONE when there is no task.
        if (!TextUtils.isEmpty(checkUrl)) {
            if (checkUrl.equals("1")) {
                return View.VISIBLE;
            }
            if (checkUrl.equals("0")) {
                return View.GONE;
            }
        }
        if (taskData == null) {
            return View.GONE;
        }
        if (!TaskDataUtil.isCheckLinkUrl(taskData.getTask_type())) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getSellerWangWangString() {
        // Gated on the check layout; after the gate, type 10 labels the seller value as a shop
        // name and other types as a WangWang name, with an empty value pointing to step two.
        if (getCheckLayoutVisibility() == View.GONE) {
            return "";
        }
        if (taskData.getTask_type() == 10) {
            return !TextUtils.isEmpty(taskData.getSelltbuser()) ? "商家店铺名:" + taskData.getSelltbuser() : "请看第二步";
        }
        return !TextUtils.isEmpty(taskData.getSelltbuser()) ? "商家旺旺名:" + taskData.getSelltbuser() : "请看第二步";
    }

    @Bindable
    public String getPickOrderIdHintString() {
        if (taskData == null) {
            return "";
        }
        int plat = taskData.getPlat();
        // The platform name from TaskDataUtil.getPlatString fills the hint, so the same text
        // adapts to each plat code.
        return String.format("请填写%s订单编号", TaskDataUtil.getPlatString(plat));
    }

    @Bindable
    public String getPickOrderIdNoteString() {
        if (taskData == null) {
            return "";
        }
        int plat = taskData.getPlat();
        return String.format("订单编号可在%s订单详情中查看", TaskDataUtil.getPlatString(plat));
    }

    @Bindable
    public int getPasteButtonVisibility() {
        if (taskData != null) {
            int plat = taskData.getPlat();
            // The paste button is shown only for plats 1 and 3.
            if (plat == 1 || plat == 3) {
                return View.VISIBLE;
            }
        }
        return View.GONE;

    }

    @Bindable
    public int getShopKeywordVisibility() {
        if (taskData == null) {
            return View.GONE;
        }
        return View.VISIBLE;

    }

    @Bindable
    public int getKeywordVisibility() {
        if (taskData != null) {
            // Util.getType decides from the task type alone whether the keyword row appears.
            if (Util.getType(taskData.getTask_type())) {
                return View.VISIBLE;
            }
        }
        return View.GONE;
    }

    @Bindable
    public int getJDVis() {
        // The JD service row is shown only for plat 3, the same value getTaoKeyPic labels 京东.
        if (taskData != null && taskData.getPlat() == 3) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Bindable
    public String getJDService() {
        if (taskData == null) {
            return "";
        }
        String jd = taskData.getJdservice();
        if (TextUtils.isEmpty(jd)) {
            jd = "";
        }
        return jd;
    }

    @Bindable
    public String getPddSinglePrice() {
        if (taskData == null) {
            return "";
        }
        // String.valueOf builds the label from the task's tbprice, so a price printed as 9.9 gives
        // "单独购买价9.9元".
        String tag = String.valueOf(taskData.getTbprice());
        if (TextUtils.isEmpty(tag)) {
            tag = "";
        } else {
            tag = "单独购买价" + tag + "元";
        }
        return tag;
    }

    @Bindable
    public String getPddTuanPrice() {
        if (taskData == null) {
            return "";
        }
        String tag = String.valueOf(taskData.getTuanprice());
        if (TextUtils.isEmpty(tag)) {
            tag = "";
        } else {
            tag = "发起拼单价" + tag + "元";
        }
        return tag;
    }

    @Bindable
    public String getPddCompltePrice() {
        if (taskData == null) {
            return "";
        }
        String tag = String.valueOf(taskData.getPrice());
        if (TextUtils.isEmpty(tag)) {
            tag = "";
        } else {
            tag = "商品成交价格" + tag + "元";
        }
        return tag;
    }

    @Bindable
    public int getPddPlat() {
        // getPddPlat and getOrtherPlat are complements: plat 5 shows the PDD price block and hides
        // the other one, and any other plat or a missing task does the reverse.
        if (taskData != null && taskData.getPlat() == 5) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Bindable
    public int getOrtherPlat() {
        if (taskData != null && taskData.getPlat() == 5) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getPayType() {
        if (taskData == null) {
            return "";
        }
        String jd = taskData.getBuytype();
        if (TextUtils.isEmpty(jd)) {
            jd = "";
        }
        return jd;
    }

    @Bindable
    public int getOrtherStringPlat() {
        if (taskData != null) {
            int plat = taskData.getPlat();
            // Plats 5 and 3 hide this row; every other plat, and a missing task, show it.
            if (plat == 5 || plat == 3) {
                return View.GONE;
            }
        }
        return View.VISIBLE;
    }
}
