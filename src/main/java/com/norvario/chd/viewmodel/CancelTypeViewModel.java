/*
 * Binding model for one cancel type option, giving its text and whether it is chosen, with empty
 * text and false while data is null.
 */
package com.norvario.chd.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.norvario.chd.BR;
import com.norvario.chd.data.TypeData;

public class CancelTypeViewModel extends BaseObservable{

	private TypeData data;

	public CancelTypeViewModel(TypeData data){
		this.data = data;
		notifyPropertyChanged(BR.cancelTypeString);
		notifyPropertyChanged(BR.cancelTypeChoosed);
	}

	@Bindable
	public String getCancelTypeString(){
		return data == null ? "" : data.getText();
	}

	@Bindable
	public boolean getCancelTypeChoosed(){
		return data == null ? false : data.isChoose();
	}
}
