package com.meldalio.bluecandy.api.gatt.dataconverters

/**
 * The time zone value, representing the offset of the current time zone to UTC in 15 minute
 * increments. It can also represent the value "not known".
 *
 * Use the factory methods [fromRawOffset] and [fromOffsetMinutes] for creating instances,
 * if you cannot directly instantiate an [Offset] or [NotKnown].
 */
sealed class TimeZone {

    /**
     *  The offset in number of 15 minute increments.
     *  The value is between -48 (UTC -12:00) and 56 (UTC +14:00) or equals "NOT_KNOWN".
     */
    internal abstract val rawOffset:Byte

    data object NotKnown:TimeZone() {
        override val rawOffset: Byte
            get() = NOT_KNOWN
    }

    data class Offset(
        override val rawOffset:Byte
    ):TimeZone(){
        init {
            // Every Offset is range checked, so NOT_KNOWN (-128, below -48) can only be carried by
            // NotKnown.
            require(MINIMUM <= rawOffset && rawOffset <= MAXIMUM) { "The byte value must be between $MINIMUM and $MAXIMUM, but is $this" }
        }

        /** Return the time zone offset in minutes from UTC */
        val offsetMinutes get() = rawOffset * MINUTE_INCREMENT_AMOUNT

    }
    public companion object {

        /**
         * The lowest Byte value; it lies outside MINIMUM..MAXIMUM, so it never clashes with a real
         * offset.
         */
        private const val NOT_KNOWN: Byte = -0x80 // 0x80

        /**
         * -48 * 15 = -720 minutes (UTC -12:00), and 56 * 15 = 840 minutes (UTC +14:00).
         */
        private const val MINIMUM: Byte = -48 // 0xd0
        private const val MAXIMUM: Byte = 56 // 0x38
        private const val MINUTE_INCREMENT_AMOUNT: Int = 15

        /**
         * Create a time zone from the raw offset byte value as specified by the Bluetooth GATT
         * Time Zone characteristic.
         * @param rawOffset The offset in number of 15 minute increments.
         * The value is between -48 (UTC -12:00) and 56 (UTC +14:00) or
         * equals "NOT_KNOWN".
         */
        @Throws(IllegalArgumentException::class)
        public fun fromRawOffset(rawOffset: Byte): TimeZone = when (rawOffset) {
            // Matched first because the range check in Offset would reject this value.
            NOT_KNOWN -> NotKnown
            else -> Offset(rawOffset)
        }

        /**
         * Create a time zone from the offset to UTC in minutes. The offset must be a multiple of
         * fifteen.
         */
        @Throws(IllegalArgumentException::class)
        public fun fromOffsetMinutes(offsetMinutes: Int): TimeZone {
            // For example, 330 minutes passes and 340 minutes is rejected here.
            require(offsetMinutes % MINUTE_INCREMENT_AMOUNT == 0) {
                "The given Timezone offset in minutes cannot be represented as rawOffset."
            }

            // The division is exact after the check above; for example, -300 minutes gives raw
            // offset -20.
            val quotient = offsetMinutes / MINUTE_INCREMENT_AMOUNT
            require(quotient in MINIMUM..MAXIMUM) {
                "The given Timezone offset in minutes cannot be represented as rawOffset."
            }
            return fromRawOffset(quotient.toByte())
        }
    }
}
