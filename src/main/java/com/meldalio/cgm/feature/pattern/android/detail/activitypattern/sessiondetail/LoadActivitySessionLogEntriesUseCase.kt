/*
 * Creates a log entry adapter tied to the caller's scope and fills it with entries for the default
 * activity graph window around the given time. It returns Loaded with that adapter, or Failed on
 * any non-cancellation exception.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory
import com.meldalio.cgm.feature.pattern.android.data.GraphTimeAxis
import com.meldalio.cgm.feature.pattern.android.detail.graph.windowAround
import kotlinx.coroutines.CoroutineScope
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException

internal class LoadActivitySessionLogEntriesUseCase(
    private val logEntryAdapterWrapperFactory: LogEntryAdapterWrapperFactory,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        time: ZonedDateTime,
    ): ActivitySessionLogEntriesLoadResult {
        return try {
            val logEntryAdapter = logEntryAdapterWrapperFactory.createAdapterWrapper(scope)
            // The window is computed on the offset time. Its bounds are converted back to the
            // caller's zone, and window.toPlusNano is passed as the end.
            val window = GraphTimeAxis.ActivityDefault.windowAround(time.toOffsetDateTime())
            logEntryAdapter.updateLogEntries(
                window.from.atZone(time.zone),
                window.toPlusNano.atZone(time.zone),
            )
            ActivitySessionLogEntriesLoadResult.Loaded(logEntryAdapter)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures during adapter creation or the update both land here, and the adapter is
            // dropped.
            ActivitySessionLogEntriesLoadResult.Failed
        }
    }
}
