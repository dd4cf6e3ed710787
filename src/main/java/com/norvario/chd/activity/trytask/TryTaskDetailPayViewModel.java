package com.norvario.chd.activity.trytask;

import android.databinding.Bindable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.norvario.chd.data.AddData;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskDetailBaseViewModel;
import com.norvario.chd.widgets.loggerutil.L;

import java.util.Date;
import java.util.List;

public class TryTaskDetailPayViewModel extends TaskDetailBaseViewModel {

    Handler handler= new Handler();

    public TryTaskDetailPayViewModel(){
        handler.post(runnable);
    }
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
    protected List<AddData> mAddDatas;

    @Override
    public void setTaskData(TaskData taskData) {
        super.setTaskData(taskData);

        // Data-binding BR ids of the bound properties
        notifyPropertyChanged(31);
        notifyPropertyChanged(26);
        notifyPropertyChanged(27);
        notifyPropertyChanged(16);
        notifyPropertyChanged(78);
        notifyPropertyChanged(170);
        notifyPropertyChanged(214);
        notifyPropertyChanged(213);
        notifyPropertyChanged(218);
        notifyPropertyChanged(215);
        notifyPropertyChanged(216);
        notifyPropertyChanged(217);
        notifyPropertyChanged(57);
        notifyPropertyChanged(60);
        notifyPropertyChanged(53);
        notifyPropertyChanged(52);
        notifyPropertyChanged(236);
        notifyPropertyChanged(238);
        notifyPropertyChanged(241);
        notifyPropertyChanged(243);
        notifyPropertyChanged(244);
        notifyPropertyChanged(74);
        notifyPropertyChanged(56);
        notifyPropertyChanged(131);
    }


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



    public void setGetTime(){
        notifyPropertyChanged(74);
    }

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


    @Bindable
    public boolean getHurryMoneyButtonEnabled(){
        boolean ret = taskData!=null&&taskData.getCanhurry()!=0;
        return ret;
    }

    @Bindable
    public String getPayTimeString(){
        return taskData==null?"":taskData.getStatus()<1?"未完成":taskData.getPaytime();
    }

    @Bindable
    public String getRefundMoneyBankString(){
        return taskData==null?"":taskData.getStatus()<2?"":taskData.getBackmoneymode()==1?"平台返款":taskData.getRefundbank();
    }

    @Bindable
    public String getRefundMoneyAccountString(){
        return taskData==null?"":taskData.getStatus()<2?"":taskData.getBackmoneymode()==1?"彩虹岛本金账户": Util.spiltBankAccount(taskData.getRefundaccount());
    }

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

    @Bindable
    public boolean getCommentButtonEnabled(){
        return taskData!=null&&(taskData.getStatus()>3||taskData.getCanevaluate()!=0);
    }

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

    public void setmAddDatas(List<AddData> mAddDatas) {
        this.mAddDatas = mAddDatas;
        notifyPropertyChanged(132);
        notifyPropertyChanged(48);
        notifyPropertyChanged(51);
        notifyPropertyChanged(46);
        notifyPropertyChanged(49);
        notifyPropertyChanged(47);
        notifyPropertyChanged(50);
    }

    @Bindable
    public int getComShop1Visibility(){
        if(mAddDatas ==null||mAddDatas.size() == 0){
            return View.GONE;
        }else{
            return View.VISIBLE;
        }
    }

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

    @Bindable
    public int getComShop2Visibility(){
        if(mAddDatas ==null||mAddDatas.size() != 2){
            return View.GONE;
        }else{
            return View.VISIBLE;
        }
    }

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
