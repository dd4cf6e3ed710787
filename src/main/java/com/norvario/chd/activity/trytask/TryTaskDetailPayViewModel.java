/*
 * Exposes a purchase-task detail as data-binding properties, each computed on demand from the
 * inherited taskData and an optional list of add-on purchases. setTaskData and setmAddDatas are
 * the only writers here; each fires change events for every property derived from the value it
 * sets, so the bound views re-read the getters. A Handler loop started in the constructor re-fires
 * the countdown property every second until stopTimer is called. Most getters return an empty
 * string, false or GONE while taskData is null, and many hide or replace a field until the task
 * status reaches a given step.
 */
package com.norvario.chd.activity.trytask;

import android.databinding.Bindable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.data.AddData;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskDetailBaseViewModel;
import com.norvario.chd.widgets.loggerutil.L;

import java.util.Date;
import java.util.List;

public class TryTaskDetailPayViewModel extends TaskDetailBaseViewModel {

    /**
     * Created with no Looper argument, so it binds to the constructing thread's Looper; the view
     * model must be built on a thread that has one, normally the main thread.
     */
    Handler handler= new Handler();

    /**
     * Field initializers run before this body, so handler and runnable are both set when the first
     * post happens.
     */
    public TryTaskDetailPayViewModel(){
        handler.post(runnable);
    }
    /**
     * Clears every pending callback on this handler; without it the runnable keeps re-posting
     * itself and holds this view model alive after the screen is gone.
     */
    public void stopTimer(){
        handler.removeCallbacksAndMessages(null);
    }
    // Refreshes the countdown binding once per second
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            setGetTime();
            L.d("msg", "timerrun");
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * Optional add-on items; only the first two are read, by the comShop getters.
     */
    protected List<AddData> mAddDatas;

    /**
     * Any new getter derived from taskData must also be notified here, or its view keeps the stale
     * value.
     */
    @Override
    public void setTaskData(TaskData taskData) {
        super.setTaskData(taskData);

        // Data-binding BR ids of the bound properties
        notifyPropertyChanged(BR.buyPriceString);
        notifyPropertyChanged(BR.buyCountString);
        notifyPropertyChanged(BR.buyMessageString);
        notifyPropertyChanged(BR.backMoneyModeString);
        notifyPropertyChanged(BR.hurryMoneyButtonEnabled);
        notifyPropertyChanged(BR.payTimeString);
        notifyPropertyChanged(BR.refundMoneyBankString);
        notifyPropertyChanged(BR.refundMoneyAccountString);
        notifyPropertyChanged(BR.refundTimeString);
        notifyPropertyChanged(BR.refundMoneyString);
        notifyPropertyChanged(BR.refundOrderIdString);
        notifyPropertyChanged(BR.refundOrderIdTitleString);
        notifyPropertyChanged(BR.commentTimeString);
        notifyPropertyChanged(BR.commentTypeString);
        notifyPropertyChanged(BR.commentButtonTextString);
        notifyPropertyChanged(BR.commentButtonEnabled);
        notifyPropertyChanged(BR.step1Enabled);
        notifyPropertyChanged(BR.step2Enabled);
        notifyPropertyChanged(BR.step3Enabled);
        notifyPropertyChanged(BR.step4Enabled);
        notifyPropertyChanged(BR.step5Enabled);
        notifyPropertyChanged(BR.getTime);
        notifyPropertyChanged(BR.commentPicClcikable);
        notifyPropertyChanged(BR.longClickVisibility);
    }


    /**
     * Shows a countdown only while status is 0; any other status, a past expiry time, or a parse
     * failure (exception swallowed) yields an empty string. Example: expiry 90 seconds from now
     * gives leftTime 90000, which Util.getTimeCountdown formats.
     */
    @Bindable
    public String getGetTime() {
        if(taskData==null){
            return  "";
        }else{
            if(taskData.getStatus()!=0){
                return  "";
            }
        }
        String getTime =  "";
        try{
            Date date = Util.parseDate(taskData.getExpirestime());
            long leftTime = date.getTime()-System.currentTimeMillis();
            if(leftTime<0){
                return "";
            }else{
                L.d("msg", "timerrun");
                getTime = "提交倒计时:"+Util.getTimeCountdown(leftTime);
            }

        }catch (Exception e){

        }
        return getTime;
    }



    /**
     * Called by the timer runnable; only re-fires the change event so the binding calls getGetTime
     * again with the current clock.
     */
    public void setGetTime(){
        notifyPropertyChanged(BR.getTime);
    }

    /**
     * The five step flags unlock progressively by status. For example, status 2 enables steps 1
     * and 2 but not step 3, which needs 3; no step checks for exactly 2.
     */
    @Bindable
    public boolean getStep1Enabled(){
        return taskData!=null&&taskData.getStatus()>=0;
    }

    @Bindable
    public boolean getStep2Enabled(){
        return taskData!=null&&taskData.getStatus()>=1;
    }

    @Bindable
    public boolean getStep3Enabled(){
        return taskData!=null&&taskData.getStatus()>=3;
    }

    @Bindable
    public boolean getStep4Enabled(){
        return taskData!=null&&taskData.getStatus()>=4;
    }

    @Bindable
    public boolean getStep5Enabled(){
        return taskData!=null&&taskData.getStatus()>=5;
    }

    @Bindable
    public String getBuyPriceString(){
        return taskData ==null?"": String.valueOf(taskData.getPrice())+"元";
    }

    @Bindable
    public String getBuyCountString(){
        return taskData ==null?"": String.valueOf(taskData.getBuynum())+"件";
    }

    @Bindable
    public String getBuyMessageString(){
         return  taskData ==null?"":TextUtils.isEmpty(taskData.getMessage1())?"订单留言：此订单无需留言":"订单留言："+taskData.getMessage1();
    }

    @Bindable
    public String getBackMoneyModeString(){
         return  taskData ==null?"":taskData.getBackmoneymode()==1?"平台返款":"商家返款";
    }


    /**
     * Driven only by the server's canhurry flag, not by status.
     */
    @Bindable
    public boolean getHurryMoneyButtonEnabled(){
        boolean ret = taskData!=null&&taskData.getCanhurry()!=0;
        return ret;
    }

    /**
     * Before status 1 a placeholder replaces the pay time; the refund fields below use status 2 as
     * the same kind of threshold.
     */
    @Bindable
    public String getPayTimeString(){
        return taskData==null?"":taskData.getStatus()<1?"未完成":taskData.getPaytime();
    }

    /**
     * With back-money mode 1 a fixed label replaces the bank name, and the next getter likewise
     * replaces the account; any other mode shows the task's own bank and account, the account
     * passed through Util.spiltBankAccount.
     */
    @Bindable
    public String getRefundMoneyBankString(){
        return taskData==null?"":taskData.getStatus()<2?"":taskData.getBackmoneymode()==1?"平台返款":taskData.getRefundbank();
    }

    @Bindable
    public String getRefundMoneyAccountString(){
        return taskData==null?"":taskData.getStatus()<2?"":taskData.getBackmoneymode()==1?"彩虹岛本金账户": Util.spiltBankAccount(taskData.getRefundaccount());
    }

    /**
     * Title depends only on the platform code, so it shows even before the refund step.
     */
    @Bindable
    public String getRefundOrderIdTitleString(){
        return taskData==null?"":TaskDataUtil.getPlatString(taskData.getPlat())+"订单编号";
    }

    @Bindable
    public String getRefundOrderIdString(){
        return taskData==null?"":taskData.getStatus()<2?"":taskData.getOtherplatorderid()+"";
    }

    @Bindable
    public String getRefundTimeString(){
        return taskData==null?"":taskData.getStatus()<2?"未完成":taskData.getRefundtime();
    }
    @Bindable
    public String getRefundMoneyString(){
        return taskData==null?"":taskData.getStatus()<2?"":taskData.getRefundprice()+"元";
    }

    @Bindable
    public String getCommentTimeString(){
        return taskData==null?"":taskData.getStatus()<3?"未完成":taskData.getMsgtime();
    }

    @Bindable
    public String getCommentTypeString(){
        return taskData==null?"":"此单为"+taskData.getTypeString();
    }

    @Bindable
    public String getCommentButtonTextString(){
        return taskData==null?"":taskData.getStatus()<=3?"提交报告":"提交报告";
    }

    /**
     * Enabled once status passes 3, or earlier if canevaluate is non-zero.
     */
    @Bindable
    public boolean getCommentButtonEnabled(){
        return taskData!=null&&(taskData.getStatus()>3||taskData.getCanevaluate()!=0);
    }

    /**
     * Both the long-click view and picture clicks need status exactly 4; status 5 turns them off
     * again.
     */
    @Bindable
    public int getLongClickVisibility(){
        return (taskData!=null&&taskData.getStatus() == 4)?View.VISIBLE:View.GONE;
    }

    @Bindable
    public boolean getCommentPicClcikable(){
        return taskData!=null&&taskData.getStatus() == 4;
    }

    @Bindable
    public List<AddData> getmAddDatas() {
        return mAddDatas;
    }

    /**
     * The comShop visibility, price and count getters all read this list, so all are notified
     * together.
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
    }

    /**
     * Slot 1 shows when the list has at least one item.
     */
    @Bindable
    public int getComShop1Visibility(){
        if(mAddDatas ==null||mAddDatas.size() == 0){
            return View.GONE;
        }else{
            return View.VISIBLE;
        }
    }

    /**
     * The visibility check guards get(0); a null or empty list returns an empty string instead of
     * throwing.
     */
    @Bindable
    public String getComShop1Price(){
        if(getComShop1Visibility() ==View.GONE ){
            return "";
        }else {
            return mAddDatas.get(0).getPrice()+"元";
        }

    }

    @Bindable
    public String getComShop1BuyNum(){
        if(getComShop1Visibility() ==View.GONE ){
            return "";
        }else {
            return mAddDatas.get(0).getBuynum()+"件";
        }

    }

    /**
     * Slot 2 needs exactly two items: a list of three hides it even though index 1 exists.
     */
    @Bindable
    public int getComShop2Visibility(){
        if(mAddDatas ==null||mAddDatas.size() != 2){
            return View.GONE;
        }else{
            return View.VISIBLE;
        }
    }

    /**
     * Relies on getComShop2Visibility so get(1) only runs when size is 2.
     */
    @Bindable
    public String getComShop2Price(){
        if(getComShop2Visibility() ==View.GONE ){
            return "";
        }else {
            return mAddDatas.get(1).getPrice()+"元";
        }

    }

    @Bindable
    public String getComShop2BuyNum(){
        if(getComShop2Visibility() ==View.GONE ){
            return "";
        }else {
            return mAddDatas.get(1).getBuynum()+"件";
        }

    }
}
