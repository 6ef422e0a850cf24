/*
 * Computes the lowercase hex SHA-256 of a string's UTF-8 bytes and URL-encodes strings as UTF-8;
 * on a caught failure each method returns an empty string.
 */
package app.crypto.keys;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;

public abstract class HashUtils {
    public static final char[] HEX_DIGITS;

    public static String a(final String s) {
        try {
            final MessageDigest instance = MessageDigest.getInstance("SHA-256");
            final byte[] bytes = s.getBytes("UTF-8");
            instance.update(bytes, 0, bytes.length);
            final byte[] digest = instance.digest();
            final char[] hexChars = new char[digest.length * 2];
            int i = 0;
            while (i < digest.length) {
                final byte b = digest[i];
                final int offset = i * 2;
                final char[] digits = HashUtils.HEX_DIGITS;
                // Each byte gives two digits, high nibble first, and masking with 0xFF avoids sign
                // extension: byte -85 (0xAB) picks indices 10 and 11, "AB", which is lowercased
                // later to "ab". The 32 digest bytes give 64 characters.
                hexChars[offset] = digits[(b & 0xFF) >>> 4];
                hexChars[offset + 1] = digits[b & 0xF];
                ++i;
            }
            return new String(hexChars).toLowerCase();
        }
        catch (final Throwable t) {
            // Any failure, including a null argument reaching getBytes, is logged and becomes an
            // empty string.
            JelloContentWrapper.instance.logger.error("Cannot tamper-protect params", t);
            return "";
        }
    }

    public static String b(final String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        }
        catch (final UnsupportedEncodingException ex) {
            return "";
        }
    }

    static {
        HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    }
}
