package com.priveren.ddcs.lillydevice.common.util;

/**
 * Hexadecimal string conversions
 */
public final class HexString {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private HexString() {}

    /**
     * Converts bytes to upper-case hex digits, two per byte, e.g. {0x0A, -1} gives "0AFF".
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hex = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int octet = bytes[i] & 0xFF;
            hex[i * 2] = HEX_DIGITS[octet >>> 4];
            hex[i * 2 + 1] = HEX_DIGITS[octet & 0x0F];
        }
        return new String(hex);
    }

    /**
     * Converts hex digits (either case, two per byte) to bytes, e.g. "0aff" gives {0x0A, -1}.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd number of hex digits: " + hex);
        }
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length(); i += 2) {
            int high = Character.digit(hex.charAt(i), 16);
            int low = Character.digit(hex.charAt(i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex digit in: " + hex);
            }
            data[i / 2] = (byte) ((high << 4) | low);
        }
        return data;
    }
}
