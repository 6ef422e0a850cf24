package com.quanoto.rmf.dawn.datapoint

import com.quanoto.rmf.dawn.InternalDawnApi
import java.security.SecureRandom

/**
 * Creates time-sorted ids, as the tree's own generator (datamodel/DataPointIdGenerator.java) does:
 * the upper bits hold the milliseconds since 1672840800000 (at most 2^41 - 1), the lower 22 bits a
 * sequence that starts at a random value in [0, 4194304) in each millisecond, counts up, wraps to 0
 * after 4194303 and fails once it comes back to its starting value.
 */
@InternalDawnApi
class TsidDataPointIdProvider(
    private val currentTimeMillis: () -> Long = System::currentTimeMillis,
    private val nextInt: (Int) -> Int = SecureRandom()::nextInt,
) : DataPointIdProvider {
    private var lastTimestamp = -1L
    private var lastRandom = -1
    private var sequence = -1

    @Synchronized
    override fun create(): DataPointId {
        val now = currentTimeMillis()
        val timestamp = now - EPOCH_MILLIS
        check(timestamp <= MAX_TIMESTAMP) { "Cannot generate a DataPointId after $now." }
        check(timestamp >= 0) { "Cannot generate a DataPointId before $now." }
        if (timestamp != lastTimestamp) {
            sequence = nextInt(SEQUENCE_MAX + 1)
            lastRandom = sequence
        } else {
            sequence++
            if (sequence > SEQUENCE_MAX) sequence = 0
            check(sequence != lastRandom) {
                "Cannot generate more than $SEQUENCE_MAX DataPointIds in 1ms. More DataPointIds than that would inevitably lead to a collision. :/"
            }
        }
        lastTimestamp = timestamp
        return DataPointId((timestamp shl SEQUENCE_BITS) or sequence.toLong())
    }

    private companion object {
        const val EPOCH_MILLIS = 1672840800000L
        const val MAX_TIMESTAMP = 2199023255551L
        const val SEQUENCE_BITS = 22
        const val SEQUENCE_MAX = 4194303
    }
}
