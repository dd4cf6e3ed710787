/*
 * Builds display values for a refund-variant task detail screen, bound through data binding to the
 * inherited taskData and an AddData list. setTaskData hands the record to the base class and
 * notifies the dependent properties. The getters rebuild strings and flags from the current fields
 * on every read. A Handler loop started in the constructor re-notifies the countdown each second
 * until stopTimer runs. Step floors and button rules differ from TaskDetailPayViewModel: steps 3
 * and 4 wait for status 4 and 5, and the action button follows the refund flags instead of the
 * evaluate flag.
 */
package com.norvario.chd.viewmodel;

import android.databinding.Bindable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.data.AddData;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.utils.Util;
import com.norvario.chd.widgets.loggerutil.L;

import java.util.Date;
import java.util.List;

public class TaskDetailSpecialRefundViewModel extends TaskDetailBaseViewModel {
    protected List<AddData> mAddDatas;
    /**
     * Field initializers, including handler declared below, run before this body, so post finds
     * both objects set; posting starts the tick at once on the constructing thread's Looper.
     */
    public TaskDetailSpecialRefundViewModel() {
        this.handler.post(this.runnable);
    }

    Handler handler = new Handler();
    // Refreshes the countdown once per second
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            TaskDetailSpecialRefundViewModel.this.setGetTime();
            // Re-posting itself keeps a 1000 ms tick going until stopTimer removes it.
            TaskDetailSpecialRefundViewModel.this.handler.postDelayed(this, 1000L);
        }
    };

    /**
     * Clears all pending work on this handler; without this call the loop keeps notifying after
     * the screen closes.
     */
    public void stopTimer() {
        this.handler.removeCallbacksAndMessages((Object) null);
    }

    @Override
    public void setTaskData(TaskData taskData) {
        // A getter depending on taskData stays stale unless its BR id is in this list.
        super.setTaskData(taskData);
        this.notifyPropertyChanged(BR.buyPriceString);
        this.notifyPropertyChanged(BR.buyCountString);
        this.notifyPropertyChanged(BR.buyMessageString);
        this.notifyPropertyChanged(BR.commentTimeString);
        this.notifyPropertyChanged(BR.commentTypeString);
        this.notifyPropertyChanged(BR.commentButtonTextString);
        this.notifyPropertyChanged(BR.commentButtonEnabled);
        this.notifyPropertyChanged(BR.commentTimeString);
        this.notifyPropertyChanged(BR.payTimeString);
        this.notifyPropertyChanged(BR.getTime);
        this.notifyPropertyChanged(BR.step1Enabled);
        this.notifyPropertyChanged(BR.step2Enabled);
        this.notifyPropertyChanged(BR.step3Enabled);
        this.notifyPropertyChanged(BR.step4Enabled);
        this.notifyPropertyChanged(BR.refundOrderIdString);
    }
    /**
     * Starts as one space. A null taskData gives "", while an empty or "0" id gives a single
     * space, so the two cases render differently.
     */
    @Bindable
    public String getRefundOrderIdString(){
        String orderId = " ";
        if(taskData == null){
            orderId = "";
        }else{
            if(TextUtils.isEmpty(taskData.getOtherplatorderid()) || taskData.getOtherplatorderid().equals("0")){
                orderId = " ";
            }else{
                orderId = String.valueOf(taskData.getOtherplatorderid());
            }
        }
        return orderId;
    }

    /**
     * Counts down only at status 0: the expiry minus now in ms. The label is empty once that value
     * is negative, and also empty if parsing or formatting throws.
     */
    @Bindable
    public String getGetTime() {
        String gettime = "";
        if(taskData== null) {
            gettime = "";
        }else {
            if(taskData.getStatus() == 0) {
                try {
                    Date enddate = Util.parseDate(taskData.getExpirestime());
                    long rtime = enddate.getTime() - System.currentTimeMillis();
                    if(rtime < 0) {
                        gettime= "";
                    }else {
                        L.d("msg", "timerrun");
                        gettime = "提交倒计时:" + Util.getTimeCountdown(rtime);
                    }
                }catch (Exception e) {
                }

            }
        }
        return gettime;

    }

    public void setGetTime() {
        notifyPropertyChanged(BR.getTime);
    }

    @Bindable
    public String getBuyPriceString(){
        if(taskData == null){
            return "";
        }
        else{
            return String.valueOf(taskData.getPrice())+"元";
        }
    }
    @Bindable
    public String getBuyCountString(){
        if(taskData == null){
            return "";
        }
        else {
            return String.valueOf(taskData.getBuynum()) + "件";
        }
    }

    @Bindable
    public String getBuyMessageString(){

        if(taskData == null){
            return "";
        }
        else
        {
            if(TextUtils.isEmpty(taskData.getMessage1())){
                return "订单留言："+"此订单无需留言";
            }
            else
            {
                return "订单留言："+taskData.getMessage1();
            }
        }
    }

    @Bindable
    public String getPayTimeString(){

        if(taskData == null){
            return "";
        }
        else {
            if(taskData.getStatus() < 1 ){
                return "未完成";
            }else{
                return taskData.getPaytime();
            }
        }
    }

    @Bindable
    public String getCommentTimeString(){
        if(taskData == null){
            return "";
        }
        else {
            if(taskData.getStatus() < 3){
                return "未完成";
            }

            else{
                return taskData.getMsgtime();
            }
        }
    }

    /**
     * Formats the refund day count into the sentence; for example, refundday 7 gives 付款后7天去退款.
     */
    @Bindable
    public String getCommentTypeString(){
        if(taskData == null){
            return "";
        }else{
            return String.format("付款后%d天去退款",Integer.valueOf(taskData.getRefundday()));
        }
    }

    /**
     * Status up to 3 offers the refund action; status 4 or above switches to viewing the
     * screenshot.
     */
    @Bindable
    public String getCommentButtonTextString(){
        if(taskData == null){
            return "";
        }else{
            if(taskData.getStatus() <= 3 ){
                return "去退款";
            }else{
                return "查看截图";
            }
        }
    }
    /**
     * canrefund == 1 enables the button at any status. Otherwise it needs status >= 3 and a
     * non-zero canrefund, and stays blocked when is_refundtype is 1 at status exactly 3. For
     * example, with canrefund 2 and is_refundtype 1, status 3 is disabled and status 4 is enabled.
     */
    @Bindable
    public boolean getCommentButtonEnabled(){
        boolean enabled = false;
        if(taskData != null){
            if(taskData.getIs_refundtype() == 1 && taskData.getCanrefund() == 1 ){
                enabled = true;
            }else if(taskData.getCanrefund() == 1){
                enabled = true;
            }else if(taskData.getStatus() >= 3 && taskData.getCanrefund()!= 0){
                if(taskData.getIs_refundtype() != 1 || taskData.getStatus() != 3){
                    enabled = true;
                }
            }
        }
        return enabled;
    }
    /**
     * The floors here are 0, 1, 4 and 5, so status 3 lights only steps 1 and 2.
     */
    @Bindable
    public boolean getStep1Enabled(){
        if(taskData == null ||taskData.getStatus() < 0){
            return false;
        }

        return true;
    }

    @Bindable
    public boolean getStep2Enabled(){
        if(taskData == null ||taskData.getStatus() < 1){
            return false;
        }

        return true;
    }
    @Bindable
    public boolean getStep3Enabled(){
        if(taskData == null ||taskData.getStatus() < 4){
            return false;
        }

        return true;
    }

    @Bindable
    public boolean getStep4Enabled(){
        if(taskData == null ||taskData.getStatus() < 5){
            return false;
        }

        return true;
    }

    @Bindable
    public List<AddData> getmAddDatas() {
        return mAddDatas;
    }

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
     * Row 1 needs one entry and row 2 needs exactly two; the price and count getters check these
     * first, so get(0) and get(1) stay in range.
     */
    @Bindable
    public int getComShop1Visibility() {
        int visibility = View.GONE;
        if(mAddDatas != null && mAddDatas.size() != 0) {
            visibility = View.VISIBLE;
        }
        return visibility;
    }

    @Bindable
    public String getComShop1Price() {
        String price = "";
        if(getComShop1Visibility() == View.GONE) {
            price = "";
        }else {
            price = mAddDatas.get(0).getPrice() + "元";
        }
        return price;
    }

    @Bindable
    public String getComShop1BuyNum() {
        String buyNum = "";
        if(getComShop1Visibility() == View.GONE) {
            buyNum = "";
        }else {
            buyNum = mAddDatas.get(0).getBuynum() + "件";
        }
        return buyNum;
    }
    /**
     * A list of three entries hides row 2.
     */
    @Bindable
    public int getComShop2Visibility() {
        int visibility = View.GONE;
        if(mAddDatas != null && mAddDatas.size() == 2) {
            visibility = View.VISIBLE;
        }
        return visibility;
    }

    @Bindable
    public String getComShop2Price() {
        String price = "";
        if(getComShop2Visibility() == View.GONE) {
            price = "";
        }else {
            price = mAddDatas.get(1).getPrice() + "元";
        }
        return price;
    }

    @Bindable
    public String getComShop2BuyNum() {
        String buyNum = "";
        if(getComShop2Visibility() == View.GONE) {
            buyNum = "";
        }else {
            buyNum = mAddDatas.get(1).getBuynum() + "件";
        }
        return buyNum;
    }
}
