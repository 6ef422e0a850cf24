/*
 * Defines the contract for starting and stopping a background Bluetooth LE scan. Scan options live
 * in an immutable Settings value, which a chained Builder produces starting from the defaults.
 * startBackgroundScan takes a list of filters plus Settings, and both calls may throw
 * BluetoothException.
 */
package com.meldalio.bluecandy.api.scanning

import com.meldalio.bluecandy.api.BluetoothException

interface BackgroundLeScanner {

    data class Settings(
        val scanMode: ScanMode,
        val callbackType: Int,
        val reportDelayMillis: Long,
        val numMatches: NumMatches,
        val matchMode: MatchMode,
        val legacy: Boolean,
        val phy: Phy
    ) {
        companion object {
            /**
             * Each callback type is a separate bit, so values joined with or stay apart; for
             * example, FIRST_MATCH or MATCH_LOST gives 0x06.
             */
            const val CALLBACK_TYPE_ALL_MATCHES: Int = 0x01
            const val CALLBACK_TYPE_FIRST_MATCH: Int = 0x02
            const val CALLBACK_TYPE_MATCH_LOST: Int = 0x04
            /**
             * These defaults apply when no settings are passed and are the Builder's starting
             * point; as an immutable data class instance, it is shared rather than changed.
             */
            val DEFAULT_SETTINGS = Settings(
                scanMode = ScanMode.LOW_POWER,
                callbackType = CALLBACK_TYPE_ALL_MATCHES,
                reportDelayMillis = 0,
                numMatches = NumMatches.MAX_ADVERTISEMENT,
                matchMode = MatchMode.AGGRESSIVE,
                legacy = true,
                phy = Phy.LE_ALL_SUPPORTED
            )
        }

        enum class ScanMode {
            OPPORTUNISTIC,
            LOW_POWER,
            BALANCED,
            LOW_LATENCY
        }

        enum class NumMatches {
            ONE_ADVERTISEMENT,
            FEW_ADVERTISEMENT,
            MAX_ADVERTISEMENT
        }

        enum class MatchMode {
            AGGRESSIVE,
            STICKY
        }

        enum class Phy {
            LE_1M,
            LE_CODED,
            LE_ALL_SUPPORTED
        }

        class Builder {
            /**
             * Each setter swaps in a copy with one field changed and returns this builder, so any
             * field never set keeps its DEFAULT_SETTINGS value.
             */
            private var settings = DEFAULT_SETTINGS

            fun scanMode(scanMode: ScanMode) = apply { settings = settings.copy(scanMode = scanMode) }
            fun callbackType(callbackType: Int) = apply { settings = settings.copy(callbackType = callbackType) }
            fun reportDelay(reportDelayMillis: Long) = apply { settings = settings.copy(reportDelayMillis = reportDelayMillis) }
            fun numMatches(numMatches: NumMatches) = apply { settings = settings.copy(numMatches = numMatches) }
            fun matchMode(matchMode: MatchMode) = apply { settings = settings.copy(matchMode = matchMode) }
            fun legacy(legacy: Boolean) = apply { settings = settings.copy(legacy = legacy) }
            fun phy(phy: Phy) = apply { settings = settings.copy(phy = phy) }

            /**
             * Returns the current snapshot; later setter calls replace the builder's copy and
             * leave a value already built unchanged.
             */
            fun build() = settings
        }
    }

    @Throws(BluetoothException::class)
    fun startBackgroundScan(filters: List<LeScanFilter>, settings: Settings = Settings.DEFAULT_SETTINGS)

    @Throws(BluetoothException::class)
    fun stopBackgroundScan()
}
