/*
 * Holds three optional records, a notice, a latest message and a count summary, and exposes
 * display strings, HTML text and View visibility values derived from them for data binding. Each
 * setter stores its record and notifies exactly the properties computed from it, so the bound
 * layout re-reads only those getters. Each visibility getter also writes GONE or VISIBILE under an
 * ApiConstant key in the application's account data every time it is evaluated, keeping that
 * stored state in step with what the layout shows. A null record hides its section and blanks its
 * texts.
 */
package com.norvario.chd.fragment.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.CountResult;
import com.norvario.chd.data.MessageHomeData;
import com.norvario.chd.data.NoticeData;
import com.norvario.chd.utils.Util;

public class HomeFragmentViewModel extends BaseObservable {

    private NoticeData noticeData;

    private MessageHomeData messageData;

    private CountResult countResult;

    public void setNoticeData(NoticeData noticeData) {
        this.noticeData = noticeData;
        notifyPropertyChanged(BR.layoutNoticeVisibility);
        notifyPropertyChanged(BR.noticeString);
    }

    public void setMessageData(MessageHomeData messageData) {
        this.messageData = messageData;
        notifyPropertyChanged(BR.layoutMsgVisibility);
        notifyPropertyChanged(BR.noticeMsgString);
    }

    /**
     * Notifies all eight count-based properties; a new property derived from countResult must be
     * added here, or the layout keeps showing its old value.
     */
    public void setCountResult(CountResult countResult) {
        this.countResult = countResult;
        notifyPropertyChanged(BR.getMoneyString);
        notifyPropertyChanged(BR.reMoneyString);
        notifyPropertyChanged(BR.layoutNewHandVisibility);
        notifyPropertyChanged(BR.newHandCountString);
        notifyPropertyChanged(BR.layoutTeachVisibility);
        notifyPropertyChanged(BR.moneyTodayString);
        notifyPropertyChanged(BR.moneyPromoteString);
        notifyPropertyChanged(BR.tryTaskNum);
    }

    @Bindable
    public int getLayoutNoticeVisibility() {
        // Besides returning the visibility, this records it under NOTICE_VISIBILITY, and the write
        // repeats on every evaluation.
        if(noticeData == null){
            XwcApplicationLike.getInstance().setAccountData(ApiConstant.NOTICE_VISIBILITY,"GONE");
            return View.GONE;
        }else{
            XwcApplicationLike.getInstance().setAccountData(ApiConstant.NOTICE_VISIBILITY,"VISIBILE");
            return View.VISIBLE;
        }
    }

    @Bindable
    public String getNoticeString() {
        return noticeData == null ? "" : noticeData.getTitle();
    }

    @Bindable
    public String getNoticeMsgString() {
        return messageData == null ? "" : messageData.getLastcontent();
    }

    @Bindable
    public int getLayoutMsgVisibility() {
        if (messageData == null) {
            XwcApplicationLike.getInstance().setAccountData(ApiConstant.MYMESSAGEVIEW_VISIBILITY,"GONE");
            return View.GONE;
        } else {
            // A status of 1 hides the message row even when a message exists; any other status
            // shows it.
            if (messageData.getStatus() == 1) {
                XwcApplicationLike.getInstance().setAccountData(ApiConstant.MYMESSAGEVIEW_VISIBILITY,"GONE");
                return View.GONE;
            } else {
                XwcApplicationLike.getInstance().setAccountData(ApiConstant.MYMESSAGEVIEW_VISIBILITY,"VISIBILE");
                return View.VISIBLE;
            }
        }
    }

    @Bindable
    public String getGetMoneyString() {
        return countResult == null ? "" : Util.doubleTrans(countResult.getGold());
    }

    @Bindable
    public String getReMoneyString() {
        return countResult == null ? "" : Util.doubleTrans(countResult.getMoney());
    }

    @Bindable
    public String getNewHandCountString() {
        // Wraps the count in parentheses, so a usertaskcount of 2 gives (2).
        return countResult == null ? "" : "(" + String.valueOf(countResult.getUsertaskcount()) + ")";
    }

    @Bindable
    public int getLayoutNewHandVisibility() {
        if (countResult == null) {
            XwcApplicationLike.getInstance().setAccountData(ApiConstant.NEWHANDVIEW_VISIBILITY,"GONE");
            return View.GONE;
        } else {
            // Only a positive usertaskcount shows the section; zero or a negative count hides it.
            if (countResult.getUsertaskcount() > 0) {
                XwcApplicationLike.getInstance().setAccountData(ApiConstant.NEWHANDVIEW_VISIBILITY,"VISIBILE");
                return View.VISIBLE;
            } else {
                XwcApplicationLike.getInstance().setAccountData(ApiConstant.NEWHANDVIEW_VISIBILITY,"GONE");
                return View.GONE;
            }
        }
    }

    @Bindable
    public int getLayoutTeachVisibility() {
        if (countResult == null) {
            XwcApplicationLike.getInstance().setAccountData(ApiConstant.NEWHANDTEACHVIEW_VISIBILITY,"GONE");
            return View.GONE;
        } else {
            // The level comes from account data, not from countResult, which only has to be
            // non-null here. The stored value must parse as an integer, or Integer.valueOf throws
            // NumberFormatException.
            String level = XwcApplicationLike.getInstance().getAccountData("key_level");
            // Levels above 1 hide the teaching section: a stored level of 2 gives GONE, while 1 or
            // 0 gives VISIBLE.
            if (Integer.valueOf(level) > 1) {
                XwcApplicationLike.getInstance().setAccountData(ApiConstant.NEWHANDTEACHVIEW_VISIBILITY,"GONE");
                return View.GONE;
            } else {
                XwcApplicationLike.getInstance().setAccountData(ApiConstant.NEWHANDTEACHVIEW_VISIBILITY,"VISIBILE");
                return View.VISIBLE;
            }
        }
    }

    @Bindable
    public String getMoneyTodayString() {
        // Formats todaymoney with Util.doubleTrans between a fixed label and unit, the same way
        // getMoneyPromoteString formats teachermoney.
        return countResult == null ? "" : "任务收入 " + Util.doubleTrans(countResult.getTodaymoney()) + "金";
    }

    @Bindable
    public String getMoneyPromoteString() {
        return countResult == null ? "" : "推广奖励 " + Util.doubleTrans(countResult.getTeachermoney()) + "金";
    }

    @Bindable
    public Spanned getTryTaskNum() {
        if(countResult == null){
            return  Html.fromHtml(" ");
        }
        // Only a positive remaining count is shown, as that number in red between parentheses, so
        // a count of 3 gives (3) with a red 3; otherwise a single space is returned.
        if (countResult.getTaskcount_sy() > 0) {
            return Html.fromHtml("(<font color='#fa0522'> " + countResult.getTaskcount_sy() + "</font>)");
        } else {
            return Html.fromHtml(" ");
        }
    }
}
