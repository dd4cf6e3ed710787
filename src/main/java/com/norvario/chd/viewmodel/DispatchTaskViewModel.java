/*
 * Exposes one buyer account, the dispatch habit and a completion rate to a data-binding layout as
 * bindable strings, an icon and view visibilities. Each setter stores its input and notifies only
 * the bindable ids whose getters read that field, so the getters compute their values on demand.
 * With no buyer data, every getter falls back to plat 1 or to an empty string.
 */
package com.norvario.chd.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.data.BindBuyerAccData;
import com.norvario.chd.data.DispatchHabitData;
import com.norvario.chd.utils.TaskDataUtil;

public class DispatchTaskViewModel extends BaseObservable {
  private BindBuyerAccData buyerAccData;
  private DispatchHabitData habitData;
  private int rate;

  // notifyPropertyChanged arguments are generated data-binding field ids
  public void setRate(int rate) {
    this.rate = rate;
    notifyPropertyChanged(BR.rateString);
  }

  public BindBuyerAccData getBuyerAccData() {
    return buyerAccData;
  }

  public void setHabitData(DispatchHabitData habitData) {
    this.habitData = habitData;
    notifyPropertyChanged(BR.modeString);
  }

  public DispatchHabitData getHabitData() {
    return habitData;
  }

  public void setBuyerData(BindBuyerAccData buyerAccData) {
    this.buyerAccData = buyerAccData;
    notifyPropertyChanged(BR.tbUserString);
    notifyPropertyChanged(BR.platIconDrawable);
    notifyPropertyChanged(BR.buyerInfoString);
    notifyPropertyChanged(BR.deviceTypeViewVisibility);
    notifyPropertyChanged(BR.payTypeViewVisibility);
    notifyPropertyChanged(BR.tbPlatViewVisibility);
    // Mode text is refreshed here as well because getModeString passes getPlat(), which reads
    // buyerAccData.
    notifyPropertyChanged(BR.modeString);
  }

  public int getPlat() {
    // With no buyer set, plat 1 is assumed, so the three plat-1 views start VISIBLE and the icon
    // is the plat-1 drawable.
    if (buyerAccData == null) return 1;
    return buyerAccData.getPlat();
  }

  @Bindable
  public String getTbUserString() {
    if (buyerAccData == null) return "";
    return buyerAccData.getTbuser();
  }

  @Bindable
  public Drawable getPlatIconDrawable() {
    return TaskDataUtil.getPlatDrawableRound(getPlat());
  }

  @Bindable
  public String getBuyerInfoString() {
    if (buyerAccData == null) return "";
    // Plat 1 accounts show two count pairs, e.g. daynum 3 of limit 10 and daynum_flow 5 of limit
    // 20; every other plat shows only the first pair.
    if (buyerAccData.getPlat() != 1) {
      return String.format("今日已接垫付%d/%d单", buyerAccData.getDaynum(), buyerAccData.getLimit_daynum());
    } else {
      return String.format("今日已接垫付%d/%d单,浏览%d/%d单", buyerAccData.getDaynum(), buyerAccData.getLimit_daynum(),
          buyerAccData.getDaynum_flow(), buyerAccData.getLimit_daynum_flow());
    }
  }

  @Bindable
  public String getRateString() {
    return "完成率" + rate + "%";
  }

  @Bindable
  public String getModeString() {
    if (habitData == null) return "任务模式:系统默认全选";
    return "任务模式:" + TaskDataUtil.getDispatchModeString(getPlat(), habitData);
  }

  @Bindable
  public int getDeviceTypeViewVisibility() {
    return getPlat() == 1 ? View.VISIBLE : View.GONE;
  }

  @Bindable
  public int getTbPlatViewVisibility() {
    return getPlat() == 1 ? View.VISIBLE : View.GONE;
  }

  @Bindable
  public int getPayTypeViewVisibility() {
    return getPlat() == 1 ? View.VISIBLE : View.GONE;
  }
}
