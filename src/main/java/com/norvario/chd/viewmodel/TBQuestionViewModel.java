/*
 * Wraps one question record for data binding, turning its question text, answer hint, judge result
 * and icon into bindable values. Each getter falls back to a neutral value when the record is
 * null.
 */
package com.norvario.chd.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.norvario.chd.BR;
import com.norvario.chd.AppConfig;
import com.norvario.chd.R;
import com.norvario.chd.data.TBQuestionData;
import com.norvario.chd.utils.MiscUtils;

public class TBQuestionViewModel extends BaseObservable {
    private TBQuestionData data;

    public TBQuestionViewModel(TBQuestionData data) {
        this.data = data;
        // generated data binding field ids
        notifyPropertyChanged(BR.questionString);
        notifyPropertyChanged(BR.judgeCode);
        notifyPropertyChanged(BR.adviceString);
        notifyPropertyChanged(BR.questionIcon);
    }

    @Bindable
    public String getQuestionString() {
        return data==null?"":data.getQuestion();
    }

    @Bindable
    public boolean getCanOperation(){
        return data==null?true:data.getCanOperation();
    }

    @Bindable
    public int getJudgeCode(){
        return data==null?0:data.getJudge();
    }

    @Bindable
    public String getAdviceString(){
        // The hint joins the MiscUtils.getSecretChar form of the answer with the answer's length
        // in characters. A null record gives an empty string and never touches the answer.
        return data==null?"":"答案提示："+ MiscUtils.getSecretChar(data.getAnswer())+"(一共"+data.getAnswer().length()+"个字）";
    }

    @Bindable
    public Drawable getQuestionIcon() {
        if (data == null) {
            return AppConfig.getContext().getResources().getDrawable(R.drawable.icon);
        }
        // Judge code 1 picks the right-answer image and 2 picks the error image. Any other code,
        // like a null record, falls through to the default icon.
        if (data.getJudge() == 1) {
            return AppConfig.getContext().getResources().getDrawable(R.drawable.answer_right);
        }
        if (data.getJudge() == 2) {
            return AppConfig.getContext().getResources().getDrawable(R.drawable.answer_error);
        }
        return AppConfig.getContext().getResources().getDrawable(R.drawable.icon);
    }

}
