/*
 * Sources of incomplete injection history, each tagged with a SourceType and queried by filter.
 */
package com.meldalio.logbook.common.incompleteinjectionhistory

import com.meldalio.historysync.SourceType

interface IncompleteInjectionHistoryProvider {

    val type: SourceType

    suspend fun getHistory(
        filter: IncompleteInjectionHistoryFilter,
    ): IncompleteInjectionHistory
}
