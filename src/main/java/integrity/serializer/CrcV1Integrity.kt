/*
 * Integrity record for the CRC_V1 version that wraps a CRC32 object; equals and hashCode both go
 * only through that object, so they stay consistent.
 */
package integrity.serializer

import java.util.zip.CRC32

internal class CrcV1Integrity(
  public val crc32: CRC32,
) : Integrity(IntegrityVersion.CRC_V1) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CrcV1Integrity) return false

    if (crc32 != other.crc32) return false

    return true
  }

  override fun hashCode(): Int {
    return crc32.hashCode()
  }

  override fun toString(): String {
    return "CrcV1(crc32=$crc32)"
  }
}
