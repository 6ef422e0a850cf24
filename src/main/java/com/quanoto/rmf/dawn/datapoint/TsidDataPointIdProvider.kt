package com.quanoto.rmf.dawn.datapoint

import com.quanoto.rmf.dawn.InternalDawnApi
import java.security.SecureRandom

/**
 * Creates time-sorted ids (TSID layout): the upper 42 bits hold the milliseconds since
 * 2020-01-01T00:00Z, the lower 22 bits a counter that starts at a random value in each
 * millisecond. Ids created later compare greater, also within one millisecond.
 */
@InternalDawnApi
class TsidDataPointIdProvider(
    private val currentTimeMillis: () -> Long = System::currentTimeMillis,
) : DataPointIdProvider {
    private val random = SecureRandom()
    private var lastMillis = -1L
    private var counter = 0L

    @Synchronized
    override fun create(): DataPointId {
        var millis = currentTimeMillis() - TSID_EPOCH_MILLIS
        if (millis > lastMillis) {
            lastMillis = millis
            counter = random.nextInt(COUNTER_MASK.toInt() + 1).toLong() shr 1
        } else {
            // Same millisecond (or the clock went back): count on, moving to the next millisecond
            // when the counter runs out.
            millis = lastMillis
            counter++
            if (counter > COUNTER_MASK) {
                lastMillis++
                millis = lastMillis
                counter = 0
            }
        }
        return DataPointId((millis shl COUNTER_BITS) or counter)
    }

    private companion object {
        const val TSID_EPOCH_MILLIS = 1577836800000L
        const val COUNTER_BITS = 22
        const val COUNTER_MASK = (1L shl COUNTER_BITS) - 1
    }
}
