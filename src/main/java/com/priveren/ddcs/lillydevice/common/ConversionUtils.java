package com.priveren.ddcs.lillydevice.common;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;

/**
 * Provides simple byte-to-type conversion capabilities.
 */
public class ConversionUtils {
    /**
     * Upper-case digits, so bytesToHexString yields e.g. "0AFF".
     */
    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    private ConversionUtils() {
        throw new IllegalStateException("ConversionUtils class");
    }

    /**
     * Converts a 7-byte value into an {@link Instant}
     * Based on the Date Time GATT specification where the least significant byte appears first.
     *
     * @param bleDateTime the 7 bytes to convert
     * @return An Instant representing the provided bleDateTime value
     */
    public static Instant bleDateTimeToThreeTen(byte[]  bleDateTime) {
        // Layout: bytes 0-1 hold the year as a signed little-endian short, then month, day, hour,
        // minute and second take one byte each. Fewer than 7 bytes throws, and out-of-range fields
        // make LocalDateTime.of throw DateTimeException.
        int dateTimeIndex = 0;
        int year = bytesToShort(Arrays.copyOfRange(bleDateTime, dateTimeIndex, dateTimeIndex + 2));
        int month = bleDateTime[2];
        int dayOfMonth = bleDateTime[3];
        int hour = bleDateTime[4];
        int minute = bleDateTime[5];
        int second = bleDateTime[6];

        // Fields are read as wall-clock time in the phone's default zone, so the same bytes give
        // different Instants in different zones.
        return LocalDateTime.of (
                year,
                month,
                dayOfMonth,
                hour,
                minute,
                second)
                .atZone(ZoneId.systemDefault()).toInstant();
    }

    /**
     * Converts an unsigned byte (represented by a signed integer) to a signed integer
     *
     * @param unsignedByte unsigned byte as a signed integer
     * @return signed integer
     */
    public static int byteToUnsignedInt(int unsignedByte) {

        // Masks off sign extension, e.g. byte -1 widened to int -1 becomes 255.
        return (0xFF & unsignedByte);
    }

    static String bytesToHexString(byte[] bytes) {
        char[] hex = new char[bytes.length * 2];
        for (int index = 0; index < bytes.length; index++) {
            // Masking stops sign extension, so each byte gives exactly two hex digits, e.g. -1
            // gives "FF".
            int octet = bytes[index] & 0xFF;
            hex[index * 2] = hexArray[octet >>> 4];
            hex[index * 2 + 1] = hexArray[octet & 0x0F];
        }
        return new String(hex);
    }

    /**
     * Converts a 4-byte value into a 32-bit integer, little endian
     *
     * @param bytes the 4 bytes to convert
     * @return an integer representing the provided bytes
     */
    public static int bytesToInt(byte[] bytes) {
        // Reads only the first four bytes; fewer throws BufferUnderflowException. For example,
        // {1,0,0,0} gives 1.
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        int result = buffer.getInt();
        return result;
    }

    /**
     * Converts a 2-byte value into a 16-bit integer, little endian
     *
     * @param bytes the 2 bytes to convert
     * @return an integer representing the provided bytes
     */
    public static short bytesToShort(byte[] bytes) {
        // Reads the first two bytes as a signed value, e.g. {0xFF,0xFF} gives -1.
        // shortToUnsignedInt turns that into 65535.
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        short result = buffer.getShort();
        return result;
    }

    public static byte combineNibbles(byte highOrder, byte lowOrder) {
        // Keeps only the low 4 bits of each argument, e.g. high 0xA and low 0x5 give 0xA5.
        return (byte) ((highOrder & 0xF) << 4 | lowOrder & 0xF);
    }

    public static byte extractHighNibble(byte byteValue) {
        // The byte is masked to its unsigned value before shifting, so 0xA5 gives 0x0A (10).
        // nibbleToUnsignedInt then keeps the low four bits, giving 10.
        return (byte) ((byteValue & 0xFF) >>>  4);
    }

    public static byte extractLowNibble(byte byteValue) {
        // The result is always 0 to 15, e.g. 0xA5 gives 5.
        return (byte) (byteValue & 0x0F);
    }

    static byte[] hexStringToByteArray(String s) {
        // Expects an even number of hex digits. An odd length throws on the last pair, and
        // Character.digit turns a non-hex character into -1.
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Converts a 32-bit integer into a byte array, little endian
     *
     * @param targetInt The number to convert
     * @return A byte array representing the provided int value
     */
    public static byte[] intToBytes(int targetInt) {
        // For example, 1 becomes {1,0,0,0}. The backing array is returned as is.
        ByteBuffer buffer = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(targetInt);
        return buffer.array();
    }

    public static int nibbleToUnsignedInt(int nibble) {
        return nibble & 0xF;
    }

    /**
     * Converts a 16-bit integer into a byte array, little endian
     *
     * @param targetShort The number to convert
     * @return A byte array representing the provided short value
     */
    public static byte[] shortToBytes(short targetShort) {
        // For example, 258 becomes {2,1}.
        ByteBuffer buffer = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(targetShort);
        return buffer.array();
    }

    public static int shortToUnsignedInt(int unsignedShort) {
        // For example, short -1 widened to int becomes 65535.
        return (0xFFFF & unsignedShort);
    }

}
