/*
 * Builds a loading dialog in code and shows it right away. The dialog is a horizontal row with an
 * indeterminate spinner and a text label, set on a rounded, coloured background inside a window
 * sized by AppUtils.dpToPx(activity, 280). showToast displays a short toast. Both methods first
 * check the activity's lifecycle and show nothing if it is finishing. On API 17 and later they
 * also show nothing if it is destroyed, because isDestroyed only exists from JELLY_BEAN_MR1.
 */
package PelteVel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import aldaNor.AppUtils;

public class LoadingDialog {

	@SuppressLint("")
	public static Dialog createLoadingDialog(Activity activity) {
		Dialog loadingDialog = new Dialog(activity);
		LinearLayout containerLayout = new LinearLayout(activity);
		LinearLayout.LayoutParams containerLayoutParams=new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
		  		ViewGroup.LayoutParams.WRAP_CONTENT
		);

		containerLayout.setOrientation(LinearLayout.HORIZONTAL);

		containerLayoutParams.setMargins(0,0,0,0);
		containerLayout.setLayoutParams(containerLayoutParams);
		// Padding, corner radius and margins here are raw pixel values. The window width set below
		// goes through dpToPx instead.
		containerLayout.setPadding(16,20,16,20);


		// Rounded background
        GradientDrawable backgroundDrawable = new GradientDrawable();
		backgroundDrawable.setCornerRadius(8);
		backgroundDrawable.setColor(Color.parseColor(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));
		containerLayout.setBackground(backgroundDrawable);
		
		// ProgressBar
		ProgressBar progressBar = new ProgressBar(activity, null,
				android.R.attr.progressBarStyle);
		progressBar.setIndeterminate(true);
		LinearLayout.LayoutParams progressBarLayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		progressBar.setLayoutParams(progressBarLayoutParams);
		
		// TextView
		TextView loadingTextView = new TextView(activity);
		LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
		textLayoutParams.gravity = Gravity.CENTER_VERTICAL;
		textLayoutParams.leftMargin = 24;
		loadingTextView.setLayoutParams(textLayoutParams);
		loadingTextView.setText(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
		
		containerLayout.addView(progressBar);
		containerLayout.addView(loadingTextView);
		
		loadingDialog.setContentView(containerLayout);

        // The width is applied through the window attributes after setContentView, overriding the
        // dialog's default window width.
        Window dialogWindow = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = AppUtils.dpToPx(activity,280);
        dialogWindow.setAttributes(lp);
        // A transparent window background keeps only the rounded drawable visible, so its corners
        // are not hidden by the default dialog frame.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// Showing a dialog on a finishing activity can fail with a bad window token. Older devices
		// can only check isFinishing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			if (!activity.isFinishing() && !activity.isDestroyed()) {
				loadingDialog.show();
			}
		} else {
			if (!activity.isFinishing()) {
				loadingDialog.show();
			}
		}
				
		return loadingDialog;
	}

	/**
	 * Uses the same version-dependent lifecycle guard as the dialog. If the guard fails, the
	 * method returns silently and the message is dropped.
	 */
	public static void showToast(Activity activity, String message) {
		
		if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.JELLY_BEAN_MR1){
			if(activity.isFinishing() || activity.isDestroyed()){
				return;
			}else {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			}
		}else {
			if(activity.isFinishing()){
				return;
			}else {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			}
		}
		
	}
	
}
