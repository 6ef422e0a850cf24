/*
 * Implements SyncProvider by showing a short toast and then returning a successful pen sync result
 * labelled "TSB" and stamped with the current time.
 */
package com.meldalio.logbook.features.lilly.tsb.sync

import android.content.Context
import android.widget.Toast
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.historysync.SyncProvider
import com.meldalio.historysync.SyncResult
import com.meldalio.historysync.pen.SuccessfulPenSyncResult
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class TsbSyncProvider @Inject constructor(
    private val context: Context,
    private val uiCoroutineScope: UiCoroutineScope
) : SyncProvider {

    override suspend fun sync(): SyncResult {
        // launch is not awaited, so sync returns before the toast appears; the toast runs on
        // uiCoroutineScope, independent of the caller's coroutine.
        uiCoroutineScope.launch {
            Toast.makeText(context, "TSB Sync started", Toast.LENGTH_SHORT).show()
        }
        return SuccessfulPenSyncResult(
            "TSB",
            OffsetDateTime.now(),
            "TSB"
        )
    }
}
