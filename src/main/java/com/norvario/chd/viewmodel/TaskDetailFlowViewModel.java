/*
 * Extends the task detail bindings with a once-per-second countdown to the task's expiry and with
 * step flags for a three-stage display. The constructor starts a Handler loop that re-notifies
 * getTime every second, so bound views recompute the remaining time. The loop keeps reposting
 * itself until stopTimer is called.
 */
package com.norvario.chd.viewmodel;

import android.databinding.Bindable;
import android.os.Handler;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.utils.Util;

import java.util.Date;

public class TaskDetailFlowViewModel extends TaskDetailBaseViewModel {
    public TaskDetailFlowViewModel() {
        super();
        // The handler field is already set here, because field initializers run right after
        // super() and before this line.
        handler.post(runnable);
    }

    /**
     * Binds to the Looper of the constructing thread, so this view model must be built on a thread
     * that has one.
     */
    Handler handler=new Handler();
    // refreshes the countdown once per second
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            setGetTime() ;
            handler.postDelayed(this, 1000);
        }
    };
    public void stopTimer(){
        // Passing null removes every pending callback and message, which ends the self-reposting
        // runnable.
        handler.removeCallbacksAndMessages(null);
    }

    @Bindable
    public String getGetTime() {
        String retStr = "";
        if (taskData != null) {
            if (taskData.getStatus() == 0) {
                try {
                    Date date = Util.parseDate(taskData.getExpirestime());
                    // Remaining milliseconds until expiry. A past expiry gives an empty string,
                    // and so does any parse failure, through the catch.
                    long d = date.getTime() - System.currentTimeMillis();
                    if (d < 0) {
                        retStr = "";
                    } else {
                        retStr = "提交倒计时:" + Util.getTimeCountdown(d);
                    }
                } catch (Exception e) {
                    retStr = "";
                }

            }
        }
        return retStr;
    }

    public void setGetTime() {
        notifyPropertyChanged(BR.getTime);
    }

    @Override
    public void setTaskData(TaskData taskData) {
        super.setTaskData(taskData);
        // generated data binding field ids
        notifyPropertyChanged(BR.step1Enabled);
        notifyPropertyChanged(BR.step2Enabled);
        notifyPropertyChanged(BR.step3Enabled);
        notifyPropertyChanged(BR.attachLayoutVisibility);
        notifyPropertyChanged(BR.getTime);
        notifyPropertyChanged(BR.statusString);
    }

    @Bindable
    public boolean getStep1Enabled(){
        // The step thresholds are cumulative: status 4 enables steps 1 and 2, status 5 or more
        // enables all three, and a negative status enables none.
        return taskData!=null&&taskData.getStatus()>=0;
    }

    @Bindable
    public boolean getStep2Enabled(){
        return taskData!=null&&taskData.getStatus()>=4;
    }

    @Bindable
    public boolean getStep3Enabled(){
        return taskData!=null&&taskData.getStatus()>=5;
    }

    @Bindable
    public int getAttachLayoutVisibility(){
        return taskData!=null&&taskData.getType()!=3?View.VISIBLE:View.GONE;
    }

    @Override
    @Bindable
    public String getStatusString() {
        return taskData==null?"":taskData.getStatus()==0?"未操作":"已操作";
    }
}
