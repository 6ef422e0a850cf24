/*
 * Stores a boolean as one of two fixed multi-bit Int patterns, so a corrupted value is detected
 * instead of being read as true or false. of checks that both input channels agree, then ANDs a
 * half picked by channel1 with a half picked by channel2. validate compares the stored Int with
 * the two valid patterns, which are kept again as Chars in Channel2, and throws
 * DataInconsistencyException on anything else. Because the constructor is private, TRUE, FALSE and
 * of are the only ways to build one.
 */
package com.meldalio.datatype.safety

@Suppress("MagicNumber")
public class SafeBoolean private constructor(
    private val valueChannel1: Int,
) {
    private fun validate() {
        // Both valid patterns fit in 16 bits, so their Char copies keep the same codes.
        if (valueChannel1 != valuesChannel2.valueFalse.code &&
            valueChannel1 != valuesChannel2.valueTrue.code
        ) {
            throw DataInconsistencyException("The value was corrupted.")
        }
    }

    /**
     * Both sides are validated before comparing, so a corrupted operand throws instead of
     * returning false.
     */
    public override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other.javaClass == SafeBoolean::class.java) {
            val otherSafeBoolean = other as SafeBoolean
            validate()
            otherSafeBoolean.validate()
            // Use channel1 parts because both channels must be equal,
            // otherwise this safe boolean should not have been constructed
            if (valueChannel1 == otherSafeBoolean.valueChannel1) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        validate()
        return valueChannel1.hashCode()
    }

    public companion object {
        /**
         * Each read builds a new instance, so compare with equals, not ===.
         */
        public val TRUE: SafeBoolean get() = SafeBoolean(VALUE_TRUE_CHANNEL_1)
        public val FALSE: SafeBoolean get() = SafeBoolean(VALUE_FALSE_CHANNEL_1)

        // Channel 1

        private const val VALUE_TRUE_CHANNEL_1_FIRST_HALF = 63231 // 11110110 11111111
        private const val VALUE_TRUE_CHANNEL_1_SECOND_HALF = 65432 // 11111111 10011000

        private const val VALUE_FALSE_CHANNEL_1_FIRST_HALF = 35327 // 10001001 11111111
        private const val VALUE_FALSE_CHANNEL_1_SECOND_HALF = 65357 // 11111111 01001101

        /** Valid values for the true condition (should always be the same)
         * 11110110 11111111
         * 11111111 10011000
         */
        private const val VALUE_TRUE_CHANNEL_1 =
            VALUE_TRUE_CHANNEL_1_FIRST_HALF and VALUE_TRUE_CHANNEL_1_SECOND_HALF // 1111 0110 1001 1000  // F698

        /** Valid values for the false condition (should always be the same)
         * 10001001 11111111
         * 11111111 01001101
         */
        private const val VALUE_FALSE_CHANNEL_1 =
            VALUE_FALSE_CHANNEL_1_FIRST_HALF and VALUE_FALSE_CHANNEL_1_SECOND_HALF // 1000 1001 0100 1101 // 894D

        // Channel 2

        private val valuesChannel2 = Channel2(
            valueTrue = VALUE_TRUE_CHANNEL_1.toChar(),
            valueFalse = VALUE_FALSE_CHANNEL_1.toChar(),
        )

        public data class Channel2(
            val valueTrue: Char,
            val valueFalse: Char,
        )

        /**
         * Rejecting mismatched channels means the AND below always pairs two true halves or two
         * false halves, which gives exactly one valid pattern.
         */
        public fun of(channel1: Boolean, channel2: Boolean): SafeBoolean {
            if (channel1 != channel2) {
                throw DataInconsistencyException("The values passed must represent the same value: $channel1 != $channel2")
            }

            val channel1Value =
                (if (channel1) VALUE_TRUE_CHANNEL_1_FIRST_HALF else VALUE_FALSE_CHANNEL_1_FIRST_HALF) and
                    (if (channel2) VALUE_TRUE_CHANNEL_1_SECOND_HALF else VALUE_FALSE_CHANNEL_1_SECOND_HALF)

            return SafeBoolean(channel1Value)
        }
    }
}
