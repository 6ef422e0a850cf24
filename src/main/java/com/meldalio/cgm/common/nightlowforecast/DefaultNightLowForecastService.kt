/*
 * Requests night-low forecasts from the connector, stores each result and exposes two independent
 * state flows. forecastFlow is built once, at construction, from the value store and connectivity
 * state, so it only changes when the store is written by requestNightLowForecast or reset.
 * currentStatus tracks whether the feature is enabled and is updated only by
 * enableNightLowForecast and disableNightLowForecast. Server errors never escape as exceptions
 * from this mapping; they are translated into NotAvailableReason values and stored like a normal
 * result.
 */
package com.meldalio.cgm.common.nightlowforecast

import com.meldalio.cgm.common.connector.nightlowforecast.api.ERROR_NOT_ALLOWED_ALREADY_HYPO
import com.meldalio.cgm.common.connector.nightlowforecast.api.ERROR_NO_FORECAST_CARBS_INTAKE
import com.meldalio.cgm.common.connector.nightlowforecast.api.ERROR_NO_FORECAST_GP_HYPO_PREDICT_AND_STHP_HIGH_RISK
import com.meldalio.cgm.common.connector.nightlowforecast.api.ERROR_NO_FORECAST_INSULIN_INTAKE
import com.meldalio.cgm.common.connector.nightlowforecast.api.ERROR_NO_FORECAST_NOT_ENOUGH_DATA
import com.meldalio.cgm.common.connector.nightlowforecast.api.ERROR_NO_FORECAST_OUTSIDE_OF_TIME
import com.meldalio.cgm.common.connector.nightlowforecast.api.ERROR_NO_FORECAST_UNKNOWN_ERROR
import com.meldalio.cgm.common.connector.nightlowforecast.api.HTTP_ERROR_NOT_ALLOWED
import com.meldalio.cgm.common.connector.nightlowforecast.api.HTTP_ERROR_NO_FORECAST
import com.meldalio.cgm.common.connector.nightlowforecast.api.NightLowForecastConnector
import com.meldalio.cgm.common.connector.nightlowforecast.api.NightLowForecastHttpError
import com.meldalio.cgm.common.connector.nightlowforecast.api.NightLowForecastResponse
import com.meldalio.cgm.common.connector.nightlowforecast.api.NightLowForecastValueStore
import com.meldalio.cgm.common.service.nightlowforecast.NightLowForecastService
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.monitoring.log.Log

import java.time.Instant
import java.time.LocalTime

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.plus

class DefaultNightLowForecastService(
    val store: NightLowForecastValueStore,
    private val nightLowForecastConnector: NightLowForecastConnector,
    private val cgmSettingsProvider: CgmSettingsProvider,
    connectivityProvider: ConnectivityStateProvider,
    coroutineScope: CoroutineScope
) : NightLowForecastService {
    /**
     * Adding a SupervisorJob means that if one coroutine launched in this scope fails, the other
     * coroutines in the scope are not cancelled with it.
     */
    private val stateFlowProvider = ResultFlowProvider(store, connectivityProvider, coroutineScope + SupervisorJob())
    override val forecastFlow: StateFlow<NightLowForecast> = stateFlowProvider()

    /**
     * The settings are read once, when the service is created, to seed the status; later changes
     * to the settings do not update this flow by themselves.
     */
    private val _currentStatus: MutableStateFlow<NightLowForecastStatus> =
        MutableStateFlow(if (cgmSettingsProvider.cgmSettings.value.nightLowSettings.notificationEnabled)
            NightLowForecastStatus.NotAvailable(NotAvailableReason.NOT_REQUESTED)
        else
            NightLowForecastStatus.NotEnabled)

    private val requestEnableNightLowForecast =
        RequestEnableNightLowForecastUseCase(nightLowForecastConnector, connectivityProvider, cgmSettingsProvider)

    override val currentStatus = _currentStatus.asStateFlow()

    companion object {
        // Twenty minutes, converted from a Kotlin duration to a java.time.Duration.
        val EXPIRATION_TIMEOUT = 20.toDuration(DurationUnit.MINUTES).toJavaDuration()

        // Only two HTTP codes are interpreted, each paired with a detail code: NOT_ALLOWED with
        // ALREADY_HYPO gives ALREADY_HYPO, and NO_FORECAST with NOT_ENOUGH_DATA gives
        // NOT_ENOUGH_DATA. Any other HTTP code, or any detail code not listed under its HTTP code,
        // becomes UNKNOWN_ERROR.
        internal fun NightLowForecastHttpError.asNotAvailableReason() = when (httpCode) {
            HTTP_ERROR_NOT_ALLOWED -> when (detailCode) {
                ERROR_NOT_ALLOWED_ALREADY_HYPO -> NotAvailableReason.ALREADY_HYPO
                else -> NotAvailableReason.UNKNOWN_ERROR
            }

            HTTP_ERROR_NO_FORECAST -> when (detailCode) {
                ERROR_NO_FORECAST_OUTSIDE_OF_TIME -> NotAvailableReason.OUTSIDE_OF_TIME
                ERROR_NO_FORECAST_NOT_ENOUGH_DATA -> NotAvailableReason.NOT_ENOUGH_DATA
                ERROR_NO_FORECAST_UNKNOWN_ERROR -> NotAvailableReason.UNKNOWN_ERROR
                ERROR_NO_FORECAST_CARBS_INTAKE -> NotAvailableReason.CARBS_INTAKE
                ERROR_NO_FORECAST_GP_HYPO_PREDICT_AND_STHP_HIGH_RISK -> NotAvailableReason.GP_HYPO_PREDICT_AND_STHP_HIGH_RISK
                ERROR_NO_FORECAST_INSULIN_INTAKE -> NotAvailableReason.INSULIN_INTAKE
                else -> NotAvailableReason.UNKNOWN_ERROR
            }

            else -> {
                NotAvailableReason.UNKNOWN_ERROR
            }
        }
    }

    /**
     * The use case decides the new status. It is published to currentStatus before being returned,
     * so observers see it no later than the caller does.
     */
    override suspend fun enableNightLowForecast(time: LocalTime): NightLowForecastStatus {
        val status = requestEnableNightLowForecast(time)
        _currentStatus.emit(status)
        return status
    }

    /**
     * The status flips to NotEnabled immediately, and only then is the setting persisted as
     * disabled; during the suspension, observers may see NotEnabled while the setting still reads
     * enabled.
     */
    override suspend fun disableNightLowForecast() {
        Log.i("Night Low Forecast Status = ${NightLowForecastStatus.NotEnabled}")
        _currentStatus.emit(NightLowForecastStatus.NotEnabled)
        cgmSettingsProvider.setNightLowAlertEnabled(false)
    }

    /**
     * Both success and error outcomes are written to the store, replacing any previous forecast,
     * and forecastFlow picks them up from there.
     */
    override suspend fun requestNightLowForecast(cutoff: Instant) {
        val forecast = requestFromApi(cutoff)
        store.setNightLowForecast(forecast)
    }

    /**
     * Storing null clears the last forecast but leaves currentStatus untouched.
     */
    override suspend fun reset() {
        store.setNightLowForecast(null)
    }

    /**
     * The when covers both response subtypes, mapping the error branch through
     * asNotAvailableReason.
     */
    private suspend fun requestFromApi(cutoff: Instant): NightLowForecast =
        when (val response = nightLowForecastConnector.getNightLowForecast(cutoff)) {
            is NightLowForecastResponse.Success -> NightLowForecast.Success(response.forecast)
            is NightLowForecastResponse.Error ->
                NightLowForecast.Error(response.error.asNotAvailableReason())
        }
}
