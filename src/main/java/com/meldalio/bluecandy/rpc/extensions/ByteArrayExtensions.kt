package com.meldalio.bluecandy.rpc.extensions

/**
 * Table-driven CRC-16 over all bytes, starting from 0xFFFF. Returns 0 for an empty array.
 */
fun ByteArray.calculateRpcCrc(): Short {
  if (this.isEmpty()) return 0
  var crc = 0xffff
  for (dataByte in this) {
    // Only the low 8 bits of index are tested by the masks, so sign extension of negative bytes
    // has no effect.
    val index = dataByte.toInt().xor(crc)
    crc = crc.shr(8)
    var mask = 0x80
    for (value in crcTable) {
      if (index.and(mask) != 0) {
        crc = crc.xor(value)
      }
      mask = mask.shr(1)
    }
  }
  return crc.toShort()
}

private val crcTable = intArrayOf(0x8408, 0x4204, 0x2102, 0x1081, 0x8C48, 0x4624, 0x2312, 0x1189)
