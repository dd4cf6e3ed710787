/*
 * Derives display strings, drawables, enabled flags and visibility values for a task detail screen
 * from one TaskData record held in a protected field. setTaskData is the single entry point: it
 * swaps the record and raises change notifications so bound views re-read the derived getters. The
 * getters keep no state of their own, and each returns an empty or neutral value while the record
 * is null. Status codes drive most of them: 0 marks an untouched task, 4 or more unlocks the
 * confirm time, and 5 or more unlocks the completion time, earnings and pay price.
 */
package com.norvario.chd.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.TuwenData;
import com.norvario.chd.data.WenziData;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.ViewUtil;

public class TaskDetailBaseViewModel  extends BaseObservable{
    /**
     * Null until setTaskData is called, so every getter below checks for null first.
     */
    protected TaskData taskData;
    /**
     * Stored by setTuwen and setWenzi, neither of which raises a change notification.
     */
    protected TuwenData tuwen;
    protected WenziData wenzi;

    public void setTuwen(TuwenData tuwen){
        this.tuwen = tuwen;
    }

    public void setWenzi(WenziData wenzi){
        this.wenzi = wenzi;
    }

    @Bindable
    public TaskData getTaskData() {
        return this.taskData;
    }

    public void setTaskData(TaskData taskData) {
        // Only the properties listed below are refreshed in bound views. A new bindable getter
        // that depends on taskData needs its own notification here.
        this.taskData = taskData;
        // generated data binding field ids
        notifyPropertyChanged(BR.taskData);
        notifyPropertyChanged(BR.tbshopname);
        notifyPropertyChanged(BR.searchPrice);
        notifyPropertyChanged(BR.taskTypePic);
        notifyPropertyChanged(BR.platPic);
        notifyPropertyChanged(BR.statusString);
        notifyPropertyChanged(BR.statusNoteString);
        notifyPropertyChanged(BR.remarkString);
        notifyPropertyChanged(BR.sellerIDString);
        notifyPropertyChanged(BR.doneTimeString);
        notifyPropertyChanged(BR.doneEarnString);
        notifyPropertyChanged(BR.confirmTimeString);
        notifyPropertyChanged(BR.actionIDString);
        notifyPropertyChanged(BR.actionTBPriceString);
        notifyPropertyChanged(BR.actionTBUserString);
        notifyPropertyChanged(BR.actionTimeString);
        notifyPropertyChanged(BR.action1Enabled);
        notifyPropertyChanged(BR.action2Enabled);
        notifyPropertyChanged(BR.action3Enabled);
        notifyPropertyChanged(BR.connectViewVisibility);
        notifyPropertyChanged(BR.taskInfoArrowVisibility);
        notifyPropertyChanged(BR.taskInfoLayoutClickable);
        notifyPropertyChanged(BR.tryOriPriceString);
        notifyPropertyChanged(BR.pddSinglePrice);
        notifyPropertyChanged(BR.pddTuanPrice);
        notifyPropertyChanged(BR.pddPlat);
        notifyPropertyChanged(BR.ortherPlat);
        notifyPropertyChanged(BR.sName);
    }

    @Bindable
    public String getSName() {
        String retStr = "";
        if (taskData != null) {
            if (!TextUtils.isEmpty(taskData.getSname())) {
            }
        }
        return retStr;
    }

    @Bindable
    public String getSearchPrice() {
        // Plain concatenation of the price and the currency suffix, with no number formatting
        // applied.
        return taskData == null ? "" : taskData.getTbprice() + "元";
    }

    @Bindable
    public String getSellerIDString() {
        String sellStr = "";
        sellStr = taskData == null ? "" : "商家ID:" + taskData.getSelluserid();
        return sellStr;
    }

    @Bindable
    public Drawable getTaskTypePic() {
        if (taskData == null) {
            // Without a record, a fixed default drawable is returned instead of asking
            // TaskDataUtil.
            return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
        }
        return TaskDataUtil.getTaskTypeDrawable(taskData.getTask_type());
    }

    @Bindable
    public Drawable getPlatPic() {
        if (taskData == null) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.icon_taobao);
        }
        return TaskDataUtil.getPlatDrawable(taskData);
    }

    @Bindable
    public String getStatusString() {
        return taskData == null ? "" : String.format("任务状态:%s", taskData.getStatusString());
    }

    @Bindable
    public String getStatusNoteString() {
        return taskData == null ? "" : String.format("提示:%s", taskData.getStatusNote());
    }

    @Bindable
    public String getRemarkString() {
        String result = "";
        if (taskData == null) {
            result = "";
        } else {
            result = taskData.getRemark();
            // A null or empty remark is replaced by a fixed sentence, so the label never shows
            // just the prefix.
            if (TextUtils.isEmpty(result)) {
                result = "商家要求：此商家没有额外要求";
            } else {
                result = "商家要求："+taskData.getRemark();
            }
        }
        return result;
    }

    @Bindable
    public String getDoneTimeString() {
        // A status below 5 counts as not finished. At status 4 this shows the not-finished text
        // while getConfirmTimeString already shows the pay time, because that getter switches at
        // 4.
        return taskData == null ? "" : taskData.getStatus() < 5 ? "未完成" : taskData.getEndtime();
    }

    @Bindable
    public String getDoneEarnString() {
        // Earnings stay empty until status reaches 5. After that the user's commission is inserted
        // through String.valueOf.
        return taskData == null ? "" : (taskData.getStatus() < 5 ? "" : String.format("获得佣金:%s金", String.valueOf(taskData.getUsergetcommission())));
    }

    @Bindable
    public String getTryOriPriceString() {
        // Before status 5, only the label prefix is shown, without the pay price.
        return taskData == null ? "" : taskData.getStatus() < 5 ? "本金：" : String.format("本金：%s元", String.valueOf(taskData.getPayprice()));
    }

    @Bindable
    public String getTaskIsDoneString() {
        return taskData == null ? "" : taskData.getStatus() < 5 ? "未完成" : "已完成";
    }

    @Bindable
    public String getConfirmTimeString() {
        return taskData == null ? "" : taskData.getStatus() < 4 ? "未完成" : taskData.getPaytime();
    }

    @Bindable
    public String getActionTimeString() {
        return taskData == null ? "" : taskData.getGettime();
    }

    @Bindable
    public String getActionIDString() {
        return taskData == null ? "" : String.valueOf(taskData.getId());
    }

    @Bindable
    public String getActionTBPriceString() {
        return taskData == null ? "" : String.valueOf(taskData.getTbprice())+"元";
    }

    @Bindable
    public String getActionTBUserString() {
        return taskData == null ? "" : taskData.getTbuser();
    }

    @Bindable
    public boolean getAction1Enabled() {
        // Enabled only for status 0 with taskstatus not equal to 4. A taskstatus of 4 disables it
        // whatever the status is.
        return taskData == null ? false : (taskData.getTaskstatus() == 4 ? false : (taskData.getStatus() == 0));
    }

    @Bindable
    public boolean getAction2Enabled() {
        // Depends only on isappeal, so it stays enabled at any status while isappeal is 0.
        return taskData == null ? false : (taskData.getIsappeal() == 0);
    }

    @Bindable
    public boolean getAction3Enabled() {
        return taskData == null ? false : (taskData.getStatus() == 0);
    }

    @Bindable
    public int getConnectViewVisibility() {
        // Hidden only at status exactly 5. A null record also hides it, but as INVISIBLE, which
        // keeps its layout space, rather than GONE.
        return taskData == null ? View.INVISIBLE : (taskData.getStatus() == 5 ? View.INVISIBLE : View.VISIBLE);
    }

    @Bindable
    public int getTaskInfoArrowVisibility() {
        // Uses the same status-0 test as getTaskInfoLayoutClickable, so the arrow is visible
        // exactly when the layout is clickable, and both are off for a null record.
        return taskData == null ? View.GONE : (taskData.getStatus() == 0 ? View.GONE : View.VISIBLE);
    }

    @Bindable
    public boolean getTaskInfoLayoutClickable() {
        return taskData == null ? false : (taskData.getStatus() != 0);
    }

    @Bindable
    public String getPddSinglePrice() {
        if (taskData == null) {
            return "";
        }

        String price = String.valueOf(taskData.getTbprice());
        if (!TextUtils.isEmpty(price)) {
            return "单独购买价"+price+"元";
        } else {
            return "";
        }


    }

    @Bindable
    public String getPddTuanPrice() {
        if (taskData == null) {
            return "";
        }

        // Built the same way as getPddSinglePrice, but from tuanprice and with the group-order
        // prefix.
        String price = String.valueOf(taskData.getTuanprice());
        if (!TextUtils.isEmpty(price)) {
            return "发起拼单价"+price+"元";
        } else {
            return "";
        }


    }

    @Bindable
    public int getPddPlat() {
        // getPddPlat and getOrtherPlat are complements. Plat 5 shows this block and hides the
        // other, any other plat does the reverse, and with no record only the other block is
        // visible.
        return taskData == null ? View.GONE : (taskData.getPlat() == 5 ? View.VISIBLE : View.GONE);
    }

    @Bindable
    public int getOrtherPlat() {
        return taskData == null ? View.VISIBLE : (taskData.getPlat() == 5 ? View.GONE : View.VISIBLE);
    }
}
