/*
 * Stores an Int in two Longs, one holding the plain value and one holding its diversified form,
 * and every read of channel1 or channel2 goes through a newly built Integrity. Integrity rebuilds
 * each channel from the other and compares them by equality and by subtraction. It folds those
 * results into two flags and throws DataInconsistencyException unless both flags are TRUE. Only
 * then does returnIfChecked release the value. equals, hashCode and toString all read through
 * these getters, so each of them also runs the check and can throw.
 */
package com.meldalio.datatype.safety

/**
 * A high-integrity datatype for [Int]. The intent of this data type is to ensure the integrity of
 * a value being read from unsafe heap memory.
 *
 * The value is stored on two channels, the first with its exact value and the second
 * diversified. Every read checks that both channels still represent the same value.
 */

class SafeInt {
    private val _channel1: Long
    private val integrityFactory: IntegrityFactory
    private val _channel2: Long

    companion object {
        /**
         * Maps a value to `-2 * value - 1`; [undiversify] reverses this mapping.
         */
        private fun diversify(value: Long): Long {
            // The arithmetic is done in Long, so no Int input overflows: Int.MIN_VALUE maps to
            // 4294967295.
            return value * (-2) - 1L
        }
        private fun undiversify(value: Long): Long {
            // Example: diversify(5) is -11, and undiversify(-11) = (-10) / (-2) = 5, which
            // recovers the original value.
            return (value + 1L) / (-2)
        }

    }


    constructor(channel1: Int, channel2: Int) {
        _channel1 = (channel1.toLong())
        integrityFactory = IntegrityFactory()

        // Mismatched inputs are rejected before the second channel is stored, so a constructed
        // SafeInt always starts with consistent channels.
        if (channel1 != channel2) {
            throw DataInconsistencyException("The values passed must represent the same value: $channel1 != $channel2")
        }

        _channel2 = diversify(channel2.toLong())
    }

    class IntegrityFactory {
        fun createIntegrity(channel1: Long, channel2: Long): Integrity {
            return Integrity(channel1, channel2)
        }
    }

    class Integrity(
        private val channel1: Long,
        private val channel2: Long,
        private val safeBooleanChecker: SafeBooleanChecker = SafeBooleanChecker()
    ) {
        /**
         * Both cross-derived values are computed once, at construction, so each Integrity captures
         * the channels as they were when it was created.
         */
        private val channel1FromChannel2: Long = undiversify(channel2)
        private val channel2FromChannel1: Long = diversify(channel1)

        private var equalCheck: SafeBoolean = SafeBoolean.FALSE
        private var minusCheck: SafeBoolean = SafeBoolean.FALSE

        private var hasIntegrity1: SafeBoolean = SafeBoolean.FALSE
        private var hasIntegrity2: SafeBoolean = SafeBoolean.FALSE
        private var wasCheckCalled: SafeBoolean = SafeBoolean.FALSE

        private fun checkHasIntegrity() {
            // Throws DataInconsistencyException unless both flags are TRUE.
            safeBooleanChecker.bothTrue(hasIntegrity1,hasIntegrity2)
        }

        private fun equalsCheck() {
            equalCheck = SafeBoolean.of(channel1 == channel1FromChannel2,
                                        channel2 == channel2FromChannel1)
        }

        private fun minusCheck() {
            minusCheck = SafeBoolean.of(
                channel1 - channel1FromChannel2 == 0L,
                channel2 - channel2FromChannel1 == 0L)
        }

        private fun setHasIntegrity() {
            // hasIntegrity1 fails only on an explicit FALSE, while hasIntegrity2 fails on any
            // value that is not TRUE.
            hasIntegrity1 = noneFalse(equalCheck, minusCheck)
            hasIntegrity2 = noneNotTrue(equalCheck, minusCheck)
        }

        private fun noneFalse(vararg sbs: SafeBoolean): SafeBoolean {
            for (sb in sbs) {
                if (sb == SafeBoolean.FALSE) {
                    return SafeBoolean.FALSE
                }
            }
            return SafeBoolean.TRUE
        }

        private fun noneNotTrue(vararg sbs: SafeBoolean): SafeBoolean {
            for (sb in sbs) {
                if (sb != SafeBoolean.TRUE) {
                    return SafeBoolean.FALSE
                }
            }
            return SafeBoolean.TRUE
        }

        /**
         * Order matters: the comparisons must run before the flags are set, and wasCheckCalled
         * becomes TRUE only if no earlier step threw.
         */
        fun check() {
            equalsCheck()
            minusCheck()
            setHasIntegrity()
            checkHasIntegrity()
            checkHasIntegrity()
            wasCheckCalled = SafeBoolean.TRUE
        }

        /**
         * Returns the result of [valueToReturn] only if [check] was called before;
         * otherwise a [DataInconsistencyException] is thrown.
         */
        fun returnIfChecked(valueToReturn: () -> Int): Int {
            if (wasCheckCalled == SafeBoolean.FALSE) {
                throw DataInconsistencyException("Integrity check was not called.")
            }
            return valueToReturn()
        }
    }

    class SafeBooleanChecker {
        /**
         * Assert that both [SafeBoolean] parameters are [SafeBoolean.TRUE].
         */
        fun bothTrue(value1: SafeBoolean, value2: SafeBoolean) {
            if (!(value1 == SafeBoolean.TRUE && value2 == SafeBoolean.TRUE)) {
                throw DataInconsistencyException("One of the values was not true")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (SafeInt::class.java != other.javaClass) return false
        val other = other as SafeInt
        // Compares through the channel1 getter, so both objects are integrity-checked and a
        // corrupted one throws instead of returning false.
        return channel1 == other.channel1
    }

    val channel1: Int get() {
        // A new Integrity is built for each read, so the check state of an earlier read is never
        // reused.
        val integrity = integrityFactory.createIntegrity(_channel1, _channel2)
        integrity.check()
        return integrity.returnIfChecked({ _channel1.toInt() })
    }

    val channel2: Int get() {
        val integrity = integrityFactory.createIntegrity(_channel1, _channel2)
        integrity.check()
        return integrity.returnIfChecked({ undiversify(_channel2).toInt() })
    }

    override fun hashCode(): Int {
        // Hashes the checked channel1, which is the same value equals compares, so equal objects
        // hash alike.
        return channel1.hashCode()
    }

    override fun toString(): String {
        return "SafeInt(channel1=${channel1}, channel2=${channel2})"
    }
}
