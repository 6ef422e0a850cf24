/*
 * Turns time zone changes into a signal on timeZoneChanged, raised only when the UTC offset at the
 * current instant differs from the one kept in TimezoneDialogDataStore. Creation checks the
 * clock's zone once, and later ACTION_TIMEZONE_CHANGED broadcasts check the zone id they carry.
 * Each check stores the new offset before emitting, so repeated reports of one offset signal once.
 */
package com.meldalio.logbook.timezonechange

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.meldalio.time.core.CurrentTimeProvider
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class TimezoneChangeReceiver @Inject constructor(
    private val currentTimeProvider: CurrentTimeProvider,
    private val timezoneDialogDataStore: TimezoneDialogDataStore,
) : BroadcastReceiver() {

    /**
     * One replayed value lets a collector that subscribes after the change still see it, and
     * DROP_OLDEST keeps tryEmit from failing.
     */
    private val _timeZoneChanged = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val timeZoneChanged: Flow<Unit> = _timeZoneChanged

    // Compares the current zone's offset with the stored one when the receiver is created.
    init {
        signalAndStoreIfStoredOffsetDiffersFrom(
            timezoneId = currentTimeProvider.getClock().zone.id
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_TIMEZONE_CHANGED) {
            intent.extras?.getString(EXTRA_TIME_ZONE)?.let { timeZoneId ->
                signalAndStoreIfStoredOffsetDiffersFrom(timeZoneId)
            }
        }
    }

    private fun signalAndStoreIfStoredOffsetDiffersFrom(timezoneId: String) {
        // The offset is in milliseconds at the present moment, so daylight saving counts: moving
        // between two zones that are both at +1h now emits nothing.
        val offset = TimeZone.getTimeZone(timezoneId)
            .getOffset(currentTimeProvider.getClock().millis())
        if (offset != timezoneDialogDataStore.lastOffset) {
            timezoneDialogDataStore.lastOffset = offset
            _timeZoneChanged.tryEmit(Unit)
        }
    }

    private companion object {
        const val EXTRA_TIME_ZONE = "time-zone"
    }
}
