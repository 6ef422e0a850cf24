/*
 * Stores one CgmSyncInformation as a JSON string under a fixed key in the "Core"
 * SharedPreferences. save turns its two Instant fields into epoch seconds and overwrites whatever
 * was stored before. load reads that string back and turns the seconds into Instants again, or
 * returns null if nothing has been saved yet. The map of TrackedCgmEntry is handed through
 * unchanged in both directions.
 */
package com.meldalio.logbook.features.cgm.notification.tracking

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import javax.inject.Inject
import javax.inject.Named
import java.time.Instant

class CgmSyncInformationStore @Inject constructor(
    @Named("Core") val sharedPreferences: SharedPreferences
) {

    private val mapper = jacksonObjectMapper()

    internal fun save(cgmSyncInformation: CgmSyncInformation) {
        // Only whole epoch seconds are kept, so an Instant 12.7 s after the epoch comes back from
        // load as 12 s.
        val internalInformation = cgmSyncInformation.toInternal()
        val string = mapper.writeValueAsString(internalInformation)
        sharedPreferences.edit {
            putString(
                KEY_CGM_SYNC_INFORMATION,
                string
            )
        }
    }

    internal fun load(): CgmSyncInformation? {
        val string = sharedPreferences.getString(
            KEY_CGM_SYNC_INFORMATION,
            null
        )
        return if (string != null) {
            // Jackson fills the private data class through its constructor. A string that is not
            // valid JSON for this shape throws here instead of giving null.
            mapper.readValue<InternalCgmSyncInformation>(string).toExternal()
        } else {
            null
        }
    }

    // Stored form of CgmSyncInformation with instants as epoch seconds
    private data class InternalCgmSyncInformation(
        val timeOfFirstCall: Long?,
        val lastTrackingTime: Long?,
        val map: MutableMap<String, TrackedCgmEntry>
    )

    private fun CgmSyncInformation.toInternal(): InternalCgmSyncInformation =
        InternalCgmSyncInformation(
            timeOfFirstCall = timeOfFirstCall?.epochSecond,
            lastTrackingTime = lastTrackingTime?.epochSecond,
            map = map
        )

    private fun InternalCgmSyncInformation.toExternal(): CgmSyncInformation =
        CgmSyncInformation(
            timeOfFirstCall = timeOfFirstCall?.let { Instant.ofEpochSecond(it) },
            lastTrackingTime = lastTrackingTime?.let { Instant.ofEpochSecond(it) },
            map = map
        )

    companion object {
        private const val KEY_CGM_SYNC_INFORMATION = "KEY_CGM_SYNC_INFORMATION"
    }
}
