/*
 * Lazily builds one process-wide Tink AEAD primitive and uses it to turn UTF-8 strings into Base64
 * ciphertext and back. The first getInstance call registers Tink and gets a master key id from
 * y9AdxDS_raiders_2. It then asks AndroidKeysetManager for a keyset kept in shared preferences,
 * under file and key names that end with the app's package name and are wrapped by that master
 * key. encrypted and decrypted share that primitive, so ciphertext made with a given
 * associated-data string only decrypts when the same string is supplied.
 */
package mellaRo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.subtle.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

@RequiresApi(api = Build.VERSION_CODES.M)
public class AeadCipher {

    private static AeadCipher instance;
    private static final String sharedPrefNamePrefix = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    private static final String masterKeyUriPrefix = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    private final Aead aead;
    private final String packageName;

    /**
     * Synchronized so that concurrent first calls build only one keyset manager. If the
     * constructor throws, instance stays null and the next call tries again.
     */
    public static synchronized AeadCipher getInstance(Context context) throws GeneralSecurityException, IOException {
        if (instance == null) {
            instance = new AeadCipher(context);
        }
        return instance;
    }

    private AeadCipher(Context context) throws GeneralSecurityException, IOException {
        // Registration has to happen before the keyset is loaded or created, because the key
        // template and the getPrimitive lookup depend on registered key managers.
        TinkConfig.register();
        packageName = context.getPackageName();
        final String masterKeyId = y9AdxDS_raiders_2.getOrCreate(y9AdxDS_raiders_2.AES256_GCM_SPEC);
        final PelteVel_2.PelteVel_3 keyPolicy = PelteVel_2.PelteVel_3.QRN7cTP_raiders;
        this.aead = new AndroidKeysetManager.Builder().withKeyTemplate(PelteVel_2.solraRo_2.l9cPLlJ_raiders
                .getKeyTemplate())
                .withSharedPref(context, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + context.getPackageName(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + context.getPackageName())
                .withMasterKeyUri(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + masterKeyId)
                .build()
                .getKeysetHandle()
                .getPrimitive(Aead.class);
    }

    public String encrypted(String plaintext, String aad) throws GeneralSecurityException {
        byte[] plaintextByte = plaintext.getBytes(StandardCharsets.UTF_8);
        // A null or empty aad is passed to Tink as null, so the two are treated alike. decrypted
        // applies the same mapping, which keeps them consistent.
        byte[] ciphertext = aead.encrypt(plaintextByte, (TextUtils.isEmpty(aad) ? null : aad.getBytes(StandardCharsets.UTF_8)));
        return Base64.encode(ciphertext);
    }

    public String decrypted(String ciphertext, String aad) throws GeneralSecurityException {
        byte[] ciphertextByte = Base64.decode(ciphertext, Base64.DEFAULT);
        byte[] decrypted = aead.decrypt(ciphertextByte, (TextUtils.isEmpty(aad) ? null : aad.getBytes(StandardCharsets.UTF_8)));
        return StandardCharsets.UTF_8.decode(ByteBuffer.wrap(decrypted)).toString();
    }
}
