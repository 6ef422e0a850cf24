/*
 * XorShiftRandom produces 32-bit values from five state words plus a counter, and nextBits derives
 * its output from next. Every field starts at zero and nothing here sets one, so the state must be
 * filled in before use. On deserialization, readResolve rejects an all-zero state.
 */
package app.random

import app.util2.AppUtils2
import java.io.InvalidObjectException
import java.io.Serializable

class XorShiftRandom : RandomBase2(0), Serializable {
    @JvmField
    var state0: Int = 0
    @JvmField
    var state1: Int = 0
    @JvmField
    var state2: Int = 0
    @JvmField
    var state3: Int = 0
    @JvmField
    var state4: Int = 0

    @JvmField
    var counter: Int = 0

    // xorwow step: shift the state words, mix in a new one and add the Weyl sequence counter
    override fun next(): Int {
        var t0 = state0
        t0 = t0 xor (t0 ushr 2)
        state0 = state1
        state1 = state2
        state2 = state3
        state3 = state4
        state4 = (state4 xor (state4 shl 4)) xor (t0 xor (t0 shl 1))
        // The counter wraps silently on Int overflow, because Kotlin Int addition does not check.
        counter += 362437
        val result = state4 + counter
        return result
    }

    override fun nextBits(bits: Int): Int = AppUtils2.highestSetBitMask(next(), bits)

    fun checkNonZeroState() {
        require(((state0 or state1 or state2 or state3) or state4) != 0) {
            "Initial state must have at least one non-zero element."
        }
    }

    /**
     * Java serialization finds this private method by reflection and calls it after an object is
     * read.
     */
    private fun readResolve(): Any {
        try {
            checkNonZeroState()
            return this
        } catch (cause: Throwable) {
            // The IllegalArgumentException from require becomes the InvalidObjectException that
            // deserialization expects, and the original exception is kept as the cause.
            throw InvalidObjectException(cause.message).initCause(cause)
        }
    }
}
