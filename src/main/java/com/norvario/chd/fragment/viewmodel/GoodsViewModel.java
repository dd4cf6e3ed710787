/*
 * Wraps one GoodsData record for data binding and turns its picture, name, prices, sales count,
 * shop name and yhq value into display strings. Every getter returns an empty string while the
 * record is null, so a layout can bind before data arrives. The record is set only in the
 * constructor, so showing different goods needs a new instance.
 */
package com.norvario.chd.fragment.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.norvario.chd.BR;
import com.norvario.chd.data.GoodsData;

public class GoodsViewModel extends BaseObservable {

    private GoodsData data;

    /**
     * Notifies every bindable property so that any observer already attached re-reads all values
     * from the new record.
     */
    public GoodsViewModel(GoodsData data) {
        this.data = data;
        notifyPropertyChanged(BR.picString);
        notifyPropertyChanged(BR.goodsName);
        notifyPropertyChanged(BR.oriPrice);
        notifyPropertyChanged(BR.disAccountPrice);
        notifyPropertyChanged(BR.saleNumString);
        notifyPropertyChanged(BR.realPrice);
        notifyPropertyChanged(BR.shopName);
        notifyPropertyChanged(BR.yhqSring);
    }

    @Bindable
    public String getPicString() {
        return data == null ? "" : data.getPic();
    }

    @Bindable
    public String getGoodsName() {
        return data == null ? "" : data.getName();
    }

    @Bindable
    public String getOriPrice() {
        return data == null ? "" : "¥" + data.getPrice();
    }

    @Bindable
    public String getDisAccountPrice() {
        return data == null ? "" : "省" + data.getYhq();
    }

    @Bindable
    public String getSaleNumString() {
        return data == null ? "" : data.getSale_num() + "人已付款";
    }

    @Bindable
    public String getShopName() {
        return data == null ? "" : data.getShopname();
    }

    @Bindable
    public String getRealPrice() {
        // Subtracts getYhq from getPrice before turning the result into text, with no currency
        // sign: a price of 30 and a yhq of 5 give the string form of 25.
        return data == null ? "" : "" + (data.getPrice() - data.getYhq());
    }

    @Bindable
    public String getYhqSring() {
        return data == null ? "" : "¥" + data.getYhq();
    }
}
