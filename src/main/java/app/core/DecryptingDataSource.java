/*
 * Decrypts an AES-CBC stream as it is read. open builds a cipher from the fixed key and IV, wraps
 * the upstream source in a stream adapter, and puts a CipherInputStream over it. read then pulls
 * plaintext from that stream, while the URI and headers come straight from upstream. open must run
 * before read, and close releases upstream only after an open has set the cipher stream.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DecryptingDataSource implements DataSource {

    public final DataSource upstream;
    public final byte[] key;
    public final byte[] iv;

    public CipherInputStream cipherStream;

    public DecryptingDataSource(DataSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        // getClass() on a null listener throws NullPointerException, so a null listener is
        // rejected before it reaches upstream.
        transferListener.getClass();
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec3 dataSpec) {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        // A key length that AES does not accept, or an IV that is not one block long, fails here
        // and surfaces as an unchecked exception.
        try {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
        DataSpec2 inputData = new DataSpec2(upstream, dataSpec);
        // The cipher stream is assigned before upstream is opened, so if opening fails, close()
        // still sees a non-null stream and closes upstream.
        cipherStream = new CipherInputStream(inputData, cipher);
        inputData.open();
        // Always returns -1 instead of a length; no byte count is derived from the spec or the
        // cipher.
        return -1L;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        try {
            cipherStream.getClass();
            int bytesRead = cipherStream.read(buffer, offset, readLength);
            // Any negative count from the cipher stream, which marks its end, is turned into -1.
            return bytesRead < 0 ? -1 : bytesRead;
        } catch (IOException e) {
            // sneakyThrow lets the checked IOException escape a method that declares none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() {
        if (cipherStream != null) {
            // Clearing the field first makes a second close() do nothing.
            cipherStream = null;
            upstream.close();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
