package com.quanoto.boluscalculator;

/**
 * Turns the record fields into the bytes the CRC is taken over: each value at its own width
 * (byte 1, short 2, int and float 4), least significant byte first, as the native calculator
 * lays out its C structs on the device.
 */
public final class ByteConverter {

   private ByteConverter() {
   }

   public static byte[] getBytes(byte value) {
      return new byte[]{value};
   }

   public static byte[] getBytes(short value) {
      return new byte[]{(byte) value, (byte) (value >> 8)};
   }

   public static byte[] getBytes(int value) {
      return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
   }

   /** The IEEE 754 single precision bits of the value. */
   public static byte[] getBytes(float value) {
      return getBytes(Float.floatToIntBits(value));
   }

   /** A CRC as four upper-case hex digits with a 0x prefix, e.g. 0x6F91. */
   public static String getFormattedString(int value) {
      return String.format("0x%04X", value);
   }
}
