/*
 * Suspending source of pen injection history, fetched with a filter and tagged with its source
 * type.
 */
package com.meldalio.historysync.pen

import com.meldalio.historysync.History
import com.meldalio.historysync.SourceType

interface PenInjectionHistoryProvider {

    suspend fun getHistory(filter: PenInjectionHistoryFilter): History

    val type: SourceType
}
