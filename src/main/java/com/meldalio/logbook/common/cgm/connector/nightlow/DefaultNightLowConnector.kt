/*
 * Asks the HTTP service for a night-low prediction at a given emission instant, sending the
 * instant as text. The response goes through runPredictionNetworkCall, which turns a success body
 * into the night-low value and an error body into a NightLowException by way of toAlgoException.
 */
package com.meldalio.logbook.common.cgm.connector.nightlow

import com.meldalio.cgm.common.connector.nightlow.api.NightLowConnector
import com.meldalio.cgm.common.connector.nightlow.api.NightLowHttpError
import com.meldalio.cgm.common.connector.nightlow.api.NightLowValueDto
import com.meldalio.cgm.common.connector.nightlow.api.toAlgoException
import com.meldalio.cgm.common.connector.nightlow.api.toNightLowValue
import com.meldalio.logbook.common.smartlife.api.SmartlifeHttpService
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.time.core.CurrentTimeProvider
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

@UserScope
internal class DefaultNightLowConnector(
    private val httpService: SmartlifeHttpService,
    private val currentTimeProvider: CurrentTimeProvider,
) : NightLowConnector {

    /**
     * Fractional seconds are dropped before formatting, so an instant at 30.789 seconds is sent as
     * 30 seconds. The offset written is that of the zone in the provider's clock, not always UTC.
     */
    private val Instant.asFormattedString: String
        get() = truncatedTo(ChronoUnit.SECONDS)
            .atZone(currentTimeProvider.getClock().zone)
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    /**
     * The result type comes from the helper: a Result holding the transformed value or a mapped
     * failure.
     */
    override suspend fun getNightLowValue(
        emission: Instant,
    ) = runPredictionNetworkCall(
        errorToExceptionMapper = NightLowHttpError::toAlgoException,
        networkCall = {
            httpService.getNightLowPrediction(emission.asFormattedString)
        },
        transform = NightLowValueDto::toNightLowValue
    )
}
