/*
 * Exposes a BuyerData record and a platform code to data-binding layouts as display values.
 * setData and setPlat each notify the bindable properties derived from what they change. Every
 * getter returns a fixed fallback while no data is set, so the layout can bind before data
 * arrives.
 */
package com.norvario.chd.viewmodel.bindaccount;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.data.BuyerData;
import com.norvario.chd.utils.TaskDataUtil;

public class BindAccountDetailViewModel extends BaseObservable {
    private int plat;

    private BuyerData data;

    public BindAccountDetailViewModel(BuyerData data) {
        setData(data);
        notifyPropertyChanged(BR.changeAddressVisibility);
    }

    public BuyerData getData() {
        return data;
    }

    // 参数为数据绑定生成的属性 id
    public void setData(BuyerData data) {
        this.data = data;
        // Each BR id matches a @Bindable getter below; a new getter that reads data needs its id
        // notified here, or its view keeps the old value.
        notifyPropertyChanged(BR.changeAddressVisibility);
        notifyPropertyChanged(BR.accountTypeIcon);
        notifyPropertyChanged(BR.tvPersonString);
        notifyPropertyChanged(BR.addressString);
        notifyPropertyChanged(BR.sexString);
        notifyPropertyChanged(BR.creditString);
    }

    public int getPlat() {
        return plat;
    }

    public void setPlat(int plat) {
        this.plat = plat;
        notifyPropertyChanged(BR.accountTypeIcon);
    }

    @Bindable
    public int getChangeAddressVisibility() {
        // Hidden only when data exists and its recaddr_status is 0; any other status, or no data
        // at all, shows the change-address view.
        return null == data || 0 != data.getRecaddr_status() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public Drawable getAccountTypeIcon() {
        // Depends on plat as well as data, which is why setPlat also notifies accountTypeIcon.
        return null == data ? null : TaskDataUtil.getPlatDrawableBindBuyer(plat);
    }

    @Bindable
    public String getTvPersonString() {
        // Prefers the receiver name and falls back to cname when it is null or empty.
        return null == data ? "" : TextUtils.isEmpty(data.getReceivename()) ? data.getCname() : data.getReceivename();
    }

    @Bindable
    public String getSexString() {
        // Any sex value other than 1 gives the second text, not the not-selected one, which
        // appears only without data.
        return null == data ? "未选择" : 1 == data.getSex() ? "男" : "女";
    }

    @Bindable
    public String getAddressString() {
        return null == data ? "" : String.format("%s%s%s%s", data.getProvince(), data.getCity(), data.getCounty(), data.getAddress());
    }

    @Bindable
    public String getCreditString() {
        if (null == data) {
            return "";
        }
        String[] strArray = XwcApplicationLike.getInstance().getResources().getStringArray(R.array.buyer_credit);
        // tblevel is one-based: level 1 reads the first entry of buyer_credit, so it must lie
        // between 1 and the array length.
        return strArray[data.getTblevel() - 1];
    }
}
