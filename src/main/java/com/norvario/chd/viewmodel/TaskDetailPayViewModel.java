/*
 * Turns the inherited taskData and an AddData list into display values for a data-bound task
 * detail screen: prices, counts, refund mode and account, shipping, comment requirements, step
 * progress and button states. setTaskData stores the record through the base class and then sends
 * a change notice for each dependent property, so the layout re-reads the @Bindable getters. Those
 * getters recompute from the current fields on every call and cache nothing. A Handler loop
 * started in the constructor re-notifies the countdown property once per second until stopTimer is
 * called. setmAddDatas separately drives up to two extra-item rows.
 */
package com.norvario.chd.viewmodel;

import android.databinding.Bindable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.data.AddData;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.utils.MiscUtils;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.widgets.loggerutil.L;

import java.util.Date;
import java.util.List;

public class TaskDetailPayViewModel extends TaskDetailBaseViewModel {
   /**
    * Extra item entries shown in the two comShop rows; a null or empty list hides both rows.
    */
   protected List<AddData> mAddDatas;
   /**
    * Created with no Looper argument, so it binds to the Looper of the constructing thread; the
    * view model must be built on a thread that has one, and the countdown ticks run on that
    * thread.
    */
   Handler handler = new Handler();

   /**
    * Starts the countdown loop at once. runnable is declared below, but field initializers run
    * before the constructor body, so handler and runnable are both set by this point.
    */
   public TaskDetailPayViewModel() {
      this.handler.post(this.runnable);
   }

   // Refreshes the countdown once per second
   Runnable runnable = new Runnable() {
      @Override
      public void run() {
         TaskDetailPayViewModel.this.setGetTime();
         // Re-posts itself, so the tick repeats every 1000 ms until stopTimer clears the queue;
         // setTaskData does not stop it.
         TaskDetailPayViewModel.this.handler.postDelayed(this , 1000L);
      }
   };

   /**
    * Removing every pending callback and message on this handler ends the self-reposting loop;
    * nothing else in this class stops the ticks, so call it when the screen goes away.
    */
   public void stopTimer() {
      this.handler.removeCallbacksAndMessages((Object) null);
   }

   /**
    * Read only by getCommentButtonTextString, where 0 together with an isTaoBaoOrTm task type
    * selects the already-reviewed label.
    */
   private int isOld = 0;

   public int getIsOld() {
      return isOld;
   }

   /**
    * Sends no change notice, so set it before setTaskData, or before commentButtonTextString is
    * next notified, for the button text to reflect the new value.
    */
   public void setIsOld(int isOld) {
      this.isOld = isOld;
   }

   @Override
   public void setTaskData(TaskData taskData) {
      // Data binding re-reads only the properties notified below; a new getter that depends on
      // taskData needs its BR id added here, or the view keeps the stale value.
      super.setTaskData(taskData);
      this.notifyPropertyChanged(BR.bankTip);
      this.notifyPropertyChanged(BR.buyPriceString);
      this.notifyPropertyChanged(BR.buyCountString);
      this.notifyPropertyChanged(BR.buyMessageString);
      this.notifyPropertyChanged(BR.backMoneyModeString);
      this.notifyPropertyChanged(BR.hurryMoneyButtonEnabled);
      this.notifyPropertyChanged(BR.hurryMoneyButtonVisibility);
      this.notifyPropertyChanged(BR.hurryMoneyButtonVis);
      this.notifyPropertyChanged(BR.payTimeString);
      this.notifyPropertyChanged(BR.refundBankNameVis);
      this.notifyPropertyChanged(BR.refundMoneyBankString);
      this.notifyPropertyChanged(BR.refundMoneyAccountString);
      this.notifyPropertyChanged(BR.refundTimeString);
      this.notifyPropertyChanged(BR.refundMoneyString);
      this.notifyPropertyChanged(BR.refundBankName);
      this.notifyPropertyChanged(BR.refundOrderIdString);
      this.notifyPropertyChanged(BR.refundOrderIdTitleString);
      this.notifyPropertyChanged(BR.commentTimeString);
      this.notifyPropertyChanged(BR.commentTypeString);
      this.notifyPropertyChanged(BR.commentButtonTextString);
      this.notifyPropertyChanged(BR.commentButtonEnabled);
      this.notifyPropertyChanged(BR.step1Enabled);
      this.notifyPropertyChanged(BR.step2Enabled);
      this.notifyPropertyChanged(BR.step3Enabled);
      this.notifyPropertyChanged(BR.step4Enabled);
      this.notifyPropertyChanged(BR.step5Enabled);
      this.notifyPropertyChanged(BR.getTime);
      this.notifyPropertyChanged(BR.commentPicClcikable);
      this.notifyPropertyChanged(BR.longClickVisibility);
      this.notifyPropertyChanged(BR.expressNumberString);
      this.notifyPropertyChanged(BR.taskIsDelivrGoods);
      this.notifyPropertyChanged(BR.changeOrderIdVisibility);
      this.notifyPropertyChanged(BR.commentType);
      this.notifyPropertyChanged(BR.commentContentVisibility);
      this.notifyPropertyChanged(BR.commentContent);
      this.notifyPropertyChanged(BR.tuwenCommentVisibility);
      this.notifyPropertyChanged(BR.wenZiCommentVisibility);
      this.notifyPropertyChanged(BR.ortherPlat);
      this.notifyPropertyChanged(BR.bankTipTry);
   }

   /**
    * Builds an HTML tip with the refund bank's client name inside a red font tag, after the
    * 48-hour merchant refund rule; Html.fromHtml turns it into styled text. A null taskData or an
    * empty refund bank yields an empty Spanned rather than null, so the bound view always receives
    * a value.
    */
   @Bindable
   @RequiresApi(api = Build.VERSION_CODES.N)
   public Spanned getBankTip() {
      Spanned tip;
      String refundbank;
      if(taskData == null) {
         tip = Html.fromHtml("");
      }else {
         refundbank = taskData.getRefundbank();
         if(!TextUtils.isEmpty(refundbank)) {
            tip = Html.fromHtml("平台规定商家48小时内操作返款，请下载<font color=\"#e51c23\">"
                                           +taskData.getRefundbank()+
                                           "客户端</font> 查询到账情况，如遇节假日银行转账有延时，请耐心等待，如遇问题请即使申诉，切勿随意退款");
         }else {
            tip = Html.fromHtml("");
         }
      }
      return tip;
   }

   /**
    * Same construction as getBankTip, but the leading rule says the merchant refunds after receipt
    * and review; no API-level restriction is declared on this one.
    */
   @Bindable
   public Spanned getBankTipTry() {
      Spanned tip;
      String refundbank;
      if(taskData == null) {
         tip = Html.fromHtml("");
      }else {
         refundbank = taskData.getRefundbank();
         if(!TextUtils.isEmpty(refundbank)) {
            tip = Html.fromHtml("平台规定商家收货评价后返款，请下载<font color=\"#e51c23\">"
                                           +taskData.getRefundbank()+
                                           "客户端</font> 查询到账情况，如遇节假日银行转账有延时，请耐心等待，如遇问题请即使申诉，切勿随意退款");
         }else {
            tip = Html.fromHtml("");
         }
      }
      return tip;
   }

   /**
    * The comment content shows once status reaches 3; status 2 or a null taskData keeps it GONE.
    */
   @Bindable
   public int getCommentContentVisibility() {
      int visibility = View.GONE;
      if(taskData != null) {
         if(taskData.getStatus()>=3) {
            visibility = View.VISIBLE;
         }
      }
      return visibility;
   }

   /**
    * Type 1 takes the keyword from wenzi and type 2 takes message_tw from tuwen, each prefixed
    * with one space; any other type, or a missing object or field, gives an empty string.
    */
   @Bindable
   public String getCommentContent() {
      String commentContent = "";
      if(taskData == null) {
         commentContent = "";
      }else {
         if(taskData.getType() == 1 && wenzi!=null && wenzi.getKeyword() != null) {
            commentContent = " " + wenzi.getKeyword();
         }else if(taskData.getType() == 2 && tuwen != null && tuwen.getMessage_tw() != null) {
            commentContent = " " + tuwen.getMessage_tw();
         }
      }
      return commentContent;
   }

   @Bindable
   public String getCommentType() {
      String commentType = "";
      if(taskData == null) {
         commentType = "";
      }else {
         commentType = taskData.getTypeString();
      }
      return commentType;
   }

   /**
    * Raw type code, 0 when taskData is null; this id is not among those notified by setTaskData.
    */
   @Bindable
   public int getCommentTrueType() {
      int type = 0;
      if(taskData == null) {
         type = 0;
      }else {
         type = taskData.getType();
      }
      return type;
   }

   /**
    * Type 2 shows this block and, through getWenZiCommentVisibility, the text block too; type 1
    * shows only the text block.
    */
   @Bindable
   public int getTuwenCommentVisibility() {
      int tuwenCommentVisibility = View.GONE;
      if(taskData != null) {
         if(taskData.getType() == 2) {
            tuwenCommentVisibility = View.VISIBLE;
         }
      }
      return tuwenCommentVisibility;
   }
   @Bindable
   public int getWenZiCommentVisibility() {
      int wenziCommentVisibility = View.GONE;
      if(taskData != null) {
         if(taskData.getType() == 1 || taskData.getType() == 2) {
            wenziCommentVisibility = View.VISIBLE;
         }
      }
      return wenziCommentVisibility;
   }

   /**
    * Counts down only while status is 0. The remaining time is the parsed expiry minus now, in ms:
    * an expiry 90 s ahead gives rtime 90000, which is passed to Util.getTimeCountdown. Any other
    * status, or any exception from parsing or formatting, leaves the empty string.
    */
   @Bindable
   public String getGetTime() {
      String gettime = "";
      if(taskData== null) {
         gettime = "";
      }else {
         if(taskData.getStatus() == 0) {
            try {
               Date enddate = Util.parseDate(taskData.getExpirestime());
               long rtime = enddate.getTime() - System.currentTimeMillis();
               // A negative value means the deadline has passed, so the label disappears instead
               // of counting below zero.
               if(rtime < 0) {
                  gettime= "";
               }else {
                  L.d("msg", "timerrun");
                  gettime = "提交倒计时:" + Util.getTimeCountdown(rtime);
               }
            }catch (Exception e) {
            }

         }
      }
      return gettime;

   }

   /**
    * Called by the one-second runnable; it only sends the notice, so the view re-invokes
    * getGetTime against the current clock.
    */
   public void setGetTime() {
      notifyPropertyChanged(BR.getTime);
   }


   /**
    * Step flags compare status to fixed floors: step1 0, step2 1, step3 3, step4 4, step5 5.
    * Status 2, for example, enables only steps 1 and 2, since no step uses 2 as its floor.
    */
   @Bindable
   public boolean getStep1Enabled(){
      if(taskData == null ||taskData.getStatus() < 0){
         return false;
      }

      return true;
   }

   @Bindable
   public boolean getStep2Enabled(){
      if(taskData == null ||taskData.getStatus() < 1){
         return false;
      }

      return true;
   }
   @Bindable
   public boolean getStep3Enabled(){
      if(taskData == null ||taskData.getStatus() < 3){
         return false;
      }

      return true;
   }

   @Bindable
   public boolean getStep4Enabled(){
      if(taskData == null ||taskData.getStatus() < 4){
         return false;
      }

      return true;
   }

   @Bindable
   public boolean getStep5Enabled(){
      if(taskData == null ||taskData.getStatus() < 5){
         return false;
      }

      return true;
   }

   /**
    * The price gets its currency suffix through String.valueOf; a null taskData gives an empty
    * string rather than a bare suffix.
    */
   @Bindable
   public String getBuyPriceString(){
      if(taskData == null){
         return "";
      }
      else{
         return String.valueOf(taskData.getPrice())+"元";
      }
   }
   @Bindable
   public String getBuyCountString(){
      if(taskData == null){
         return "";
      }
      else {
         return String.valueOf(taskData.getBuynum()) + "件";
      }
   }

   /**
    * TextUtils.isEmpty treats a null or empty message1 alike, so either case shows the fixed
    * no-message notice and the label never ends after the colon.
    */
   @Bindable
   public String getBuyMessageString(){

      if(taskData == null){
         return "";
      }
      else
      {
         if(TextUtils.isEmpty(taskData.getMessage1())){
            return "订单留言："+"此订单无需留言";
         }
         else
         {
            return "订单留言："+taskData.getMessage1();
         }
      }
   }

   /**
    * Backmoneymode 1 reads as a platform refund; every other value, including 0 or an unknown
    * code, reads as a merchant refund.
    */
   @Bindable
   public String getBackMoneyModeString() {

      if (taskData == null) {
         return "";
      } else {
         if (taskData.getBackmoneymode() == 1) {
            return "平台返款";
         } else {
            return "商家返款";
         }
      }
   }

   /**
    * A null taskData reads as not shipped, the same as any status below 3.
    */
   @Bindable
   public String getTaskIsDelivrGoods() {

      if (taskData == null) {
         return "商家未发货";
      } else {
         if (taskData.getStatus() < 3) {
            return "商家未发货";
         } else {
            return "商家已发货";
         }
      }
   }
   /**
    * This flag and getHurryMoneyButtonVisibility both follow canhurry != 0, while
    * getHurryMoneyButtonVis follows status == 1 instead.
    */
   @Bindable
   public boolean getHurryMoneyButtonEnabled() {
      boolean enabled = false;
      if (taskData != null) {
         if (taskData.getCanhurry() != 0) {
            enabled = true;
         }
      }
      return enabled;
   }

   @Bindable
   public int getHurryMoneyButtonVis() {

      int visibility = View.GONE;
      if (taskData != null) {
         if (taskData.getStatus() == 1) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }
      }
      return visibility;
   }
   @Bindable
   public int getHurryMoneyButtonVisibility() {

      int visibility = View.GONE;
      if (taskData != null) {
         if (taskData.getCanhurry() != 0) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }
      }
      return visibility;
   }

   /**
    * Pay time shows from status 1, refund time and amount from status 2, and comment time from
    * status 3; below each floor a fixed pending text appears.
    */
   @Bindable
   public String getPayTimeString(){

      if(taskData == null){
         return "";
      }
      else {
         if(taskData.getStatus() < 1 ){
            return "未完成";
         }else{
            return taskData.getPaytime();
         }
      }
   }
   /**
    * Uses the same mode split as getBackMoneyModeString, but the non-platform text names a manual
    * merchant refund.
    */
   @Bindable
   public String getRefundMoneyBankString(){

      if (taskData == null){
         return "";
      }else {
         if(taskData.getBackmoneymode() == 1) {
            return "平台返款";
         }
         else{
            return "商家手动返款";
         }
      }
   }

   /**
    * Null and empty refund bank names both collapse to "", so the view never receives null.
    */
   @Bindable
   public String getRefundBankName(){
      if(taskData == null){
         return "";
      }
      else{
         String bankName = taskData.getRefundbank();
         if(TextUtils.isEmpty(bankName)){
            bankName = "";
         }
         return bankName;
      }
   }

   /**
    * Only mode 2 shows the bank name; mode 1 and any other code hide it.
    */
   @Bindable
   public int getRefundBankNameVis(){
      int visibility = View.GONE;
      if(taskData != null){
         if(taskData.getBackmoneymode() == 2){
            visibility = View.VISIBLE;
         }
         else {
            visibility = View.GONE;
         }
      }
      return visibility;
   }

   /**
    * A blank number, or the literal "0", hides the entry; otherwise the carrier name and number
    * are joined with two spaces.
    */
   @Bindable
   public String getExpressNumberString(){
      if (taskData == null ){
         return "";
      }
      else{
         if(MiscUtils.isEmpty(taskData.getExpressno())){
            return "";
         }
         else {
            if (taskData.getExpressno().equals("0")) {
               return "";
            } else {
               return taskData.getExpressname() + "  " + taskData.getExpressno();
            }
         }
      }
   }

   /**
    * Mode 1 shows a fixed account label; otherwise the refund account goes through Util.hideCardNo
    * before display.
    */
   @Bindable
   public String getRefundMoneyAccountString(){
      if(taskData == null) {
         return "";
      }else {
         if (taskData.getBackmoneymode() == 1) {
            return "彩虹岛本金账户";
         } else {
            return Util.hideCardNo(taskData.getRefundaccount());
         }
      }
   }

   /**
    * Puts the platform name from TaskDataUtil.getPlatString in front of the order-number title.
    */
   @Bindable
   public String getRefundOrderIdTitleString(){

      if(taskData == null){
         return "";
      }
      else{
         return TaskDataUtil.getPlatString(taskData.getPlat())+"订单编号";
      }
   }
   /**
    * Empty or "0" order ids display as "". getChangeOrderIdVisibility hides the change control for
    * the same values.
    */
   @Bindable
   public  String getRefundOrderIdString(){
      if(taskData == null){
         return "";
      }else{
         if(TextUtils.isEmpty(taskData.getOtherplatorderid()) || taskData.getOtherplatorderid().equals("0")){
            return "";
         }else{
            return String.valueOf(taskData.getOtherplatorderid());
         }
      }
   }

   /**
    * Visible only with an order id that is neither empty nor "0", and only at status 1 or above.
    */
   @Bindable
   public int getChangeOrderIdVisibility(){
      int visibility = View.GONE;
      if(taskData != null){
            if(TextUtils.isEmpty(taskData.getOtherplatorderid())|| "0".equals(taskData.getOtherplatorderid())){
               visibility = View.GONE;
            }else{
               if(taskData.getStatus() < 1 ){
                  visibility = View.GONE;
               }else{
                  visibility = View.VISIBLE;
               }
            }

      }
      return visibility;

   }
   @Bindable
   public String getRefundTimeString(){
      if(taskData == null){
         return "";
      }
      else
      {
         if(taskData.getStatus() < 2){
            return "未完成";
         }else{
            return taskData.getRefundtime();
         }
      }
   }

   @Bindable
   public String getRefundMoneyString(){
      if(taskData == null){
         return "";
      }
      else {
         if (taskData.getStatus() < 2) {
            return "商家确认中...";
         } else {
            return taskData.getRefundprice()+ "元";
         }
      }
   }
   @Bindable
   public String getCommentTimeString(){
      if(taskData == null){
         return "";
      }
      else {
         if(taskData.getStatus() < 3){
            return "未完成";
         }

         else{
            return taskData.getMsgtime();
         }
      }
   }

   @Bindable
   public String getCommentTypeString(){
      if(taskData == null){
         return "";
      }else{
         return "此单为"+taskData.getTypeString();
      }
   }

   /**
    * The order of checks matters. An isTaoBaoOrTm task with isOld 0 gets the reviewed label at any
    * status. Otherwise, status up to 3 gives report submission for task_type 13 or 14 and
    * receive-goods for the rest. Status 4 or above gives the view-requirements label.
    */
   @Bindable
   public String getCommentButtonTextString(){
      if(taskData == null){
         return "";
      }else{
         if(TaskDataUtil.isTaoBaoOrTm(taskData.getTask_type()) && isOld == 0){
            return "我已评价";
         }else if(taskData.getStatus() <= 3){
            if(taskData.getTask_type() == 13 || taskData.getTask_type() == 14) {
               return "提交报告";
            }else
               return "去收货";
         }else{
            return "查看要求";
         }
      }
   }

   /**
    * Enabled only when status is at least 3 and canevaluate is non-zero; every other non-null case
    * logs the status and canevaluate under the taskInfo tag and stays disabled.
    */
   @Bindable
   public boolean getCommentButtonEnabled(){
      boolean enabled = false;
      if(taskData != null){
         if(taskData.getStatus() >= 3 && taskData.getCanevaluate()!= 0){
            if(taskData.getCanevaluate() != 0) {
               enabled = true;
            }

         }else {
            Log.e("taskInfo", "taskInfo" + (taskData.getStatus() <= 3 && taskData.getCanevaluate() == 0) + "  " + taskData.getStatus() + "   " + taskData.getCanevaluate());
         }
      }

         return enabled;
   }

   /**
    * The long-press hint and picture clicks are both tied to status exactly 4; status 5 turns them
    * off again.
    */
   @Bindable
   public int getLongClickVisibility() {
      int visibility = View.GONE;
      if(taskData != null) {
         if(taskData.getStatus() == 4) {
            visibility = View.VISIBLE;
         }
      }

      return visibility;
   }
   @Bindable
   public boolean getCommentPicClcikable() {
      boolean clickable = false;
      if(taskData != null) {

         if(taskData.getStatus() == 4) {
            clickable = true;
         }
      }

      return clickable;
   }
   @Bindable
   public List<AddData> getmAddDatas() {
      return mAddDatas;
   }

   /**
    * Replaces the list reference and notifies the row properties; the getters read the list on
    * each call.
    */
   public void setmAddDatas(List<AddData> mAddDatas) {
      this.mAddDatas = mAddDatas;
      notifyPropertyChanged(BR.mAddDatas);
      notifyPropertyChanged(BR.comShop1Visibility);
      notifyPropertyChanged(BR.comShop2Visibility);
      notifyPropertyChanged(BR.comShop1BuyNum);
      notifyPropertyChanged(BR.comShop2BuyNum);
      notifyPropertyChanged(BR.comShop1Price);
      notifyPropertyChanged(BR.comShop2Price);
   }

   /**
    * Row 1 needs at least one entry.
    */
   @Bindable
   public int getComShop1Visibility() {
      int visibility = View.GONE;
      if(mAddDatas != null && mAddDatas.size() != 0) {
         visibility = View.VISIBLE;
      }
      return visibility;
   }

   /**
    * Gating on the row visibility ensures index 0 exists before get(0) runs.
    */
   @Bindable
   public String getComShop1Price() {
      String price = "";
      if(getComShop1Visibility() == View.GONE) {
         price = "";
      }else {
         price = mAddDatas.get(0).getPrice() + "元";
      }
      return price;
   }

   @Bindable
   public String getComShop1BuyNum() {
      String buyNum = "";
      if(getComShop1Visibility() == View.GONE) {
         buyNum = "";
      }else {
         buyNum = mAddDatas.get(0).getBuynum() + "件";
      }
      return buyNum;
   }
   /**
    * Row 2 shows only when the list holds exactly two entries; a list of three shows row 1 but
    * hides row 2.
    */
   @Bindable
   public int getComShop2Visibility() {
      int visibility = View.GONE;
      if(mAddDatas != null && mAddDatas.size() == 2) {
         visibility = View.VISIBLE;
      }
      return visibility;
   }

   /**
    * Index 1 is read only after the size check in getComShop2Visibility has passed.
    */
   @Bindable
   public String getComShop2Price() {
      String price = "";
      if(getComShop2Visibility() == View.GONE) {
         price = "";
      }else {
         price = mAddDatas.get(1).getPrice() + "元";
      }
      return price;
   }

   @Bindable
   public String getComShop2BuyNum() {
      String buyNum = "";
      if(getComShop2Visibility() == View.GONE) {
         buyNum = "";
      }else {
         buyNum = mAddDatas.get(1).getBuynum() + "件";
      }
      return buyNum;
   }

   /**
    * Hidden only for plat 5; a null taskData shows it.
    */
   @Override
   @Bindable
   public int getOrtherPlat() {
      if (this.taskData == null) {
         return View.VISIBLE;
      } else if (this.taskData.getPlat() == 5) {
         return View.GONE;
      }

      return View.VISIBLE;
   }
}
