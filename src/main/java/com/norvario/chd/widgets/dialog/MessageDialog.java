/*
 * Single-button dialog that shows a message set through setTvInfo. Pressing the sure button runs
 * the caller's CallBack and then dismisses the dialog. Both views are bound in the constructor, so
 * setTvInfo may be called any time after construction, before or after show.
 */
package com.norvario.chd.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norvario.chd.R;

public class MessageDialog extends Dialog{
    TextView tvSure;
    TextView tvInfo;

    public MessageDialog(@NonNull Context context , int themeResId , final CallBack callBack) {
        super(context , themeResId);
        View dialogview = LayoutInflater.from(context).inflate(R.layout.dialog_phone_verify,null);
        tvSure =(TextView)dialogview.findViewById(R.id.tv_sure);
        tvInfo =(TextView)dialogview.findViewById(R.id.tv_info);
        setContentView(dialogview);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback fires before dismiss, so it runs while the dialog is still showing.
                callBack.callBack();
                dismiss();
            }
        });
    }

    public void setTvInfo(String tvinfo){
        tvInfo.setText(tvinfo);
    }

    public interface CallBack{
        void callBack();
    }

}
