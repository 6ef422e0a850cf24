/*
 * Builds the date-and-place detail value for a log entry from its timestamp, its optional location
 * and an optional address. The full variant reverse-geocodes the location's coordinates into an
 * address before delegating to the shared builder. The short variant delegates directly with no
 * address.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.common.location.ReverseGeocodeUseCase
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.time.core.extensions.isInCurrentTimeZone
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import java.time.ZonedDateTime

class DateAndPlaceConverter(
    private val timeFormatter: TimeFormatter,
    private val zonedDateFormatter: ZonedDateTimeFormatter,
    private val reverseGeocodeUseCase: ReverseGeocodeUseCase,
) {
    fun toDateAndPlaceDetailValue(
        dateTime: ZonedDateTime,
        location: LogEntryLocation?,
        address: String?
    ): LogEntryDetailValue {
        // Times in the device's current time zone get the relative yesterday/today/tomorrow or
        // weekday label. Others use the zoned weekday formatter, so entries logged in another zone
        // are shown with explicit zone information.
        val dateLabel = if (dateTime.isInCurrentTimeZone) {
            timeFormatter.formatDateTime(
                dateTime.toOffsetDateTime(),
                formattingStyle = FormattingStyle.DateTimeFormattingStyle.YesterdayTomorrowTodayDayOfTheWeekAtTime,
            )
        } else {
            zonedDateFormatter.formatWeekdayDateTimeGMTMedium(dateTime)
        }

        return LogEntryDetailValue.DateAndPlace(
            formattedDateTime = dateLabel,
            locationName = location?.name,
            address = address,
        )
    }

    suspend fun toFullDateAndPlaceDetailValue(
        time: ZonedDateTime,
        location: LogEntryLocation?,
    ): LogEntryDetailValue {
        // Both coordinates must be present, and a missing location or either half of the pair
        // skips geocoding.
        val latitude = location?.latitudeLongitude?.first?.toDouble()
        val longitude = location?.latitudeLongitude?.second?.toDouble()
        if (latitude == null || longitude == null) {
            return toDateAndPlaceDetailValue(time, location, null)
        }
        // Suspends while the address is resolved, so callers must run inside a coroutine. The
        // returned address is passed on unchanged.
        val address = reverseGeocodeUseCase.getAddressFromLocation(latitude, longitude)
        return toDateAndPlaceDetailValue(time, location, address)
    }

    /**
     * Never geocodes, so the address is always null and the call need not suspend.
     */
    fun toShortDateAndPlaceDetailValue(
        dateTime: ZonedDateTime,
        location: LogEntryLocation?,
    ): LogEntryDetailValue {
        return toDateAndPlaceDetailValue(dateTime, location, null)
    }
}
