/*
 * Encrypts a string with AES in CBC mode with PKCS7 padding and packs the result as Base64 IV, a
 * "]" separator, then Base64 ciphertext, and decrypt splits that format back apart. Both methods
 * write through a CipherOutputStream into an in-memory buffer, and pass any caught exception to
 * CommonBase.report.
 */
package app.core;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public final class AesStringCipher extends CommonBase {
    public AesStringCipher(int i) {
        super(i);
    }

    public final String encrypt(String str, SecretKey secretKey) {
        String string = "";
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the cipher generates one, which
            // getIV then reads back for the prefix.
            cipher.init(1, secretKey);
            string = Base64.encodeToString(cipher.getIV(), 0) + "]";
            byte[] bytes = str.getBytes("UTF-8");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(byteArrayOutputStream, cipher);
            cipherOutputStream.write(bytes);
            // Closing the stream runs the final padded block, so the buffer must be read only
            // after close.
            cipherOutputStream.close();
            return string + Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IOException e) {
            CommonBase.report(e);
            return string;
        }
    }

    public final String decrypt(String str, SecretKey secretKey) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Base64 text never contains "]", so the split gives the IV at index 0 and the
            // ciphertext at index 1.
            String[] strArrSplit = str.split("]");
            // Mode 2 is Cipher.DECRYPT_MODE, and it must use the same IV that encryption wrote
            // into the prefix.
            cipher.init(2, secretKey, new IvParameterSpec(Base64.decode(strArrSplit[0], 0)));
            byte[] bArrDecode = Base64.decode(strArrSplit[1], 0);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(byteArrayOutputStream, cipher);
            cipherOutputStream.write(bArrDecode);
            cipherOutputStream.close();
            return new String(byteArrayOutputStream.toByteArray(), "UTF-8");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IOException | InvalidAlgorithmParameterException e) {
            CommonBase.report(e);
            // A caught failure yields null rather than a partial plaintext.
            return null;
        }
    }
}
