/*
 * A revision number paired with a rollover index, ordered by the rollover index first.
 */
package com.meldalio.integralversionedstorage.internal.model

data class KeyValueRevision(
    val revision: Long,
    val rolloverIndex: Int
) : Comparable<KeyValueRevision> {
    override fun compareTo(other: KeyValueRevision): Int  = COMPARATOR.compare(this, other)

    companion object {


        // For example, (revision 100, rollover 0) sorts before (revision 1, rollover 1), and the
        // revision breaks ties.
        private val COMPARATOR = compareBy<KeyValueRevision>(
            KeyValueRevision::rolloverIndex,
            KeyValueRevision::revision
        )
    }
}
