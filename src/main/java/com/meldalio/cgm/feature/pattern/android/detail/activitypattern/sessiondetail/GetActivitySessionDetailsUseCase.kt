/*
 * Builds the detail view of one activity session by observing its log entry and turning each
 * emission into ActivitySessionDetails or null. Unresolved observations are dropped. Each Resolved
 * entry's field list goes through ParsedFields, which sorts the fields by type and then builds an
 * ActivityInfo and a SessionHeader, the header after reverse geocoding any coordinates. Upstream
 * work runs on the default dispatcher, so parsing and geocoding stay off the collector's context.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryFieldRequest
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryFieldValue
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryObservation
import com.meldalio.cgm.common.locationmanager.ReverseGeocodeUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetActivitySessionDetailsUseCase(
    private val logEntryDataStore: LogEntryDataStore,
    private val reverseGeocodeUseCase: ReverseGeocodeUseCase,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Each property holds the last field of its type in the list, so a duplicate overwrites an
     * earlier one; the else branch ignores other field types.
     */
    class ParsedFields(fields: List<LogEntryFieldValue>) {

        var activityType: LogEntryFieldValue.ActivityType? = null
        var activityDuration: LogEntryFieldValue.ActivityDuration? = null
        var activityNote: LogEntryFieldValue.ActivityNote? = null
        var activityIntensity: LogEntryFieldValue.ActivityIntensity? = null
        var entryTimestamp: LogEntryFieldValue.EntryTimestamp? = null
        var entryLocationName: LogEntryFieldValue.EntryLocationName? = null
        var entryLocationCoordinates: LogEntryFieldValue.EntryLocationCoordinates? = null

        init {
            fields.forEach { field ->
                when (field) {
                    is LogEntryFieldValue.ActivityType -> activityType = field
                    is LogEntryFieldValue.ActivityDuration -> activityDuration = field
                    is LogEntryFieldValue.ActivityNote -> activityNote = field
                    is LogEntryFieldValue.ActivityIntensity -> activityIntensity = field
                    is LogEntryFieldValue.EntryTimestamp -> entryTimestamp = field
                    is LogEntryFieldValue.EntryLocationName -> entryLocationName = field
                    is LogEntryFieldValue.EntryLocationCoordinates -> entryLocationCoordinates = field
                    else -> Unit
                }
            }
        }

        /**
         * Type and duration are required: if either is missing, the early return inside the
         * argument list yields null. Note and intensity may stay null. For example, a list with
         * only a type and a note gives null.
         */
        fun toActivityInfo(): ActivityInfo? {
            return ActivityInfo(
                activityType = activityType?.value?.content ?: return null,
                duration = activityDuration?.value?.content ?: return null,
                description = activityNote?.value?.content,
                intensity = activityIntensity?.value?.content,
            )
        }

        suspend fun toSessionHeader(reverseGeocodeUseCase: ReverseGeocodeUseCase): SessionHeader? {
            // The address is resolved first, as it is the only suspending lookup
            val address = entryLocationCoordinates?.value?.content
                ?.let { reverseGeocodeUseCase.getAddressFromLocation(it) }
            val header = SessionHeader(
                timestamp = entryTimestamp?.value?.content,
                locationName = entryLocationName?.value?.content,
                locationAddress = address
            )
            // The header is dropped when its isEmpty reports true, which lets mapToDetails treat
            // it as absent.
            return if (header.isEmpty()) null else header
        }
    }

    /**
     * Returns details if either part exists, so a session with only a timestamp still gets a
     * header with null info. The geocoding lookup runs even when info is null.
     */
    suspend fun mapToDetails(fields: List<LogEntryFieldValue>): ActivitySessionDetails? {
        val parsedFields = ParsedFields(fields)
        val info = parsedFields.toActivityInfo()
        val header = parsedFields.toSessionHeader(reverseGeocodeUseCase)
        if (info == null && header == null) {
            return null
        }
        return ActivitySessionDetails(header, info)
    }

    /**
     * Every emission from the data store is mapped again, so each change to the entry yields a
     * fresh details value and another reverse geocode call.
     */
    operator fun invoke(sessionId: String): Flow<ActivitySessionDetails?> = logEntryDataStore
        .observeEntry(
            listOf(sessionId),
            REQUESTED_FIELDS
        )
        .filterNot { it is LogEntryObservation.Unresolved }
        .map { observation ->
            if (observation is LogEntryObservation.Resolved) {
                mapToDetails(observation.entry.fields)
            } else {
                // Observations that are neither Unresolved nor Resolved emit null rather than
                // being filtered out.
                null
            }
        }
        .flowOn(dispatcherProvider.default)

    companion object {
        // ParsedFields reads these seven field types, so a new field needs both a request here and
        // a branch in its init block.
        private val REQUESTED_FIELDS = listOf(
            LogEntryFieldRequest.ActivityType,
            LogEntryFieldRequest.ActivityDuration,
            LogEntryFieldRequest.ActivityNote,
            LogEntryFieldRequest.ActivityIntensity,
            LogEntryFieldRequest.EntryTimestamp,
            LogEntryFieldRequest.EntryLocationName,
            LogEntryFieldRequest.EntryLocationCoordinates
        )
    }

}
