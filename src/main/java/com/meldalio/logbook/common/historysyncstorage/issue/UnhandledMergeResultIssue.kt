/*
 * Describes merge results that still need handling as a closed set of issue kinds, each tied to
 * its merge result id and carrying its own times.
 */
package com.meldalio.logbook.common.historysyncstorage.issue

import java.time.OffsetDateTime

/**
 * Because the class is sealed, a `when` over these issues can be exhaustive without an `else`
 * branch.
 */
sealed class UnhandledMergeResultIssue {

    abstract val mergeResultId: Long

    data class BolusAdviceResetTime(
        override val mergeResultId: Long,
        val bolusAdviceResetTime: OffsetDateTime,
    ) : UnhandledMergeResultIssue()

    data class UntrustworthyRange(
        override val mergeResultId: Long,
        val lastTrustworthyTime: OffsetDateTime?,
        val newTrustworthyTime: OffsetDateTime,
    ) : UnhandledMergeResultIssue()
}
