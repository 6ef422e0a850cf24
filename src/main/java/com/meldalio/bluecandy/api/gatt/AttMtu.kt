/*
 * Holds an ATT_MTU byte count that can only exist within 23..517, since the private constructor
 * checks the range.
 */
package com.meldalio.bluecandy.api.gatt

/**
 * The ATT_MTU.
 *
 * AttMtu has a minimum of `23` and a maximum of `517` bytes.
 */
@JvmInline
public value class AttMtu private constructor(public val value: Int) {

    init {
        require(value in MINIMUM..MAXIMUM) {
            "ATT_MTU must be in $MINIMUM..$MAXIMUM, but was $value"
        }
    }

    public companion object {

        private const val MINIMUM = 23
        private const val MAXIMUM = 517

        public val DEFAULT: AttMtu = AttMtu(MINIMUM)
        public val SUGGESTED: AttMtu = AttMtu(MAXIMUM)

        /**
         * Out-of-range input is moved to the nearest bound instead of failing, e.g. 600 becomes
         * 517 and 10 becomes 23.
         */
        public fun clamped(value: Int): AttMtu = AttMtu(value.coerceIn(MINIMUM, MAXIMUM))
    }
}
