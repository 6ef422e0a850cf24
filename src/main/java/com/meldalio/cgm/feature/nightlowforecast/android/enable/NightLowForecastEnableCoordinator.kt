/*
 * Runs the night low forecast enable flow. On start it either exits at once or opens the flow
 * screen, whose callbacks lead to a success screen (with or without a notification time) or to an
 * error screen. Every end path goes through exit, which calls the caller's onFinish and then
 * finishes this location. Try again on the error screen reopens the flow screen, so the flow can
 * repeat without restarting the coordinator.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.cgm.feature.nightlowforecast.android.R
import com.meldalio.cgm.feature.nightlowforecast.android.enable.error.NightLowForecastEnableErrorFragment
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.NightLowForecastEnableFlowFragment
import com.meldalio.cgm.feature.nightlowforecast.android.enable.success.NightLowForecastEnableSuccessFragment
import com.meldalio.cgm.feature.nightlowforecast.api.NightLowForecastFeature
import com.meldalio.cgm.feature.nightlowforecast.api.NightLowForecastServiceProvider
import com.meldalio.monitoring.log.Log

import javax.inject.Inject

class NightLowForecastEnableCoordinator @Inject constructor(
    private val nightLowForecastFeature: NightLowForecastFeature
) : Coordinator<NightLowForecastEnableArgs>() {

    override fun onStart() {
        // Checked once on start; if already enabled, no screen is shown, but exit still notifies
        // the caller. The forecast service's status holds whether the forecast is enabled.
        val nightLowForecastService = (nightLowForecastFeature as NightLowForecastServiceProvider).nightLowForecastService
        if (nightLowForecastService.currentStatus.value.isEnabled) {
            Log.e("Night Low Forecast already enabled!")
            exit()
        } else {
            goToEnableFlow()
        }
    }

    private fun goToEnableFlow() {
        // Method references passed as callbacks let the flow screen choose the next step, and
        // cancel leads straight to exit.
        navigator.goToInternal(
            NightLowForecastEnableFlowFragment,
            AssumableFutureLocation(),
            NightLowForecastEnableFlowFragment.Args(
                cancel = ::exit,
                goToSuccessEnabled = ::goToSuccessEnabled,
                goToSuccessDisabled = ::goToSuccessDisabled,
                goToError = ::goToStatusError
            )
        )
    }

    /**
     * The time string is passed through unchanged as the already formatted text.
     */
    private fun goToSuccessEnabled(notificationTime: String) {
        navigator.goToInternal(
            NightLowForecastEnableSuccessFragment,
            AssumableFutureLocation(),
            NightLowForecastEnableSuccessFragment.Args(
                notificationEnabled = true,
                notificationTimeFormatted = notificationTime,
                onFinish = ::exit
            )
        )
    }

    /**
     * No notification time is passed here, so that Args field keeps its default.
     */
    private fun goToSuccessDisabled() {
        navigator.goToInternal(
            NightLowForecastEnableSuccessFragment,
            AssumableFutureLocation(),
            NightLowForecastEnableSuccessFragment.Args(
                notificationEnabled = false,
                onFinish = ::exit
            )
        )
    }

    /**
     * Try again calls goToEnableFlow, which opens a new flow screen. The title and description
     * come from the shared strings resources.
     */
    private fun goToStatusError() {
        navigator.goToInternal(
            NightLowForecastEnableErrorFragment,
            AssumableFutureLocation(),
            NightLowForecastEnableErrorFragment.Args(
                title = com.meldalio.cgm.common.strings.R.string.CGM_cannotEnableForecast,
                description = com.meldalio.cgm.common.strings.R.string.CGM_serviceUnavailableText,
                image = R.drawable.cgm_nlf_enable_error,
                onFinish = this::exit,
                tryAgain = ::goToEnableFlow
            )
        )
    }

    /**
     * The caller is notified before this location is finished. The already enabled case, cancel,
     * and every finish callback all end here.
     */
    private fun exit() {
        args.onFinish()
        location.finish()
    }
}
