/*
 * Wraps a pen entry's two raw flag words: the internal word marks whether the entry was fixed, and
 * a vendor word of zero means nothing was missing at import. The other properties are derived from
 * these, and the init check rejects a fixed entry whose vendor word is zero.
 */
package com.meldalio.logbook.common.pen.api

open class BasicPenStatusFlags(
    val rawInternalFlags: Int,
    val rawVendorFlags: Int
) {

    companion object {
        fun noError() = BasicPenStatusFlags(0, 0)

        /*
         General
        */

        const val STATE_NO_ERROR = 0x0000
        const val STATE_INITIAL = 0x0000
        const val STATE_FIXED = 0x0001
    }

    /**
     * Infix `and` binds tighter than `!=`, so this is (flags and 1) != 0; for example, internal
     * 0x0003 gives true.
     */
    val wasFixed = rawInternalFlags and STATE_FIXED != 0

    init {
        // if the entry has been fixed, it must have statusFlags
        require(!wasFixed || rawVendorFlags != STATE_NO_ERROR)
    }

    val wasImportedAsComplete = rawVendorFlags == STATE_NO_ERROR

    /**
     * The init check keeps wasImportedAsComplete and wasFixed from both being true, and
     * needsFixing is always the exact negation of isComplete.
     */
    val needsFixing = !wasImportedAsComplete && !wasFixed
    val isComplete = wasImportedAsComplete || wasFixed

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an ExtendedPenStatusFlags never equals a
        // BasicPenStatusFlags, even when both raw words match.
        if (javaClass != other?.javaClass) return false

        other as BasicPenStatusFlags

        if (rawInternalFlags != other.rawInternalFlags) return false
        if (rawVendorFlags != other.rawVendorFlags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rawInternalFlags
        result = 31 * result + rawVendorFlags
        return result
    }
}
