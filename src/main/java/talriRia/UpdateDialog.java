/*
 * Shows an update prompt on the SDK's current activity, with a button that opens an update target
 * and, for forced prompts, ends the process. Before building anything, show checks three things:
 * the game is initialized, the user has not cancelled an optional prompt earlier, and no earlier
 * dialog is still showing. It then builds an alert whose positive button calls openTarget. The
 * singleton keeps the last dialogs and the cancelled flag across calls, so after an optional
 * prompt is cancelled no further prompts appear for the life of the process.
 */
package talriRia;

import ZalleLia.GameSdkContext;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDialog;

import com.appsflyer.x9T6jaj_raiders_2;

public class UpdateDialog {

    private static final UpdateDialog INSTANCE = new UpdateDialog();
    private Dialog regularDialog = null;
    private AppCompatDialog appCompatDialog = null;
    /**
     * Set only when a non-forced dialog is cancelled and never reset, so it blocks every later
     * show call.
     */
    private boolean cancelled = false;

    public static UpdateDialog getInstance() {
        return INSTANCE;
    }

    private UpdateDialog() {
    }

    /**
     * Picks the target in priority order. A non-empty marketUrl goes to
     * bellaRia.PelteVel_2.TortaRel. Otherwise a non-empty downUrl is opened with an intent.
     * Otherwise the same helper is called with this app's package name. Exceptions, such as no
     * activity handling the intent, are printed and swallowed so the button click does not crash.
     */
    private void openTarget(final Activity activity, final String marketUrl, final String downUrl) {
        try {
            if (!TextUtils.isEmpty(marketUrl)) {
                bellaRia.PelteVel_2.TortaRel(
                        activity,
                        marketUrl,
                        PelteVel_2.XC3sA6f_raiders().rEfXQUx_raiders());
            } else if (!TextUtils.isEmpty(downUrl)) {
                Intent intent = new Intent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), Uri.parse(downUrl));
                activity.startActivity(intent);
            } else {
                bellaRia.PelteVel_2.TortaRel(
                        activity,
                        bellaRia.PackageUtils.getPackageName(x9T6jaj_raiders_2.getContext()),
                        PelteVel_2.XC3sA6f_raiders().rEfXQUx_raiders());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(String message, final boolean exit, final String marketUrl, final String downUrl) {
        // Calls made before the game is initialized are dropped silently rather than queued.
        if (!GameSdkContext.getInstance().gameInitialized) return;
        if (cancelled) return;
        // A null or empty message is replaced by a default text so the dialog never shows blank.
        if (TextUtils.isEmpty(message)) {
            message = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        }
        final Activity activity = GameSdkContext.getInstance().getActivity();
        // A null or destroyed activity cannot host a dialog, so nothing is shown in that case.
        if (null != activity && !activity.isDestroyed()) {
            if (activity instanceof android.app.Activity) {
                // If either stored dialog is still visible, a prompt is already on screen, and
                // returning prevents stacking a duplicate.
                if (null != this.regularDialog && this.regularDialog.isShowing()) {
                    return;
                }
                if (null != this.appCompatDialog && this.appCompatDialog.isShowing()) {
                    return;

                }
                AlertDialog.Builder adBuilder = new AlertDialog.Builder(activity);
                adBuilder.setMessage(message);
                adBuilder.setPositiveButton(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        openTarget(activity, marketUrl, downUrl);
                    }
                });
                // The neutral button ends the process only when exit is true. Otherwise it just
                // closes the dialog and leaves cancelled false, so a later show can prompt again.
                adBuilder.setNeutralButton(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (exit) {
                            System.exit(0);
                        }
                    }
                });
                // Back press or an outside touch cancels the dialog. A forced prompt then ends the
                // process, while an optional one sets cancelled so it is never shown again.
                adBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        if (exit) {
                            System.exit(0);
                        } else {
                            cancelled = true;
                        }
                    }
                });
                regularDialog = adBuilder.create();
                regularDialog.show();
            } else {
                // Builds the same dialog with the AppCompat builder and stores it in
                // appCompatDialog, so the isShowing check above also covers it.
                androidx.appcompat.app.AlertDialog.Builder adBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                adBuilder.setMessage(message);
                adBuilder.setPositiveButton(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        openTarget(activity, marketUrl, downUrl);
                    }
                });
                adBuilder.setNeutralButton(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (exit) {
                            System.exit(0);
                        }
                    }
                });
                adBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        if (exit) {
                            System.exit(0);
                        } else {
                            cancelled = true;
                        }
                    }
                });
                appCompatDialog = adBuilder.create();
                appCompatDialog.show();
            }
        }
    }

}
