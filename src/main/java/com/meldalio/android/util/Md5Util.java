/*
 * Hashes a string with MD5 and returns its first length hex digits in upper case.
 */
package com.meldalio.android.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {
    private Md5Util() {}

    public static String calculateMD5Hash(String input, int length) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        }
        catch(NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }

        // getBytes() uses the platform default charset, so the same text can hash differently
        // where that charset differs.
        digest.update(input.getBytes());
        byte[] hash = digest.digest();
        StringBuilder builder = new StringBuilder();
        int index;
        // The loop reads length bytes of the digest. MD5 yields 16 bytes, so a length above 16
        // throws ArrayIndexOutOfBoundsException.
        for(index = 0; index < length; ++index) {
            // Masking with 255 turns a signed byte such as -1 into 255, which gives ff instead of
            // ffffffff. A byte of 10 gives a, which the loop below pads to 0a.
            String hex = Integer.toHexString(hash[index] & 255);
            while(hex.length() < 2) {
                hex = "0" + hex;
            }

            builder.append(hex);
        }

        String result = builder.toString();
        // Each byte added two digits, so for length 8 the builder holds 16 digits and the first 8
        // are kept. A length of 0 returns an empty string.
        return result.substring(0, length).toUpperCase();
    }
}
