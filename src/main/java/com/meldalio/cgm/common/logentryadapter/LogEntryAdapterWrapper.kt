/*
 * Contract pairing a RecyclerView adapter with a flow of clicked entry ids.
 */
package com.meldalio.cgm.common.logentryadapter

import androidx.recyclerview.widget.RecyclerView

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.Flow

interface LogEntryAdapterWrapper {

    val adapter: RecyclerView.Adapter<*>
    val clickEvents: Flow<LogEntryId>

    /**
     * Reloads the entries between from and to.
     */
    suspend fun updateLogEntries(
        from: ZonedDateTime,
        to: ZonedDateTime
    )
}
