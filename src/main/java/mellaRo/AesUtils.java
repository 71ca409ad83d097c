/*
 * Static helpers that encrypt a string to Base64 and decrypt it back with a symmetric Cipher,
 * using the caller's key string forced to exactly 16 characters. Both methods normalize the key in
 * the same way, so encrypt and decrypt must receive key strings that normalize to the same value.
 * Failures are printed and returned as null rather than thrown, so callers must check for null.
 */
package mellaRo;

import android.text.TextUtils;

import com.google.crypto.tink.subtle.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    public static String encrypt(String sSrc, String sKey) {
        try {
            // A null or empty key returns null before any cipher work. decrypt has no such check,
            // so a null key there throws and ends in its catch with null.
            if (TextUtils.isEmpty(sKey)) {
                System.out.print(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                return null;
            }
            // 将Key截断或补齐为16位
            int len = sKey.length();
            // Example: a 20-character key keeps its first 16 characters, and a 10-character key
            // gets the filler appended 6 times. The length is counted in characters, so the raw
            // key is 16 bytes only when each character encodes to one byte in the chosen charset.
            if (len != 16) {
                if (len > 16) {
                    sKey = sKey.substring(0, 16);
                } else if (len < 16) {
                    int plus = 16 - len;
                    String plusStr = "";
                    for (int i = 0; i < plus; i++) {
                        plusStr += QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
                    }
                    sKey = sKey + plusStr;
                }
            }
            byte[] raw = sKey.getBytes(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));//"算法/模式/补码方式"
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(sSrc.getBytes(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));
            return Base64.encode(encrypted);//此处使用BASE64做转码功能，解密时也需要先用base64解码
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String sSrc, String sKey) {
        try {
            // 将Key截断或补齐为16位
            int len = sKey.length();
            if (len != 16) {
                if (len > 16) {
                    sKey = sKey.substring(0, 16);
                } else if (len < 16) {
                    int plus = 16 - len;
                    String plusStr = "";
                    for (int i = 0; i < plus; i++) {
                        plusStr += QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
                    }
                    sKey = sKey + plusStr;
                }
            }
            byte[] raw = sKey.getBytes(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));//"算法/模式/补码方式"
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            //先用base64解密
            byte[] encrypted1 = Base64.decode(sSrc);
            // The inner catch covers doFinal and string decoding, such as a wrong key or altered
            // input, and prints only the exception text. Setup failures fall through to the outer
            // catch. Both paths return null.
            try {
                byte[] original = cipher.doFinal(encrypted1);
                String originalString = new String(original, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                return originalString;
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

}
