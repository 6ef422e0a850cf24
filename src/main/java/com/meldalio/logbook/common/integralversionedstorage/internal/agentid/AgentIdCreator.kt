/*
 * Builds a 64-bit agent id from the clock and 16 random bits. The top 41 bits hold seconds since
 * the custom epoch, the random bits sit just below them, and the lowest 7 bits stay zero.
 * createAgentId reads the clock, createTimestamp checks the range and subtracts the epoch, and the
 * result is built by shifting the parts and combining them with OR.
 */
package com.meldalio.logbook.common.integralversionedstorage.internal.agentid

import com.meldalio.time.core.CurrentTimeProvider
import kotlin.random.Random

private const val CUSTOM_EPOCH_IN_SECONDS = 1330992000L // 2012-03-06
private const val MAX_VALUE_INTERNAL = 2199023255551 // 2^41 - 1 (41 bits)
private const val MAX_VALUE_INPUT_IN_SECONDS = MAX_VALUE_INTERNAL + CUSTOM_EPOCH_IN_SECONDS
private const val RFU_BIT_COUNT = 7
private const val RANDOMNESS_BIT_COUNT = 16
/**
 * 23 bits sit below the timestamp, and 41 + 23 uses all 64 bits.
 */
private const val TIMESTAMP_SHIFT = RANDOMNESS_BIT_COUNT + RFU_BIT_COUNT

internal class AgentIdCreator(
    private val currentTimeProvider: CurrentTimeProvider,
    private val random: Random,
) {

    fun createAgentId(): ULong {
        val seconds = createTimestamp(currentTimeProvider.getClock().instant().epochSecond)
        val randomness = random.nextBits(RANDOMNESS_BIT_COUNT).toULong()
        val timestampByte = seconds shl TIMESTAMP_SHIFT
        // Example: one second past the epoch with randomness 5 gives (1 shl 23) or (5 shl 7) =
        // 8388608 + 640 = 8389248.
        return timestampByte or (randomness shl RFU_BIT_COUNT)
    }

    private fun createTimestamp(nowSeconds: Long): ULong {
        // A negative clock value becomes a huge unsigned number here and fails the maximum check.
        val secondsSinceCustomEpoch = nowSeconds.toULong()
        val minSeconds = CUSTOM_EPOCH_IN_SECONDS.toULong()
        require(secondsSinceCustomEpoch >= minSeconds) {
            "Non-representable time: ${secondsSinceCustomEpoch} smaller than minimum ($minSeconds)"
        }
        val maxSeconds = MAX_VALUE_INPUT_IN_SECONDS.toULong()
        require(secondsSinceCustomEpoch <= maxSeconds) {
            "Non-representable time: ${secondsSinceCustomEpoch} larger than maximum ($maxSeconds)"
        }
        return nowSeconds.toULong() - CUSTOM_EPOCH_IN_SECONDS.toULong()
    }
}
