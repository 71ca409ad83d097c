/*
 * Collects device, network and app-identity values as strings and provides hashing helpers.
 * Identifier lookups read system settings through either a passed Context or the shared one from
 * x9T6jaj_raiders_2.getContext(). When the value is empty or the read fails, they fall back to a
 * string from TortaRel. Hashing goes through digest and then toHexString, which uses HEX_DIGITS.
 * dYBzXmy_raiders builds on that chain to derive a one-character value, which it stores once
 * through PelteVel_2 and reuses after that, and xaJyMts_raiders checks strings against the same
 * lowercase digit set.
 */
package bellaRia;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.adjust.sdk.Adjust;
import com.appsflyer.x9T6jaj_raiders_2;
import com.ut.device.UTDevice;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeviceUtils {

    /**
     * Lowercase hex alphabet indexed by a nibble from 0 to 15. toHexString maps through it and
     * xaJyMts_raiders uses it as the allowed character set, so uppercase letters never appear in
     * hex output and are rejected on input.
     */
    protected static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };



    /**
     * Reads a secure-settings value through the given Context. A null or empty result and any
     * exception both fall back to a string from TortaRel.
     */
    public static String RFMMwec_raiders(Context context){
        String androidId;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(),
                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""));

            if (TextUtils.isEmpty(androidId)) {
                androidId = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},"");
            }
        }catch (Exception e){
            androidId = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},"");
        }

        return androidId;
    }

    /**
     * Both manufacturer and model pass through PelteVel_2.removeNotAnsii before being returned.
     */
    public static String eK9s339_raiders() {
        return PelteVel_2.removeNotAnsii(Build.MANUFACTURER);
    }

    public static String pnkDyfC_raiders() {
        return PelteVel_2.removeNotAnsii(Build.MODEL);
    }


    public static String zentaTia(Context context){
        return PelteVel_2.getNetString(context);
    }

    /**
     * Returns the active network's ConnectivityManager type constant, or -1 when the service or an
     * active network is missing.
     */
    public static int BMwfuwe_raiders(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""));
        if (connectivityManager == null) {
            return -1;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return -1;
        }
        int type = networkInfo.getType();
        return type;
    }

    /**
     * Returns true on the first of three checks that matches: Build.TAGS containing a given
     * string, any listed path existing, or the two-part command run by runCommand printing at
     * least one line. Checks stop early, so the process launch happens only when both earlier
     * checks fail.
     */
    public static boolean TszAza4_raiders() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""))) {
            return true;
        }
        String[] paths = {
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},"")
                , QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},"")
                , QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},"")
                , QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},"")
        };
        try {
            // An exception here stops the path scan and falls through to the command check rather
            // than returning.
            for (String path : paths) {
                File file = new File(path);
                if (file.exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<String> sub = runCommand(new String[]{QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},"")});
        // A null result means the command could not start, which counts as no match.
        if (sub != null && sub.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Runs cmds as one process and collects each stdout line. Returns null only when the process
     * cannot be started, and an empty list when it starts but prints nothing.
     */
    private static ArrayList<String> runCommand(String[] cmds) {
        ArrayList<String> result = new ArrayList<>();
        Process process;
        try {
            process = Runtime.getRuntime().exec(cmds);
        } catch (Exception e) {
            return null;
        }
        BufferedWriter os = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader is = new BufferedReader(new InputStreamReader(process.getInputStream()));

        try {
            String readLine = null;
            // Reads until end of stream, waiting while the process keeps its output open. A read
            // error keeps the lines gathered so far.
            while ((readLine = is.readLine()) != null) {
                result.add(readLine);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The process is destroyed after reading, whether or not it has exited.
        process.destroy();
        return result;

    }

    /**
     * 检测网络情况
     * @param context
     * @return
     */
    public static boolean sluEKMa_raiders(Context context) {
        // Any exception thrown while querying is caught below and reported as no network.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""));

            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return false;
            }
            // The active network must report available before the wider scan runs.
            if (!networkInfo.isAvailable()) {
                return false;
            }

            // On API 21 and later a network counts only when its type is not TYPE_VPN and its
            // state is CONNECTED, so a device whose only connected network is a VPN returns false.
            // Older versions accept any connected entry.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Network[] networks = connectivityManager.getAllNetworks();
                for (Network network1 : networks) {
                    NetworkInfo networkInfo1 = connectivityManager.getNetworkInfo(network1);
                    if (networkInfo1 != null && networkInfo1.getType() != ConnectivityManager.TYPE_VPN && networkInfo1.getState().equals(NetworkInfo.State.CONNECTED)) {
                        return true;
                    }
                }
            } else {
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                if (networkInfos == null) {
                    return false;
                }
                for (NetworkInfo networkInfo1 : networkInfos) {
                    if (networkInfo1.isConnected()) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static String selsaVik(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics gives the full display size including system bars. The result is width, a
        // separator from TortaRel, then height; for example, 1080 and 2400 give "1080", the
        // separator, then "2400".
        WindowManager windowManager = (WindowManager) context.getSystemService(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""));
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return "" + width + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},"") + height;
    }

    /**
     * Same lookup and fallbacks as RFMMwec_raiders, but it uses the shared Context from
     * x9T6jaj_raiders_2 instead of a parameter.
     */
    public static String QZD6eDp_raiders() {
        String androidId;
        try {
            androidId = Settings.Secure.getString(x9T6jaj_raiders_2.getContext().getContentResolver(),
                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""));
            if (TextUtils.isEmpty(androidId)) {
                androidId = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},"");
            }
        }catch (Exception e){
            androidId = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},"");
        }

        return androidId;
    }

    /**
     * Returns a stored value through PelteVel_2.getByKey, with an empty string as the default.
     */
    public static String Pip0X8H_raiders() {
        return PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""), "");
    }

    /**
     * Builds a two-entry map of the Adjust ad ID and the value from QZD6eDp_raiders, under keys
     * from TortaRel. Returns null if anything throws, so callers must handle null.
     */
    public static Map<String, String> LxkwZ1M_raiders() {
        try {
            String adid = Adjust.getAdid();
            String androidId = DeviceUtils.QZD6eDp_raiders();
            Map<String, String> adjustMap = new HashMap<>();
            adjustMap.put(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""), adid);
            adjustMap.put(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""), androidId);
            return adjustMap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 得到utdId
     * @return
     */
    public static String gI0rLdA_raiders() {
        return UTDevice.getUtdid(x9T6jaj_raiders_2.getContext());
    }

    /**
     * 获取包签名摘要
     * @return
     */
    public static String BslNO4p_raiders() {
        String digestString = "";
        //调试环境返回空串
        if (PackageUtils.PelteVel(x9T6jaj_raiders_2.getContext())) {
            return digestString;
        }
        try {
            Context context = x9T6jaj_raiders_2.getContext();
            // The shared Context can be null; that case also yields an empty string.
            if (context == null) {
                return "";
            }
            PackageManager packageManager = context.getPackageManager();
            //根据包名，得到PackageInfo，然后获取签名信息
            String packageName = context.getPackageName();
            PackageInfo packageInfo = null;
            byte[] cert = null;
            try {
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Only the first signature is used. If getPackageInfo failed, packageInfo is null
            // here, and the resulting exception reaches the outer catch and produces an empty
            // result.
            cert = packageInfo.signatures[0].toByteArray();
            //动态生成一个ByteArrayInputStream，用于构造X509Certificate
            InputStream input = new ByteArrayInputStream(cert);
            //生成CertificateFactory
            CertificateFactory certFactory = null;
            try {
                certFactory = CertificateFactory.getInstance(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""));
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            //得到X509Certificate对象
            X509Certificate x509Cert = null;
            try {
                x509Cert = (X509Certificate) certFactory.generateCertificate(input);
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            //签名的算法
            try {
                //生成MessageDigest对象
                MessageDigest messageDigest = MessageDigest.getInstance(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""));
                byte[] certEncoded = null;
                //对x509Cert进行编码
                certEncoded = x509Cert.getEncoded();
                //计算数字摘要。
                byte[] originByteArray = messageDigest.digest(certEncoded);
                // Base64 with NO_WRAP keeps the result on one line with no trailing newline.
                digestString = Base64.encodeToString(originByteArray, Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (CertificateEncodingException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Any unchecked failure along the chain, such as a null factory or certificate, ends
            // here with an empty string.
            digestString = "";
        }
        return digestString;
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns lowercase hex.
     */
    public static String eB8Nxwm_raiders(String value) {
        return Hl55IPq_raiders(value.getBytes());
    }

    /**
     * Output has two hex characters per digest byte; for example, a 16-byte digest gives 32
     * characters.
     */
    public static String Hl55IPq_raiders(byte[] value) {
        value = digest(value);
        return toHexString(value);
    }

    private static byte[] digestOf(String value) {
        return digest(value.getBytes());
    }

    // 摘要算法不可用时原样返回输入
    private static byte[] digest(byte[] bytes) {
        // data starts as the input, so when the algorithm named by TortaRel is unavailable the
        // input bytes come back unchanged and the hex output encodes the raw input.
        byte[] data = bytes;
        try {
            MessageDigest md = MessageDigest.getInstance(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""));
            md.update(data);
            data = md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return data;
    }

    private static String toHexString(byte[] digestBytes) {
        final char[] chars = HEX_DIGITS;
        final char[] convertedDigestChars = new char[digestBytes.length * 2];
        int outputIndex = 0;
        for (byte b: digestBytes) {
            // The high nibble comes first. The byte is sign-extended before >>> 4, so masking with
            // 0xF is needed: byte 0xA7 (-89) gives indexes 10 then 7, producing "a7".
            convertedDigestChars[outputIndex++] = chars[(b >>> 4) & 0xF];
            convertedDigestChars[outputIndex++] = chars[b & 0xF];
        }
        return new String(convertedDigestChars);
    }



    /**
     * Returns the stored value when present. Otherwise it hashes the value from QZD6eDp_raiders,
     * keeps only the last hex character in lowercase and commits it, so later calls reuse it
     * without hashing again. For example, a digest whose hex ends in "3f" stores "f".
     */
    public static String dYBzXmy_raiders() {
        String b64_key = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""), "");
        if (TextUtils.isEmpty(b64_key)) {
            String ua2 = eB8Nxwm_raiders(QZD6eDp_raiders());
            // The hex string is empty only when hashing produced no bytes; nothing is stored in
            // that case.
            if (TextUtils.isEmpty(ua2)) {
                return "";
            }
            b64_key = ua2.substring(ua2.length() - 1).toLowerCase();
            PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""), b64_key);
        }
        return b64_key;
    }

    /**
     * Accepts null or empty input, and otherwise at most two characters, each from HEX_DIGITS. For
     * example, "f" and "3f" pass, while "3F" and "abc" fail.
     */
    public static boolean xaJyMts_raiders(String key) {
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        if (key.length() > 2) {
            return false;
        }
        String chars = new String(HEX_DIGITS);
        for (int i = 0; i < key.length(); i ++) {
            if (!chars.contains(key.charAt(i) + "")) {
                return false;
            }
        }
        return true;
    }
}
