/*
 * Wraps AES encryption and decryption with a 16-byte key and an 8-byte nonce fixed at
 * construction, the nonce either supplied or drawn from SecureRandom. Each encode or decode builds
 * a fresh Cipher from the same key and nonce, and close tries to destroy the key spec.
 */
package com.priveren.ddcs.lillydevice.common;

import android.util.Log;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.DestroyFailedException;

/**
 * Encrypt or decrypt using AES in CCM mode.
 */
public class AesCcmCipher implements AutoCloseable {

    private final static String TAG = "AesCcmCipher";

    public static final String PROVIDER = "AES/CCM/NoPadding";
    private static final SecureRandom random = new SecureRandom();
    public static final int KEY_SIZE = 16;
    /**
     * This is the tag length in bytes and is passed as 128 bits, so encode output is 16 bytes
     * longer than its input.
     */
    public static final int MAC_SIZE = 16;
    public static final int NONCE_SIZE = 8;

    private final GCMParameterSpec macSizeNonceSpec;
    private SecretKeySpec keySpec;

    public AesCcmCipher(byte[] aesSessionKey) {
        this(aesSessionKey, generateNonce());
    }

    public AesCcmCipher(byte[] aesSessionKey,
                        byte[] nonce) {
        // Wrong lengths fail here, before any key spec is created.
        if (aesSessionKey.length != KEY_SIZE) {
            throw new RuntimeException("Key must be 16 bytes.");
        }

        if (nonce.length != NONCE_SIZE) {
            throw new RuntimeException("Nonce must be 8 bytes.");
        }

        keySpec = new SecretKeySpec(aesSessionKey, "AES");
        macSizeNonceSpec = new GCMParameterSpec(MAC_SIZE * 8, nonce);
    }

    public static byte[] generateNonce() {
        byte[] nonce = new byte[NONCE_SIZE];
        random.nextBytes(nonce);
        return nonce;
    }

    /**
     * Zeroes the caller's array in place and ignores null.
     */
    public static void scrubKey(byte[] key) {
        if (key != null) {
            Arrays.fill(key, (byte) 0);
        }
    }

    @Override public void close() {
        try {
            keySpec.destroy();
        } catch (DestroyFailedException ex) {
            // If destroy fails, the reference is dropped and the failure is logged rather than
            // thrown.
            keySpec = null;
            Log.d(TAG, "DestroyFailedException", ex);
        }
    }

    public byte[] decode(byte[] encrypted) {
        try {
            Cipher cipher = Cipher.getInstance(PROVIDER);

            cipher.init(Cipher.DECRYPT_MODE, keySpec, macSizeNonceSpec);

            // A tag mismatch or any other failure surfaces as an unchecked RuntimeException
            // wrapping the cause.
            return cipher.doFinal(encrypted);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public byte[] encode(byte[] clear) {
        try {
            Cipher cipher = Cipher.getInstance(PROVIDER);

            cipher.init(Cipher.ENCRYPT_MODE, keySpec, macSizeNonceSpec);

            return cipher.doFinal(clear);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the nonce set at construction, which every encode and decode on this instance uses.
     */
    public byte[] getNonce() {
        return macSizeNonceSpec.getIV();
    }
}
