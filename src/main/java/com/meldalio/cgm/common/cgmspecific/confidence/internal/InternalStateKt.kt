package com.meldalio.cgm.common.cgmspecific.confidence.internal

/**
 * Returns the earlier of two device connection states in the natural connection flow order.
 *
 * Since states are sorted in chronological order, this returns the state that represents
 * less progress in the connection process.
 *
 * @param a The first state to compare.
 * @param b The second state to compare.
 * @return [a] if it comes earlier in the flow or equals [b], otherwise [b].
 */
internal fun min(a: InternalState, b: InternalState): InternalState {
    // FAILED is declared first, so it always wins. If the two states are equal, a is returned.
    return if (a.ordinal <= b.ordinal) {
        a
    } else {
        b
    }
}
