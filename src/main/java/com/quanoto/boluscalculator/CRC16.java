package com.quanoto.boluscalculator;

/**
 * CRC-16 of the bolus advice records: the CCITT polynomial, bits reflected (0x8408), start value
 * 0xFFFF and no final XOR, the variant the app's other record checksums use. "123456789" gives
 * 0x6F91.
 */
public final class CRC16 {

   private CRC16() {
   }

   /** The CRC of all bytes, as an unsigned value in the low 16 bits. */
   public static int calculateCRC16(byte[] data) {
      int crc = 0xFFFF;
      for (byte b : data) {
         crc ^= b & 0xFF;
         for (int bit = 0; bit < 8; bit++) {
            crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8408 : crc >>> 1;
         }
      }
      return crc;
   }
}
