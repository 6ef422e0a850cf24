package com.meldalio.integralversionedstorage.internal.model

/**
 * @param count The size of the history for this key
 * @param rolloverIndex The index at which we can roll over the history on the next insert
 */
data class KeyMetadata(
    val count: Int,
    val rolloverIndex: Int
) {
    companion object {
        /**
         * A key with no history yet: zero entries and a rollover index of 0.
         */
        fun empty() = KeyMetadata(
            count = 0,
            rolloverIndex = 0
        )
    }
}
