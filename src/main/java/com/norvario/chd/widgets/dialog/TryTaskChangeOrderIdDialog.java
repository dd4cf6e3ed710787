/*
 * Lets the user correct the order number of a trial task, sending the entered text with orderId
 * through OkHttpNetManager.requestTryChangeOrderID. The constructor inflates the shared
 * change-order layout, prefills the field with otherPlatID and wires three handlers. Cancel
 * dismisses and the clear icon empties the field. Sure checks the field and then sends the
 * request. A status of 0 dismisses, runs the CallBack and toasts success, and any other status
 * toasts the server message and dismisses. A request error logs the exception and shows a network
 * hint while keeping the dialog open. The entered number, orderId and raw response are also
 * written to the error log.
 */
package com.norvario.chd.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.network.OkHttpNetManager;
import com.sobot.chat.utils.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class TryTaskChangeOrderIdDialog extends Dialog {
    TextView tvCancel;
    TextView tvSure;
    ImageView ivClear;
    EditText edTbOrderNumber;

    public TryTaskChangeOrderIdDialog(@NonNull final Context context, int themeResId,
                                      final String orderId,
                                      final String otherPlatID
            , final CallBack back) {
        super(context , themeResId);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_change_order_id , null);
        tvCancel =(TextView) dialogView.findViewById(R.id.tv_cancel);
        tvSure =(TextView) dialogView.findViewById(R.id.tv_sure);
        ivClear =(ImageView) dialogView.findViewById(R.id.iv_clear);
        edTbOrderNumber =(EditText) dialogView.findViewById(R.id.ed_tb_order_number);
        setContentView(dialogView);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        edTbOrderNumber.setText(otherPlatID);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field only shows a prompt; no request is made and the dialog stays
                // open.
                if (TextUtils.isEmpty(edTbOrderNumber.getText().toString())){
                    ToastUtil.showToast(context,"请输入订单号");
                }else {
                    Log.e("id", edTbOrderNumber.getText().toString()+"\n"+orderId);
                    OkHttpNetManager.getInstance().requestTryChangeOrderID(edTbOrderNumber.getText().toString(), orderId, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // Appending an empty string turns a null exception message into the
                            // text "null" before it is logged.
                            Log.e("ERROR", e.getMessage()+"");
                            ToastUtil.showToast(context,"网络异常，请稍后重试");

                        }

                        @Override
                        public void onResponse(String s) {
                            Log.e("onResponse", "s"+s);
                            // Only the status and message inherited from BaseResult are used from
                            // the parsed object.
                            BaseResult result =JSON.parseObject(s, OrderbuyInfoResult.class);
                            if (result.getStatus()==0){
                                dismiss();
                                // The caller's callback runs after dismiss and only on status 0.
                                back.callBack();
                                ToastUtil.showToast(context,"修改成功");
                            }else{
                                ToastUtil.showToast(context,result.getMsg());
                                dismiss();
                            }
                        }
                    });
                }
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edTbOrderNumber.setText("");
            }
        });

    }
    /**
     * Notified only after a successful change; cancel, failed statuses and network errors do not
     * call it.
     */
    public interface CallBack {
        void callBack();
    }
}
