/*
 * Static helpers read facts about the running app and device: the APK's zip comment, OS release,
 * default locale language, package version name and code, package name and the debuggable flag.
 * The version helpers go through getPackageInfo, which asks the PackageManager for this app's own
 * package.
 */
package report;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

import decoder.StringDecoder;

class AppUtils {

    public static String getApkComment(Context context) {
        File apkFile = new File(context.getPackageCodePath());
        try {
            // Below API 19 the zip is not opened, and the method reaches the same fallback return
            // used after an IOException.
            if (Build.VERSION.SDK_INT >= 19) {
                ZipFile zf = new ZipFile(apkFile);
                String comment = zf.getComment();
                zf.close();
                return comment;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return StringDecoder.decode(new byte[]{}, "");
    }


    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }


    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getVerName(Context context) {
        String verName = getPackageInfo(context).versionName;
        return verName;
    }

    public static int getVerCode(Context context) {
        int verCode = 0;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                // The long code is converted through its decimal text, so a value above
                // Integer.MAX_VALUE makes parseInt throw and the catch leaves the result at 0.
                verCode = Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
            } else {
                verCode = Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
            }
        } catch (Exception e) {

        }
        return verCode;
    }

    public static String getPackageName(Context context) {
        String packageName = context.getPackageName();
        return packageName;
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }

    public static boolean isDebuggable(Context context) {
        // Tests the FLAG_DEBUGGABLE bit of the application flags, which is set when the manifest
        // marks the app debuggable.
        return 0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
    }

}
