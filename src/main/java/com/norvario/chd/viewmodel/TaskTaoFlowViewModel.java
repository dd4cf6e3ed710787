/*
 * Derives the step-two title of a flow screen from the inherited taskData: type 4 builds it from
 * the favourite flags, and every other type uses a fixed title.
 */
package com.norvario.chd.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.norvario.chd.BR;
import com.norvario.chd.data.TaskData;

public class TaskTaoFlowViewModel extends TaskTaoBaseViewModel {

    @Override
    public void setTaskData(TaskData taskData, int isOld) {
        // After the base class stores the task, the title is re-notified so the view re-reads it.
        super.setTaskData(taskData, isOld);
        notifyPropertyChanged(BR.step2TitleString);
    }

    @Bindable
    public String getStep2TitleString() {
        String step2String = "";
        if(taskData == null) {
            step2String = "";
        }else {
            if(taskData.getType() == 4) {
                String fixString = "";
                // All three flags at 0 give the combined 收藏+购物车 title. Otherwise goods or shop
                // equal to 1 adds 收藏 and cart equal to 1 adds 购物车; for example, only cart 1 yields
                // 购物车任务. Flags set to values other than 0 or 1 leave just 任务.
                if (taskData.getIs_fav_goods() == 0 && taskData.getIs_fav_cart() == 0 && taskData.getIs_fav_shop() == 0) {
                    fixString = "收藏+购物车";
                }
                else{
                    if(taskData.getIs_fav_goods() == 1 || taskData.getIs_fav_shop() == 1) {
                        fixString = "收藏";
                    }
                    if(taskData.getIs_fav_cart() == 1){
                        if(TextUtils.isEmpty(fixString)){
                            fixString = "购物车";
                        }else{
                            fixString = fixString+"+购物车";
                        }

                    }
                }
                fixString = fixString +"任务";
                step2String = fixString;
            }else {
                step2String = "增值任务";
            }
        }
        return step2String;
    }
}
