/*
 * Shows a WebView's page-load progress through whichever indicator the chosen constructor
 * supplies, and answers JavaScript alerts, prompts and unload requests without any native dialog.
 * In onProgressChanged a progress bar is checked before a progress dialog, and at 100 the bar is
 * hidden or the dialog dismissed. Alerts become short toasts, and some alert texts also leave the
 * screen.
 */
package com.norvario.chd.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvario.chd.utils.Util;

public class HarlanWebChromeClient extends WebChromeClient {
	private TextView textview = null;
	private ProgressBar progreesbar = null;
	private ProgressDialog progressDialog = null;
	private Activity activity;
	private Context context = null;

	public HarlanWebChromeClient(Context context) {
		// The cast needs an Activity; passing any other Context throws ClassCastException in every
		// constructor.
		activity=(Activity) context;
		this.context = context;
	}

	public HarlanWebChromeClient(Context context, ProgressDialog pbdialog) {
		activity=(Activity) context;
		this.context = context;
		this.progressDialog = pbdialog;
		// The dialog is shown here, so it is already visible before the first progress callback
		// arrives.
		progressDialog.show();
	}

	/**
	 * if progreesbar have true show on can have title textview at the same
	 * time.
	 */
	public HarlanWebChromeClient(Context context, ProgressBar progreesbar) {
		activity=(Activity) context;
		this.context = context;
		this.progreesbar = progreesbar;
		// A max of 100 matches the 0 to 100 range that WebView passes to onProgressChanged.
		this.progreesbar.setMax(100);
	}

	public HarlanWebChromeClient(Context context, TextView textview) {
		activity=(Activity) context;
		this.context = context;
		this.textview = textview;
	}

	public HarlanWebChromeClient(Context context, TextView title,
			ProgressBar progreesbar) {
		activity=(Activity) context;
		this.context = context;
		this.textview = title;
		this.progreesbar = progreesbar;
		this.progreesbar.setMax(100);
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// No constructor sets both a bar and a dialog, so only one of these branches can do
		// anything.
		if (progreesbar != null) {
			progreesbar.setProgress(newProgress);
			// Once hidden, the bar is never made visible again by this class, so later page loads
			// update a view that stays gone.
			if (newProgress == 100) {
				progreesbar.setVisibility(View.GONE);
			}
		} else if (progressDialog != null) {
			if (progressDialog.isShowing() && newProgress == 100) {
				progressDialog.dismiss();
			}
		}

		super.onProgressChanged(view, newProgress);
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			final JsResult result) {
		Util.toastShortShow(activity,message);
		
		// An alert text containing either phrase, already done or exam succeeded, also goes back
		// through the activity's back handling after the toast.
		if (message.contains("已经做过") || message.contains("考试成功")) {
			activity.onBackPressed();
		}
		// confirm() releases the script waiting on the alert; returning true tells WebView not to
		// show its own dialog.
		result.confirm();
		return true;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message,
			String defaultValue, JsPromptResult result) {
		// The prompt is confirmed without a typed value and no UI is shown.
		result.confirm();
		return true;
	}

	@Override
	public boolean onJsBeforeUnload(WebView view, String url, String message,
			JsResult result) {
		// Confirming lets the page unload without asking the user.
		result.confirm();
		return true;
	}
}
