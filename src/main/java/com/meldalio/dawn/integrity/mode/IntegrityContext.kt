/*
 * Maps each IntegrityMode to a context holding that mode's working state: Off holds nothing, while
 * CrcV1 carries a CRC32 accumulator. Each createFor call for CRC_V1 gives a new CRC32.
 */
package com.meldalio.dawn.integrity.mode

import java.util.zip.CRC32

internal sealed class IntegrityContext(
    val integrityMode: IntegrityMode,
) {
    internal data object Off : IntegrityContext(IntegrityMode.OFF)
    internal data class CrcV1(val crc32: CRC32) : IntegrityContext(IntegrityMode.CRC_V1)

    companion object {
        fun createFor(
            integrityMode: IntegrityMode,
        ): IntegrityContext = when (integrityMode) {
            IntegrityMode.OFF -> Off
            IntegrityMode.CRC_V1 -> CrcV1(CRC32())
        }
    }
}
