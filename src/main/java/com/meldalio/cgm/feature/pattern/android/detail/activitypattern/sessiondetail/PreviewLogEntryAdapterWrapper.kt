/*
 * A LogEntryAdapterWrapper for previews: it uses a FakeLogEntryAdapter, click events complete
 * without emitting anything, and updating entries does nothing.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

import androidx.recyclerview.widget.RecyclerView
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapper
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal class PreviewLogEntryAdapterWrapper : LogEntryAdapterWrapper {
    override val adapter: RecyclerView.Adapter<*> = FakeLogEntryAdapter()

    override val clickEvents: Flow<Nothing> = emptyFlow()

    override suspend fun updateLogEntries(from: ZonedDateTime, to: ZonedDateTime) {
        // no-op for previews
    }
}
