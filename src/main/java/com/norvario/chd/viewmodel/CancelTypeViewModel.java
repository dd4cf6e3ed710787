package com.norvario.chd.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.norvario.chd.data.TypeData;

public class CancelTypeViewModel extends BaseObservable{

	private TypeData data;

	public CancelTypeViewModel(TypeData data){
		this.data = data;
		// Nothing can observe this object during construction, so bound views read both values
		// when first bound.
		notifyPropertyChanged(40);
		notifyPropertyChanged(39);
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
