package com.quanoto.rmf.dawn.integrity.mode

import java.util.zip.CRC32

/**
 * One integrity context may be reused to calculate integrity data of several data points.
 */
sealed class IntegrityContext constructor(
     val integrityMode: IntegrityMode
) {
    /**
     * The CRC32 instance is mutable and unsynchronized, so a reused context must not serve
     * concurrent calculations.
     */
    data class CrcV1(val crc32: CRC32) : IntegrityContext(IntegrityMode.CRC_V1)

    data object Off : IntegrityContext(IntegrityMode.OFF)

    companion object {
        /**
         * Creates an [IntegrityContext] for the provided [integrityMode]
         */
        fun createFor(integrityMode: IntegrityMode): IntegrityContext = when (integrityMode) {
            IntegrityMode.OFF -> Off
            // Each call builds a fresh CRC32, so contexts never share one.
            IntegrityMode.CRC_V1 -> CrcV1(CRC32())
        }
    }
}
