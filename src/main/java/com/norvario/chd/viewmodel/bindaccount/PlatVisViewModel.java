/*
 * Turns a PlatVisData record into View visibility values for five platform entries in a bound
 * layout. setPlatVisData notifies all five properties at once, and once data is set each getter
 * shows its entry only when the matching flag equals 1.
 */
package com.norvario.chd.viewmodel.bindaccount;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.data.PlatVisData;

public class PlatVisViewModel extends BaseObservable{
    private PlatVisData platVisData;

    public PlatVisData getPlatVisData() {
        return platVisData;
    }

    // 参数为数据绑定生成的属性 id
    public void setPlatVisData(PlatVisData platVisData) {
        this.platVisData = platVisData;
        // The BR ids must match the five @Bindable getters below; one left out here keeps its view
        // on the previous visibility.
        notifyPropertyChanged(BR.platTbVis);
        notifyPropertyChanged(BR.platMgjVis);
        notifyPropertyChanged(BR.platMlsVis);
        notifyPropertyChanged(BR.platJdVis);
        notifyPropertyChanged(BR.platPddVis);
    }
    /**
     * Without data the tb, jd and pdd entries default to visible, while mls and mgj default to
     * gone. Once data is set, any flag other than 1 hides its entry, for example 0 or 2.
     */
    @Bindable
    public  int getPlatTbVis(){
        int visibility = View.VISIBLE;
        if(null != platVisData){
            int tb = platVisData.getTb();
            if(1 != tb){
                visibility = View.GONE;
            }
        }
        return visibility;
    }
    @Bindable
    public  int getPlatJdVis(){
        int visibility = View.VISIBLE;
        if(null != platVisData){
            int jd = platVisData.getJd();
            if(1 != jd){
                visibility = View.GONE;
            }
        }
        return visibility;
    }
    @Bindable
    public  int getPlatMlsVis(){
        int visibility = View.GONE;
        if(null != platVisData){
            int mls = platVisData.getMls();
            if(1 == mls){
                visibility = View.VISIBLE;
            }
        }
        return visibility;
    }
    @Bindable
    public  int getPlatMgjVis(){
        int visibility = View.GONE;
        if(null != platVisData){
            int mgj = platVisData.getMgj();
            if(1 == mgj){
                visibility = View.VISIBLE;
            }
        }
        return visibility;
    }
    @Bindable
    public  int getPlatPddVis(){
        int visibility = View.VISIBLE;
        if(null != platVisData){
            int pdd = platVisData.getPdd();
            if(1 != pdd){
                visibility = View.GONE;
            }
        }
        return visibility;
    }

}
