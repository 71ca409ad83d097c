/*
 * Reads app and system facts: the APK's zip comment, OS release and language, version name and
 * code, package name, and the debuggable flag. The version getters share getPackageInfo.
 */
package bellaRia;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.appsflyer.zentaTia_2;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

public class PackageUtils {

    public static String SelraNia(Context context) {
        File apkFile = new File(context.getPackageCodePath());
        ZipFile zf = null;
        try {
            // ZipFile.getComment needs API 19. Below that, or on an IOException, the TortaRel
            // fallback string is returned, and an archive with no comment gives null.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                zf = new ZipFile(apkFile);
                String comment = zf.getComment();
                zf.close();
                return comment;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},"");
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String X5SQwVK_raiders() {
        return Locale.getDefault().getLanguage();
    }

    public static String getVerName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getVerCode(Context context) {
        // The version code goes through String and then Integer.parseInt, so a long code above
        // Integer.MAX_VALUE throws NumberFormatException.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()))
                : Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
    }

    public static String getPackageName(Context context) {
        // When zentaTia_2.QOEaKen_raiders reports true, the name comes from the ZalreVio singleton
        // instead of the Context.
        if (zentaTia_2.QOEaKen_raiders(context)) {
            return ZalreVio.QOEaKen_raiders_2.getInstance().brisaVel();
        }
        return context.getPackageName();
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        PackageManager pm = context.getPackageManager();
        try {
            pi = pm.getPackageInfo(context.getPackageName(),
                    0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Null when the package lookup fails.
        return pi;
    }

    public static boolean PelteVel(Context context) {
        // True when FLAG_DEBUGGABLE is set; DeviceUtils uses this to skip the signature digest.
        return 0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
    }

}
