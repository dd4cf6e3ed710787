/*
 * Data-binding model for an account screen that turns user, bank and buyer records into display
 * strings, colours and visibility. Each setter stores its record and then calls
 * notifyPropertyChanged for every bindable property derived from it, so bound views read the
 * getters again. Buyer status works in two ways: a summary code for type-1 entries is worked out
 * once in setBuyerList and cached, while the per-platform getters search the list on every call. A
 * getter reads empty, "not bound" or red-light values while its record is null.
 */
package com.norvario.chd.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.data.BankData;
import com.norvario.chd.data.BuyerData;
import com.norvario.chd.data.UserData;
import com.norvario.chd.utils.Util;

import java.util.List;

import static com.norvario.chd.utils.ViewUtil.getColorResourceInteger;

public class AccountViewModel extends BaseObservable{

	/**
	 * Status codes compared with userData.getIstatus() by the ID card getters.
	 */
	public static final int IDCARD_UNCOMMIT = 0;
	public static final int IDCARD_UNAUDITED = 1;
	public static final int IDCARD_UNAPPROVED = 2;
	public static final int IDCARD_APPROVED = 3;

	private UserData userData;
	private BankData bankData;
	private List<BuyerData> buyerList;

	/**
	 * Cached summary code 0 to 4 read by the buyer summary getters; it starts at 4 and changes
	 * only when setBuyerStatusDetailInteger runs.
	 */
	private int buyerStatusDetailInteger = 4;

	@Bindable
	public UserData getUserData() {
		return userData;
	}

	/**
	 * The derived ID, level, name, ID card, QQ and rate getters all read userData, so each is
	 * notified here; a new getter based on userData also needs a line here.
	 */
	public void setUserData(UserData userData) {
		this.userData = userData;
		notifyPropertyChanged(BR.userData);
		notifyPropertyChanged(BR.userIDString);
		notifyPropertyChanged(BR.levelString);
		notifyPropertyChanged(BR.userNameString);
		notifyPropertyChanged(BR.iDCardDetailString);
		notifyPropertyChanged(BR.iDCardStatusDetailColor);
		notifyPropertyChanged(BR.iDCardTagString);
		notifyPropertyChanged(BR.qQDetailString);
		notifyPropertyChanged(BR.qQTagColor);
		notifyPropertyChanged(BR.qQTagString);
		notifyPropertyChanged(BR.qQDetailColor);
		notifyPropertyChanged(BR.rateString);
	}

	@Bindable
	public BankData getBankData() {
		return bankData;
	}

	public void setBankData(BankData bankData) {
		this.bankData = bankData;
		notifyPropertyChanged(BR.bankData);
		notifyPropertyChanged(BR.bankNameString);
		notifyPropertyChanged(BR.bankTagString);
		notifyPropertyChanged(BR.bankStatusDetailColor);
		notifyPropertyChanged(BR.bankDetailString);
		notifyPropertyChanged(BR.bankTextString);
		notifyPropertyChanged(BR.bankNameViewVisibility);
	}

	@Bindable
	public List<BuyerData> getBuyerList() {
		return buyerList;
	}

	/**
	 * The cached code is worked out before any notification, because the summary getters read it
	 * rather than the list.
	 */
	public void setBuyerList(List<BuyerData> buyerList) {
		this.buyerList = buyerList;
		setBuyerStatusDetailInteger();
		notifyPropertyChanged(BR.buyerList);
		notifyPropertyChanged(BR.buyerStatusDetailString);
		notifyPropertyChanged(BR.buyerTagString);
		notifyPropertyChanged(BR.buyerStatusDetailColor);
		notifyPropertyChanged(BR.mELISHUOBuyerStatusDetailColor);
		notifyPropertyChanged(BR.mELISHUOBuyerStatusDetailString);
		notifyPropertyChanged(BR.jDBuyerStatusDetailColor);
		notifyPropertyChanged(BR.jDBuyerStatusDetailString);
		notifyPropertyChanged(BR.mGJBuyerStatusDetailColor);
		notifyPropertyChanged(BR.mGJBuyerStatusDetailString);
		notifyPropertyChanged(BR.pDDBuyerStatusDetailColor);
		notifyPropertyChanged(BR.pDDBuyerStatusDetailString);
	}

	/**
	 * Only entries of type 1 count, in list order. An entry with status 1, level_status 2 and
	 * hb_status 2 sets 3 and ends the scan. Status 2 sets 1 and marks a refusal. Status 1 without
	 * both sub-statuses at 2 sets 2 unless a refusal was seen. Status 0 sets 0 unless such a
	 * pending entry was seen. So [2, 0] ends at 0, and [1 incomplete, 0] ends at 2. A list with no
	 * type-1 entries keeps 4.
	 */
	public void setBuyerStatusDetailInteger(){
		if(buyerList == null || buyerList.size() == 0){
			buyerStatusDetailInteger = 4;
			return;
		}
		// Resets the value so that a list without type-1 entries does not keep the code from an
		// earlier list.
		buyerStatusDetailInteger = 4;
		boolean isRefuse = false;
		boolean isPendingCompletion = false;
		for(int i=0;i<buyerList.size();i++){
			BuyerData data = buyerList.get(i);
			if(data.getType() != 1) continue;
			if(data.getStatus() == 1 && data.getLevel_status() == 2 && data.getHb_status() == 2){
				buyerStatusDetailInteger = 3;
				return;
			}
			if(data.getStatus() == 2){
				isRefuse = true;
				buyerStatusDetailInteger = 1;
				continue;
			}
			if(data.getStatus() == 1 && (data.getLevel_status() != 2 || data.getHb_status() != 2)){
				if(isRefuse) continue;
				isPendingCompletion = true;
				buyerStatusDetailInteger = 2;
			}
			if(data.getStatus() == 0){
				if(isPendingCompletion) continue;
				buyerStatusDetailInteger = 0;
			}
		}
	}

	@Bindable
	public String getBuyerStatusDetailString(){
		String string="";
		// Code 3 gives an empty label, and a code outside 0 to 4 also leaves the empty string.
		switch (buyerStatusDetailInteger){
			case 0:
				string = "审核中";
				break;
			case 1:
				string = "未通过";
				break;
			case 2:
				string = "待完善";
				break;
			case 3:
				string = "";
				break;
			case 4:
				string = "未绑定";
		}
		return string;
	}

	@Bindable
	public String getBuyerTagString(){
		String string="";
		// Only code 4 shows a tag, which marks the field as required.
		switch (buyerStatusDetailInteger){
			case 4:
				string = "必填";
				break;
		}
		return string;
	}

	@Bindable
	public int getBuyerStatusDetailColor(){
		int color = 0;
		// Codes 1 and 2 share the red colour and code 3 is transparent, so it hides along with its
		// empty label.
		switch (buyerStatusDetailInteger){
			case 0:
				color = getColorResourceInteger(R.color.text_grey);
				break;
			case 1:
				color = getColorResourceInteger(R.color.red);
				break;
			case 2:
				color = getColorResourceInteger(R.color.red);
				break;
			case 3:
				color = getColorResourceInteger(R.color.transparent);
				break;
			case 4:
				color = getColorResourceInteger(R.color.text_red_light);
				break;
			default:
				color = getColorResourceInteger(R.color.transparent);
		}
		return color;
	}

	@Bindable
	public String getMELISHUOBuyerStatusDetailString(){
		String string = "";
		if(buyerList == null || buyerList.size() == 0){
			string = "未绑定";
			return string;
		}
		BuyerData melishuo = null;
		for(BuyerData data:buyerList){
			if(data.getType() == 2){
				melishuo = data;
				break;
			}
		}
		if(melishuo == null){
			string = "未绑定";
			return string;
		}
		switch (melishuo.getStatus()){
			case 0:
				string = "审核中";
				break;
			case 1:
				string = "";
				break;
			case 2:
				string = "未通过";
				break;
		}
		return string;
	}

	@Bindable
	public int getMELISHUOBuyerStatusDetailColor(){
		int color = 0;
		if(buyerList == null || buyerList.size() == 0){
			color = getColorResourceInteger(R.color.text_red_light);
			return color;
		}
		BuyerData melishuo = null;
		for(BuyerData data:buyerList){
			if(data.getType() == 2){
				melishuo = data;
				break;
			}
		}
		if(melishuo == null){
			color = getColorResourceInteger(R.color.text_red_light);
			return color;
		}
		switch (melishuo.getStatus()){
			case 0:
				color = getColorResourceInteger(R.color.text_grey);
				break;
			case 1:
				color = getColorResourceInteger(R.color.transparent);
				break;
			case 2:
				color = getColorResourceInteger(R.color.red);
				break;
			default:
				color = getColorResourceInteger(R.color.transparent);
		}
		return color;
	}

	@Bindable
	public String getJDBuyerStatusDetailString(){
		String string = "";
		if(buyerList == null || buyerList.size() == 0){
			string = "未绑定";
			return string;
		}
		BuyerData jd = null;
		for(BuyerData data:buyerList){
			if(data.getType() == 3){
				jd = data;
				break;
			}
		}
		if(jd == null){
			string = "未绑定";
			return string;
		}
		switch (jd.getStatus()){
			case 0:
				string = "审核中";
				break;
			case 1:
				string = "";
				break;
			case 2:
				string = "未通过";
				break;
		}
		return string;
	}

	@Bindable
	public int getJDBuyerStatusDetailColor(){
		int color = 0;
		if(buyerList == null || buyerList.size() == 0){
			color = getColorResourceInteger(R.color.text_red_light);
			return color;
		}
		BuyerData jd = null;
		for(BuyerData data:buyerList){
			if(data.getType() == 3){
				jd = data;
				break;
			}
		}
		if(jd == null){
			color = getColorResourceInteger(R.color.text_red_light);
			return color;
		}
		switch (jd.getStatus()){
			case 0:
				color = getColorResourceInteger(R.color.text_grey);
				break;
			case 1:
				color = getColorResourceInteger(R.color.transparent);
				break;
			case 2:
				color = getColorResourceInteger(R.color.red);
				break;
			default:
				color = getColorResourceInteger(R.color.transparent);
		}
		return color;
	}

	@Bindable
	public String getMGJBuyerStatusDetailString(){
		String string = "";
		if(buyerList == null || buyerList.size() == 0){
			string = "未绑定";
			return string;
		}
		BuyerData mgj = null;
		for(BuyerData data:buyerList){
			if(data.getType() == 4){
				mgj = data;
				break;
			}
		}
		if(mgj == null){
			string = "未绑定";
			return string;
		}
		switch (mgj.getStatus()){
			case 0:
				string = "审核中";
				break;
			case 1:
				string = "";
				break;
			case 2:
				string = "未通过";
				break;
		}
		return string;
	}

	@Bindable
	public int getMGJBuyerStatusDetailColor(){
		int color = 0;
		if(buyerList == null || buyerList.size() == 0){
			color = getColorResourceInteger(R.color.text_red_light);
			return color;
		}
		BuyerData mgj = null;
		for(BuyerData data:buyerList){
			if(data.getType() == 4){
				mgj = data;
				break;
			}
		}
		if(mgj == null){
			color = getColorResourceInteger(R.color.text_red_light);
			return color;
		}
		switch (mgj.getStatus()){
			case 0:
				color = getColorResourceInteger(R.color.text_grey);
				break;
			case 1:
				color = getColorResourceInteger(R.color.transparent);
				break;
			case 2:
				color = getColorResourceInteger(R.color.red);
				break;
			default:
				color = getColorResourceInteger(R.color.transparent);
		}
		return color;
	}

	@Bindable
	public String getPDDBuyerStatusDetailString(){
		String string = "";
		if(buyerList == null || buyerList.size() == 0){
			string = "未绑定";
			return string;
		}
		BuyerData pdd = null;
		for(BuyerData data:buyerList){
			if(data.getType() == 5){
				pdd = data;
				break;
			}
		}
		if(pdd == null){
			string = "未绑定";
			return string;
		}
		switch (pdd.getStatus()){
			case 0:
				string = "审核中";
				break;
			case 1:
				string = "";
				break;
			case 2:
				string = "未通过";
				break;
		}
		return string;
	}

	@Bindable
	public int getPDDBuyerStatusDetailColor(){
		int color = 0;
		if(buyerList == null || buyerList.size() == 0){
			color = getColorResourceInteger(R.color.text_red_light);
			return color;
		}
		BuyerData pdd = null;
		for(BuyerData data:buyerList){
			if(data.getType() == 5){
				pdd = data;
				break;
			}
		}
		if(pdd == null){
			color = getColorResourceInteger(R.color.text_red_light);
			return color;
		}
		switch (pdd.getStatus()){
			case 0:
				color = getColorResourceInteger(R.color.text_grey);
				break;
			case 1:
				color = getColorResourceInteger(R.color.transparent);
				break;
			case 2:
				color = getColorResourceInteger(R.color.red);
				break;
			default:
				color = getColorResourceInteger(R.color.transparent);
		}
		return color;
	}

	@Bindable
	public int getBankNameViewVisibility(){
		return bankData == null ? View.GONE : View.VISIBLE;
	}

	@Bindable
	public int getBankStatusDetailColor(){
		// Red-light both with no bank record and with an empty branch name, the same two cases in
		// which getBankDetailString asks for binding or completion.
		return bankData == null ? getColorResourceInteger(R.color.text_red_light) : TextUtils.isEmpty(bankData.getBranchname())?getColorResourceInteger(R.color.text_red_light):getColorResourceInteger(R.color.text_grey);
	}

	@Bindable
	public String getBankNameString(){
		return bankData == null ? "" : bankData.getBankname();
	}

	@Bindable
	public String getBankDetailString(){
		return bankData == null ? "未绑定" : TextUtils.isEmpty(bankData.getBranchname()) ? "待完善" : "修改";
	}

	@Bindable
	public String getBankTagString(){
		return bankData == null ? "必填" : "";
	}

	@Bindable
	public String getBankTextString(){
		// Joins the card holder name and the account number grouped by spaces; an empty string
		// when there is no bank record.
		String bankString = "";
		if(bankData != null){
			String bankCard = bankData.getBindaccount();
			String bankName = bankData.getCname();
			int i = 0;
			int j = 0;
			// 卡号每四位插入一个空格
			StringBuffer spacedCard = new StringBuffer();
			// i counts output positions and j input digits; at positions 4, 9, 14 and 19 a space
			// is written and j stays put. "1234567890123456" gives "1234 5678 9012 3456" with no
			// trailing space; from position 20 on no more spaces are added, so digits after the
			// sixteenth stay in one group.
			while (j < bankCard.length()) {
				if (i == 4 || i == 9 || i == 14 || i == 19){
					spacedCard.append(" ");
				} else {
					spacedCard.append(bankCard.substring(j, j+1));
					j++;
				}
				i++;
			}
			bankString = bankName + " " + spacedCard;
		}
		return bankString;
	}

	@Bindable
	public String getIDCardDetailString(){
		String idCardStatusDetail = "";
		if(userData != null){
			int idCardStatus = userData.getIstatus();
			// 3 reads as bound, 1 as under review, 0 as not bound, and every other value,
			// including 2, as failed review.
			idCardStatusDetail = idCardStatus == IDCARD_APPROVED ? "已绑定" : idCardStatus == IDCARD_UNAUDITED ? "审核中" : idCardStatus == IDCARD_UNCOMMIT ? "未绑定" : "审核不通过";
		}
		return idCardStatusDetail;
	}

	@Bindable
	public String getIDCardTagString(){
		String tagString = "";
		if(userData != null){
			int idCardStatus = userData.getIstatus();
			// Only the not-submitted status gets the required tag.
			switch (idCardStatus){
				case IDCARD_UNCOMMIT:
					tagString = "必填";
			}
		}
		return tagString;
	}

	@Bindable
	public int getIDCardStatusDetailColor(){
		int idCardStatusDetailColor = 0;
		if(userData == null){
			idCardStatusDetailColor = getColorResourceInteger(R.color.text_red_light);
			return idCardStatusDetailColor;
		}
		int idCardStatus = userData.getIstatus();
		// Under review and failed share red; an unknown status falls back to grey.
		switch (idCardStatus){
			case IDCARD_UNCOMMIT:
				idCardStatusDetailColor = getColorResourceInteger(R.color.text_red_light);
				break;
			case IDCARD_APPROVED:
				idCardStatusDetailColor = getColorResourceInteger(R.color.text_grey);
				break;
			case IDCARD_UNAPPROVED:
				idCardStatusDetailColor = getColorResourceInteger(R.color.red);
				break;
			case IDCARD_UNAUDITED:
				idCardStatusDetailColor = getColorResourceInteger(R.color.red);
				break;
			default:
				idCardStatusDetailColor = getColorResourceInteger(R.color.text_grey);
		}
		return idCardStatusDetailColor;
	}

	@Bindable
	public String getQQDetailString(){
		String qqStatusDetailString = "";
		if(userData != null){
			String qqNumber = userData.getQq();
			qqStatusDetailString = TextUtils.isEmpty(qqNumber) ? "未绑定" : "修改";
		}
		return qqStatusDetailString;
	}

	@Bindable
	public String getQQTagString(){
		String qqTagString = "";
		if(userData != null){
			String qqNumber = userData.getQq();
			// With a QQ number set, the tag shows the number itself rather than a marker.
			qqTagString = TextUtils.isEmpty(qqNumber) ? "必填" : qqNumber;
		}
		return qqTagString;
	}

	@Bindable
	public int getQQTagColor(){
		int qqTagColor = 0;
		// Without user data both QQ colours are transparent, while the QQ strings read empty.
		if(userData == null){
			qqTagColor = getColorResourceInteger(R.color.transparent);
		} else {
			String qqNumber = userData.getQq();
			qqTagColor = TextUtils.isEmpty(qqNumber) ? getColorResourceInteger(R.color.red) : getColorResourceInteger(R.color.text_grey) ;
		}
		return qqTagColor;
	}

	@Bindable
	public int getQQDetailColor(){
		int qqDetailColor = 0;
		if(userData == null){
			qqDetailColor = getColorResourceInteger(R.color.transparent);
		} else {
			String qqNumber = userData.getQq();
			qqDetailColor = TextUtils.isEmpty(qqNumber) ?getColorResourceInteger(R.color.text_red_light) : getColorResourceInteger(R.color.text_grey) ;
		}
		return qqDetailColor;
	}

	@Bindable
	public String getUserIDString(){
		// Empty until user data arrives, like the other user getters.
		return userData == null ? "" : "ID:"+userData.getUserid();
	}

	@Bindable
	public String getUserNameString(){
		return userData == null ? "" : Util.getMobileSecretString(userData.getUsername());
	}

	@Bindable
	public String getLevelString(){
		// Prefixes the level value with its label and "L", so level 2 reads "账号等级 L2".
		return userData == null ? "" : "账号等级 L"+userData.getUlevel();
	}

	@Bindable
	public String getRateString(){
		// Appends a percent sign to the rate value as given, so 5 reads "5%".
		return userData == null ? "" : userData.getRate() + "%";
	}

}
