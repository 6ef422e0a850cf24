/*
 * Exposes a prepared RecyclerView adapter through the shared log entry contract. Clicks from the
 * handler are mapped to LogEntryId values, and loading entries for a time range is passed straight
 * to the loader.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapper
import com.meldalio.cgm.common.logentryadapter.LogEntryId
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class SimpleLogEntryAdapterWrapper(
  override val adapter: RecyclerView.Adapter<*>,
  clickEventHandler: SimpleLogEntryClickEventHandler,
  private val logEntryLoader: SimpleLogEntryLoader,
) : LogEntryAdapterWrapper {

  override val clickEvents: Flow<LogEntryId> =
    clickEventHandler.clickEvents.map {
      // Any other ReadonlyEntryId subtype makes require throw IllegalArgumentException inside the
      // flow, which fails the collector's collection.
      require(it is ReadonlyEntryId.LogEntryId) {
        "Click events only supports LogEntryId, but got ${it::class.simpleName}"
      }
      LogEntryId(it.value)
    }

  override suspend fun updateLogEntries(from: ZonedDateTime, to: ZonedDateTime) {
    logEntryLoader.loadLogEntries(from, to)
  }
}
