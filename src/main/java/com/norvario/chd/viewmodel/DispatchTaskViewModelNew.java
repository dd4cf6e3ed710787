/*
 * Takes one result object holding per-plat take-account records and turns each record into
 * bindable row visibilities, texts and switch states for a layout. setTakeAccountsResult copies
 * the plat counts and routes each list entry by its plat code into one of five data fields through
 * the matching setXData. Each setXData notifies the ids derived from that field and resets the
 * plat's checked flag from the entry's status. For each plat exactly one of three rows is visible:
 * the FlSet row when its data is null, the FlSetNo row for a blocked account status, and the
 * FlSetGet row otherwise. Checked flags are mirrored into application account data as
 * "true"/"false" strings, and setTaskDispatching toggles a shared flag that changes user labels,
 * the switch and whether the FlSet rows are enabled.
 */
package com.norvario.chd.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.data.TakeAccountsData;
import com.norvario.chd.data.TakeAccountsResult;
import com.norvario.chd.utils.TaskDataUtil;

import java.util.List;

public class DispatchTaskViewModelNew extends BaseObservable {
  /**
   * Read only by getRateString; null until setTakeAccountsResult runs, which keeps the rate text
   * empty.
   */
  private TakeAccountsResult takeAccountsResult;

  /**
   * One record per plat, filled from the result list; a null field means that plat has no record,
   * so its FlSet row shows and its other getters return empty or false.
   */
  private TakeAccountsData tbData;
  private TakeAccountsData jdData;
  private TakeAccountsData mlsData;
  private TakeAccountsData mgjData;
  private TakeAccountsData pddData;

  /**
   * Switch state per plat; each setter also writes it into account data, and setXData resets it
   * from the record's status.
   */
  private boolean isTbChecked;
  private boolean isJdChecked;
  private boolean isMlsChecked;
  private boolean isMgjChecked;
  private boolean isPddChecked;

  /**
   * Shared by all five plats' user labels, the switch visibility and the FlSet enabled flags;
   * changed only through setTaskDispatching.
   */
  private boolean isTaskDispatching;

  /**
   * Copied from the result in setTakeAccountsResult and exposed only through plain, non-bindable
   * getters.
   */
  private int tbplatnum;
  private int jdplatnum;
  private int mgjplatnum;
  private int mlsplatnum;
  private int pddplatnum;

  private List<TakeAccountsData> takeAccountList;

  public TakeAccountsData getTbData() {
    return tbData;
  }

  public TakeAccountsData getJdData() {
    return jdData;
  }

  public TakeAccountsData getMlsData() {
    return mlsData;
  }

  public TakeAccountsData getMgjData() {
    return mgjData;
  }

  public TakeAccountsData getPddData() {
    return pddData;
  }

  public int getTbplatnum() {
    return tbplatnum;
  }

  public int getJdplatnum() {
    return jdplatnum;
  }

  public int getMgjplatnum() {
    return mgjplatnum;
  }

  public int getMlsplatnum() {
    return mlsplatnum;
  }

  public int getPddplatnum() {
    return pddplatnum;
  }

  // notifyPropertyChanged arguments are generated data-binding field ids
  public void setTbData(TakeAccountsData tbData) {
    // Requires non-null data, since the last step calls getStatus(); a null argument throws only
    // after the field has already been replaced.
    this.tbData = tbData;
    notifyPropertyChanged(BR.tbFlSetVisibility);
    notifyPropertyChanged(BR.tbFlSetNoVisibility);
    notifyPropertyChanged(BR.tbFlSetGetVisibility);
    notifyPropertyChanged(BR.tbModeString);
    notifyPropertyChanged(BR.tbNumString);
    notifyPropertyChanged(BR.tbUserGetString);
    notifyPropertyChanged(BR.tbFlSetNoVisibility);
    notifyPropertyChanged(BR.tbCheckStatus);
    notifyPropertyChanged(BR.tbUserNoString);
    // Runs after the notifications: status 0 turns the tb switch on and any other status turns it
    // off, and setTbChecked writes that to account data, overriding any earlier switch value.
    setTbChecked(tbData.getStatus() == 0);
  }

  public void setJdData(TakeAccountsData jdData) {
    this.jdData = jdData;
    notifyPropertyChanged(BR.jdFlSetVisibility);
    notifyPropertyChanged(BR.jdFlSetNoVisibility);
    notifyPropertyChanged(BR.jdFlSetGetVisibility);
    notifyPropertyChanged(BR.jdModeString);
    notifyPropertyChanged(BR.jdNumString);
    notifyPropertyChanged(BR.jdUserGetString);
    notifyPropertyChanged(BR.jdFlSetNoVisibility);
    notifyPropertyChanged(BR.jdCheckStatus);
    notifyPropertyChanged(BR.jdUserNoString);
    setJdChecked(jdData.getStatus() == 0);
  }

  public void setMlsData(TakeAccountsData mlsData) {
    this.mlsData = mlsData;
    notifyPropertyChanged(BR.mlsFlSetVisibility);
    notifyPropertyChanged(BR.mlsFlSetNoVisibility);
    notifyPropertyChanged(BR.mlsFlSetGetVisibility);
    notifyPropertyChanged(BR.mlsModeString);
    notifyPropertyChanged(BR.mlsNumString);
    notifyPropertyChanged(BR.mlsUserGetString);
    notifyPropertyChanged(BR.mlsFlSetNoVisibility);
    notifyPropertyChanged(BR.mlsCheckStatus);
    notifyPropertyChanged(BR.mlsUserNoString);
    setMlsChecked(mlsData.getStatus() == 0);
  }

  public void setMgjData(TakeAccountsData mgjData) {
    this.mgjData = mgjData;
    notifyPropertyChanged(BR.mgjFlSetVisibility);
    notifyPropertyChanged(BR.mgjFlSetNoVisibility);
    notifyPropertyChanged(BR.mgjFlSetGetVisibility);
    notifyPropertyChanged(BR.mgjModeString);
    notifyPropertyChanged(BR.mgjNumString);
    notifyPropertyChanged(BR.mgjUserGetString);
    notifyPropertyChanged(BR.mgjFlSetNoVisibility);
    notifyPropertyChanged(BR.mgjCheckStatus);
    notifyPropertyChanged(BR.mgjUserNoString);
    setMgjChecked(mgjData.getStatus() == 0);
  }

  public void setPddData(TakeAccountsData pddData) {
    this.pddData = pddData;
    notifyPropertyChanged(BR.pddFlSetVisibility);
    notifyPropertyChanged(BR.pddFlSetNoVisibility);
    notifyPropertyChanged(BR.pddFlSetGetVisibility);
    notifyPropertyChanged(BR.pddModeString);
    notifyPropertyChanged(BR.pddNumString);
    notifyPropertyChanged(BR.pddUserGetString);
    notifyPropertyChanged(BR.pddFlSetNoVisibility);
    notifyPropertyChanged(BR.pddCheckStatus);
    notifyPropertyChanged(BR.pddUserNoString);
    setPddChecked(pddData.getStatus() == 0);
  }

  /**
   * Requires a non-null result. Records are routed by plat code: 1 to tb, 2 to mls, 3 to jd, 4 to
   * mgj and 5 to pdd, and any other code is skipped. If two records share a plat, the later one
   * wins. A plat absent from the list keeps whatever record an earlier call stored, so its row
   * does not fall back to FlSet.
   */
  public void setTakeAccountsResult(TakeAccountsResult takeAccountsResult) {
    this.takeAccountsResult = takeAccountsResult;
    tbplatnum = takeAccountsResult.getTbplatnum();
    jdplatnum = takeAccountsResult.getJdplatnum();
    mlsplatnum = takeAccountsResult.getMlsplatnum();
    mgjplatnum = takeAccountsResult.getMgjplatnum();
    pddplatnum = takeAccountsResult.getPddplatnum();

    takeAccountList = takeAccountsResult.getList();

    // A null or empty list leaves all five records untouched; the rate and user id are still
    // refreshed below.
    if (takeAccountList != null && takeAccountList.size() > 0) {
      for (TakeAccountsData takeAccountsData : takeAccountList) {
        int plat = takeAccountsData.getPlat();
        switch (plat) {
          case 1:
            setTbData(takeAccountsData);
            break;
          case 2:
            setMlsData(takeAccountsData);
            break;
          case 3:
            setJdData(takeAccountsData);
            break;
          case 4:
            setMgjData(takeAccountsData);
            break;
          case 5:
            setPddData(takeAccountsData);
            break;
        }
      }
    }
    notifyPropertyChanged(BR.rateString);
    notifyPropertyChanged(BR.userIdString);
  }

  @Bindable
  public String getRateString() {
    // E.g. rate 85 gives the prefix followed by "85%".
    return takeAccountsResult == null ? "" : "完成率:" + takeAccountsResult.getRate()+ "%";
  }

  @Bindable
  public String getUserIdString() {
    // Reads the user id from account data on every evaluation, but it is notified only from
    // setTakeAccountsResult, so a later id change shows only after the next result.
    return "ID:" + XwcApplicationLike.getInstance().getAccountData("key_userid");
  }

  @Bindable
  public int getTbFlSetVisibility() {
    // VISIBLE only while tbData is null; the other tb getters check this first, so they never
    // dereference a null tbData.
    return tbData != null ? View.GONE : View.VISIBLE;
  }

  @Bindable
  public int getTbFlSetNoVisibility() {
    if (getTbFlSetVisibility() == View.VISIBLE) return View.GONE;
    int accstatus = tbData.getAccstatus();
    // tb differs from the other plats here: accstatus 0 as well as 1 keeps the blocked row hidden,
    // while any other value, e.g. 2, shows it and hides the Get row.
    if (accstatus == 0 || accstatus == 1) return View.GONE;
    return View.VISIBLE;
  }

  @Bindable
  public int getTbFlSetGetVisibility() {
    // Visible only when a record exists and its accstatus passed the check above (0 or 1 for tb),
    // so exactly one of the three tb rows is VISIBLE.
    if (getTbFlSetVisibility() == View.VISIBLE) return View.GONE;
    if (getTbFlSetNoVisibility() == View.VISIBLE) return View.GONE;
    return View.VISIBLE;
  }

  @Bindable
  public boolean getIsTbChecked() {
    return isTbChecked;
  }

  /**
   * The key written here is the one getTbCheckStatus reads, so the two agree only while every
   * change goes through this setter.
   */
  public void setTbChecked(boolean tbChecked) {
    isTbChecked = tbChecked;
    if (isTbChecked) {
      XwcApplicationLike.getInstance().setAccountData("tb_dispatch_task_enabled", "true");
    } else {
      XwcApplicationLike.getInstance().setAccountData("tb_dispatch_task_enabled", "false");
    }
    notifyPropertyChanged(BR.isTbChecked);
  }

  @Bindable
  public String getTbModeString() {
    // Empty unless the Get row shows, which guarantees tbData is non-null before TaskDataUtil is
    // called.
    if (getTbFlSetGetVisibility() == View.GONE) return "";
    String habitModeString = TaskDataUtil.getDispatchModeString(tbData);
    return "淘宝任务模式:" + habitModeString;
  }

  @Bindable
  public String getTbNumString() {
    if (getTbFlSetGetVisibility() == View.GONE) return "";
    // accstatus 0 shows only the flow pair, e.g. daynum_flow 2 of limit_day_flow 5; accstatus 1
    // shows the pay pair and then the flow pair.
    if (tbData.getAccstatus() == 0) {
      return String.format("今日已接浏览%d/%d单", tbData.getDaynum_flow(), tbData.getLimit_day_flow());
    } else {
      return String.format("今日已接垫付%d/%d单,浏览%d/%d单", tbData.getDaynum(), tbData.getLimit_day(), tbData.getDaynum_flow(), tbData.getLimit_day_flow());
    }
  }

  @Bindable
  public String getTbUserGetString() {
    if (getTbFlSetGetVisibility() == View.GONE) return "";
    // The dispatching suffix takes priority. Otherwise accstatus 1 shows the bare user name, and
    // accstatus 0, the only other value that reaches this point, gets its status text from
    // TaskDataUtil appended.
    if (isTbChecked && isTaskDispatching) return tbData.getTbuser() + "(接单中)";
    if (tbData.getAccstatus() == 1) return tbData.getTbuser();
    String buyerStatusString = TaskDataUtil.getBuyerStatusString(tbData.getAccstatus());
    return tbData.getTbuser() + "(" + buyerStatusString + ")";
  }

  @Bindable
  public boolean getTbCheckStatus() {
    // Reads the stored string rather than isTbChecked, so any value other than exactly "true",
    // including a missing one, counts as off.
    if (getTbFlSetGetVisibility() == View.GONE) return false;
    String enabledString = XwcApplicationLike.getInstance().getAccountData("tb_dispatch_task_enabled");
    return "true".equals(enabledString);
  }



  @Bindable
  public String getTbUserNoString() {
    // Only reached with a non-null tbData and an accstatus outside 0 and 1; that status's text is
    // appended to the user name.
    if (getTbFlSetNoVisibility() == View.GONE) return "";
    String buyerStatusString = TaskDataUtil.getBuyerStatusString(tbData.getAccstatus());
    return tbData.getTbuser() + "(" + buyerStatusString + ")";
  }



  //京东 ___________________________________________________________________________________________________________________________
  @Bindable
  public int getJdFlSetVisibility() {
    return jdData != null ? View.GONE : View.VISIBLE;
  }

  @Bindable
  public int getJdFlSetNoVisibility() {
    if (getJdFlSetVisibility() == View.VISIBLE) return View.GONE;
    int accstatus = jdData.getAccstatus();
    // For jd, mgj, mls and pdd only accstatus 1 counts as usable, so accstatus 0 selects the
    // blocked row, unlike tb.
    if (accstatus == 1) return View.GONE;
    return View.VISIBLE;
  }

  @Bindable
  public int getJdFlSetGetVisibility() {
    if (getJdFlSetVisibility() == View.VISIBLE) return View.GONE;
    if (getJdFlSetNoVisibility() == View.VISIBLE) return View.GONE;
    return View.VISIBLE;
  }

  @Bindable
  public boolean getIsJdChecked() {
    return isJdChecked;
  }

  public void setJdChecked(boolean jdChecked) {
    isJdChecked = jdChecked;
    if (isJdChecked) {
      XwcApplicationLike.getInstance().setAccountData("jd_dispatch_task_enabled", "true");
    } else {
      XwcApplicationLike.getInstance().setAccountData("jd_dispatch_task_enabled", "false");
    }
    notifyPropertyChanged(BR.isJdChecked);
  }

  @Bindable
  public String getJdModeString() {
    if (getJdFlSetGetVisibility() == View.GONE) return "";
    String habitModeString = TaskDataUtil.getDispatchModeString(jdData);
    return "京东任务模式:" + habitModeString;
  }

  @Bindable
  public String getJdNumString() {
    if (getJdFlSetGetVisibility() == View.GONE) return "";
    // jd, mgj, mls and pdd show only the pay pair, e.g. daynum 1 of limit_day 3, with no flow
    // counts.
    return String.format("今日已接垫付%d/%d单", jdData.getDaynum(), jdData.getLimit_day());
  }



  @Bindable
  public String getJdUserGetString() {
    if (getJdFlSetGetVisibility() == View.GONE) return "";
    // Without dispatching, the user name is shown bare; no status text is needed because only
    // accstatus 1 reaches this point.
    if (isJdChecked && isTaskDispatching) return jdData.getTbuser() + "(接单中)";
    return jdData.getTbuser();
  }

  @Bindable
  public boolean getJdCheckStatus() {
    if (getJdFlSetGetVisibility() == View.GONE) return false;
    String enabledString = XwcApplicationLike.getInstance().getAccountData("jd_dispatch_task_enabled");
    return "true".equals(enabledString);
  }



  @Bindable
  public String getJdUserNoString() {
    if (getJdFlSetNoVisibility() == View.GONE) return "";
    String buyerStatusString = TaskDataUtil.getBuyerStatusString(jdData.getAccstatus());
    return jdData.getTbuser() + "(" + buyerStatusString + ")";
  }



  //蘑菇街 ___________________________________________________________________________________________________________________________
  @Bindable
  public int getMgjFlSetVisibility() {
    return mgjData != null ? View.GONE : View.VISIBLE;
  }

  @Bindable
  public int getMgjFlSetNoVisibility() {
    if (getMgjFlSetVisibility() == View.VISIBLE) return View.GONE;
    int accstatus = mgjData.getAccstatus();
    if (accstatus == 1) return View.GONE;
    return View.VISIBLE;
  }

  @Bindable
  public int getMgjFlSetGetVisibility() {
    if (getMgjFlSetVisibility() == View.VISIBLE) return View.GONE;
    if (getMgjFlSetNoVisibility() == View.VISIBLE) return View.GONE;
    return View.VISIBLE;
  }

  @Bindable
  public boolean getIsMgjChecked() {
    return isMgjChecked;
  }

  public void setMgjChecked(boolean mgjChecked) {
    isMgjChecked = mgjChecked;
    if (isMgjChecked) {
      XwcApplicationLike.getInstance().setAccountData("mgj_dispatch_task_enabled", "true");
    } else {
      XwcApplicationLike.getInstance().setAccountData("mgj_dispatch_task_enabled", "false");
    }
    notifyPropertyChanged(BR.isMgjChecked);
  }

  @Bindable
  public String getMgjModeString() {
    if (getMgjFlSetGetVisibility() == View.GONE) return "";
    String habitModeString = TaskDataUtil.getDispatchModeString(mgjData);
    return "蘑菇街任务模式:" + habitModeString;
  }

  @Bindable
  public String getMgjNumString() {
    if (getMgjFlSetGetVisibility() == View.GONE) return "";
    // Same single-pair count text as jd, read from mgjData.
    return String.format("今日已接垫付%d/%d单", mgjData.getDaynum(), mgjData.getLimit_day());
  }



  @Bindable
  public String getMgjUserGetString() {
    if (getMgjFlSetGetVisibility() == View.GONE) return "";
    if (isMgjChecked && isTaskDispatching) return mgjData.getTbuser() + "(接单中)";
    return mgjData.getTbuser();
  }

  @Bindable
  public boolean getMgjCheckStatus() {
    if (getMgjFlSetGetVisibility() == View.GONE) return false;
    String enabledString = XwcApplicationLike.getInstance().getAccountData("mgj_dispatch_task_enabled");
    return "true".equals(enabledString);
  }



  @Bindable
  public String getMgjUserNoString() {
    // Only reached with a non-null mgjData whose accstatus is not 1.
    if (getMgjFlSetNoVisibility() == View.GONE) return "";
    String buyerStatusString = TaskDataUtil.getBuyerStatusString(mgjData.getAccstatus());
    return mgjData.getTbuser() + "(" + buyerStatusString + ")";
  }




  //美丽说 ___________________________________________________________________________________________________________________________
  @Bindable
  public int getMlsFlSetVisibility() {
    return mlsData != null ? View.GONE : View.VISIBLE;
  }

  @Bindable
  public int getMlsFlSetNoVisibility() {
    if (getMlsFlSetVisibility() == View.VISIBLE) return View.GONE;
    int accstatus = mlsData.getAccstatus();
    if (accstatus == 1) return View.GONE;
    return View.VISIBLE;
  }

  @Bindable
  public int getMlsFlSetGetVisibility() {
    if (getMlsFlSetVisibility() == View.VISIBLE) return View.GONE;
    if (getMlsFlSetNoVisibility() == View.VISIBLE) return View.GONE;
    return View.VISIBLE;
  }

  @Bindable
  public boolean getIsMlsChecked() {
    return isMlsChecked;
  }

  public void setMlsChecked(boolean mlsChecked) {
    isMlsChecked = mlsChecked;
    if (isMlsChecked) {
      XwcApplicationLike.getInstance().setAccountData("mls_dispatch_task_enabled", "true");
    } else {
      XwcApplicationLike.getInstance().setAccountData("mls_dispatch_task_enabled", "false");
    }
    notifyPropertyChanged(BR.isMlsChecked);
  }

  @Bindable
  public String getMlsModeString() {
    if (getMlsFlSetGetVisibility() == View.GONE) return "";
    String habitModeString = TaskDataUtil.getDispatchModeString(mlsData);
    return "美丽说任务模式:" + habitModeString;
  }

  @Bindable
  public String getMlsNumString() {
    if (getMlsFlSetGetVisibility() == View.GONE) return "";
    return String.format("今日已接垫付%d/%d单", mlsData.getDaynum(), mlsData.getLimit_day());
  }



  @Bindable
  public String getMlsUserGetString() {
    if (getMlsFlSetGetVisibility() == View.GONE) return "";
    if (isMlsChecked && isTaskDispatching) return mlsData.getTbuser() + "(接单中)";
    return mlsData.getTbuser();
  }

  @Bindable
  public boolean getMlsCheckStatus() {
    if (getMlsFlSetGetVisibility() == View.GONE) return false;
    String enabledString = XwcApplicationLike.getInstance().getAccountData("mls_dispatch_task_enabled");
    return "true".equals(enabledString);
  }



  @Bindable
  public String getMlsUserNoString() {
    if (getMlsFlSetNoVisibility() == View.GONE) return "";
    String buyerStatusString = TaskDataUtil.getBuyerStatusString(mlsData.getAccstatus());
    return mlsData.getTbuser() + "(" + buyerStatusString + ")";
  }




  //拼多多 ___________________________________________________________________________________________________________________________
  @Bindable
  public int getPddFlSetVisibility() {
    return pddData != null ? View.GONE : View.VISIBLE;
  }

  @Bindable
  public int getPddFlSetNoVisibility() {
    if (getPddFlSetVisibility() == View.VISIBLE) return View.GONE;
    int accstatus = pddData.getAccstatus();
    // Same rule as jd: any pdd accstatus other than 1 selects the blocked row.
    if (accstatus == 1) return View.GONE;
    return View.VISIBLE;
  }

  @Bindable
  public int getPddFlSetGetVisibility() {
    if (getPddFlSetVisibility() == View.VISIBLE) return View.GONE;
    if (getPddFlSetNoVisibility() == View.VISIBLE) return View.GONE;
    return View.VISIBLE;
  }

  @Bindable
  public boolean getIsPddChecked() {
    return isPddChecked;
  }

  public void setPddChecked(boolean pddChecked) {
    isPddChecked = pddChecked;
    if (isPddChecked) {
      XwcApplicationLike.getInstance().setAccountData("pdd_dispatch_task_enabled", "true");
    } else {
      XwcApplicationLike.getInstance().setAccountData("pdd_dispatch_task_enabled", "false");
    }
    notifyPropertyChanged(BR.isPddChecked);
  }

  @Bindable
  public String getPddModeString() {
    if (getPddFlSetGetVisibility() == View.GONE) return "";
    String habitModeString = TaskDataUtil.getDispatchModeString(pddData);
    return "拼多多任务模式:" + habitModeString;
  }

  @Bindable
  public String getPddNumString() {
    if (getPddFlSetGetVisibility() == View.GONE) return "";
    return String.format("今日已接垫付%d/%d单", pddData.getDaynum(), pddData.getLimit_day());
  }



  @Bindable
  public String getPddUserGetString() {
    if (getPddFlSetGetVisibility() == View.GONE) return "";
    if (isPddChecked && isTaskDispatching) return pddData.getTbuser() + "(接单中)";
    return pddData.getTbuser();
  }

  @Bindable
  public boolean getPddCheckStatus() {
    if (getPddFlSetGetVisibility() == View.GONE) return false;
    String enabledString = XwcApplicationLike.getInstance().getAccountData("pdd_dispatch_task_enabled");
    // Each plat has its own key, so switching one plat never changes another plat's stored flag.
    return "true".equals(enabledString);
  }



  @Bindable
  public String getPddUserNoString() {
    if (getPddFlSetNoVisibility() == View.GONE) return "";
    String buyerStatusString = TaskDataUtil.getBuyerStatusString(pddData.getAccstatus());
    return pddData.getTbuser() + "(" + buyerStatusString + ")";
  }


  @Bindable
  public boolean getIsTaskDispatching() {
    return isTaskDispatching;
  }

  /**
   * Notifies every id whose getter reads isTaskDispatching. The CheckStatus and IsXChecked ids are
   * not among them because their getters do not read it.
   */
  public void setTaskDispatching(boolean taskDispatching) {
    isTaskDispatching = taskDispatching;
    notifyPropertyChanged(BR.isTaskDispatching);
    notifyPropertyChanged(BR.switchVisibility);
    notifyPropertyChanged(BR.tbUserGetString);
    notifyPropertyChanged(BR.jdUserGetString);
    notifyPropertyChanged(BR.mlsUserGetString);
    notifyPropertyChanged(BR.mgjUserGetString);
    notifyPropertyChanged(BR.pddUserGetString);
    notifyPropertyChanged(BR.tbFlSetEnabled);
    notifyPropertyChanged(BR.jdFlSetEnabled);
    notifyPropertyChanged(BR.mlsFlSetEnabled);
    notifyPropertyChanged(BR.mgjFlSetEnabled);
    notifyPropertyChanged(BR.pddFlSetEnabled);
  }

  @Bindable
  public int getSwitchVisibility() {
    // The switch hides while dispatching and shows otherwise.
    return isTaskDispatching ? View.GONE : View.VISIBLE;
  }

  @Bindable
  public boolean getTbFlSetEnabled() {
    // All five FlSet enabled getters return this same value, so the FlSet rows are enabled only
    // while not dispatching.
    return !isTaskDispatching;
  }

  @Bindable
  public boolean getJdFlSetEnabled() {
    return !isTaskDispatching;
  }

  @Bindable
  public boolean getMlsFlSetEnabled() {
    return !isTaskDispatching;
  }

  @Bindable
  public boolean getMgjFlSetEnabled() {
    return !isTaskDispatching;
  }

  @Bindable
  public boolean getPddFlSetEnabled() {
    return !isTaskDispatching;
  }
}
