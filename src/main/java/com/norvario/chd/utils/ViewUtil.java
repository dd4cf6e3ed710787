/*
 * Gives views shared helpers: HTML-coloured text, small Android alert dialogs, colour and drawable
 * lookup through the application singleton's resources, and a check that several refresh flags are
 * all set. getMyStyleBaseAlert returns a dialog that the caller still has to show; its button
 * colours are changed only when it is shown, by reading the framework dialog's private fields
 * through reflection. The colour getters are also used by the view models to turn status codes
 * into colours.
 */
package com.norvario.chd.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.widget.Button;

import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;

import java.lang.reflect.Field;

public class ViewUtil {

	/**
	 * Puts the text unchanged inside a font tag with a fixed blue colour and parses it with
	 * Html.fromHtml, so any markup inside origin is parsed as well.
	 */
	public static Spanned getBlueString(String origin){
		return Html.fromHtml(String.format("<font color=\"#03a9f4\">%s</font>",origin));
	}

	/**
	 * Shows the dialog at once with only a message and one positive button; the listener only
	 * dismisses, so the caller gets no callback.
	 */
	public static void showBasicAlert(Context context, String msg){
		DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		AlertDialog alertDialog = builder.create();
		alertDialog.setMessage(msg);
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", onClickListener);
		alertDialog.show();
	}

	/**
	 * The title is turned blue through getBlueString; a tap on an item goes to the caller's
	 * listener with the item's index as which, and the dialog is shown before returning.
	 */
	public static void showBasicListAlert(Context context,String title,CharSequence[] items,DialogInterface.OnClickListener onClickListener){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		Spanned htmlTitle = getBlueString(title);
		builder.setTitle(htmlTitle);
		builder.setItems(items,onClickListener);
		builder.create().show();
	}

	/**
	 * Builds an unshown dialog with a confirm and a cancel button, adding each only when its
	 * listener is non-null, and recolours those buttons once the dialog is shown. Any reflection
	 * failure is caught and printed, and the buttons keep their default colours.
	 */
	public static AlertDialog getMyStyleBaseAlert(Context context,final DialogInterface.OnClickListener positive, final DialogInterface.OnClickListener negative) {
		final AlertDialog dialog = new AlertDialog.Builder(context).create();
		if(positive != null)
			dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", positive);
		if(negative != null)
			dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", negative);

		// 修改默认的样式
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface shownDialog) {
		// Runs inside onShow, after the dialog's content has been built, so the button fields read
		// below are already set.
		try {
			// 获取属性 mAlert的值，注意mAlert的为private类型
			Field mAlertField = AlertDialog.class.getDeclaredField("mAlert");
			mAlertField.setAccessible(true);
			Object mAlert = mAlertField.get(dialog);


			// Uses the same null checks as the setButton calls above, so a button is only looked
			// up when it was added.
			if(positive != null){
				// 获取到 positive 按钮
				Field mButtonField = mAlert.getClass().getDeclaredField("mButtonPositive");
				// mButtonField 为私有，所有需要先 setAccessible(true)
				mButtonField.setAccessible(true);
				// 获取mAlert中的Button成员对象mButtonPositive的值
				Button positiveButton = (Button) mButtonField.get(mAlert);
				//修改 positive
				positiveButton.setTextColor(getColorResourceInteger(R.color.lightBlue));
			}

			if(negative != null){
				// 获取到 negative 按钮
				Field mButtonField = mAlert.getClass().getDeclaredField("mButtonNegative");
				// mButtonField 为私有，所有需要先 setAccessible(true)
				mButtonField.setAccessible(true);
				// 获取mAlert中的Button成员对象mButtonNegative的值
				Button negativeButton = (Button) mButtonField.get(mAlert);
				//修改 negative
				negativeButton.setTextColor(getColorResourceInteger(R.color.lightBlue));
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}
			}
		});
		return dialog;
	}

	/**
	 * Reads from the application's resources instead of a caller's context, so it can be called
	 * from view models that hold no Context.
	 */
	public static int getColorResourceInteger(int RColor) {
		return XwcApplicationLike.getInstance().getApplication().getResources().getColor(RColor);
	}

	/**
	 * Wraps the resolved colour in a plain ColorDrawable, for example for a background.
	 */
	public static ColorDrawable getColorResourceDrawable(int RColor) {
		return new ColorDrawable(getColorResourceInteger(RColor));
	}

	/**
	 * Returns true only when flag and every vararg are true; with no varargs the result equals
	 * flag, and (true, true, false) returns false at the third value.
	 */
	public static boolean isMultiRefreshAllOver(boolean flag,boolean...flags){
		boolean isOver=false;
		if(!flag) return isOver;
		for (boolean isRefreshOver:flags){
			if(!isRefreshOver) return isOver;
		}
		isOver = true;
		return isOver;
	}

	/**
	 * Resolves the drawable through the same application resources as getColorResourceInteger.
	 */
	public static Drawable getDrawableResourceInteger(int RDrawable){
		return XwcApplicationLike.getInstance().getApplication().getResources().getDrawable(RDrawable);
	}

}
