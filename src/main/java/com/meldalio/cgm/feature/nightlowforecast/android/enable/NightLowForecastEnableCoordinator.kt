package com.meldalio.cgm.feature.nightlowforecast.android.enable

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.feature.nightlowforecast.android.R
import com.meldalio.cgm.feature.nightlowforecast.android.enable.error.NightLowForecastEnableErrorFragment
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.NightLowForecastEnableFlowFragment
import com.meldalio.cgm.feature.nightlowforecast.android.enable.success.NightLowForecastEnableSuccessFragment
import com.meldalio.monitoring.log.Log

import javax.inject.Inject

/**
 * Runs the enable flow, then a success or error screen; every ending path calls exit.
 */
class NightLowForecastEnableCoordinator @Inject constructor(
    private val cgmSettingsProvider: CgmSettingsProvider
) : Coordinator<NightLowForecastEnableArgs>() {

    override fun onStart() {
        // Checked once on start; if already enabled, no screen is shown, but exit still notifies
        // the caller.
        if (cgmSettingsProvider.cgmSettings.value.nightLowForecastSettings.enabled) {
            Log.e("Night Low Forecast already enabled!")
            exit()
        } else {
            goToEnableFlow()
        }
    }

    private fun goToEnableFlow() {
        navigator.goToInternal(
            NightLowForecastEnableFlowFragment,
            AssumableFutureLocation(),
            NightLowForecastEnableFlowFragment.Args(
                onClose = ::exit,
                onEnabledSuccess = ::goToSuccessEnabled,
                onDisabledSuccess = ::goToSuccessDisabled,
                onError = ::goToStatusError
            )
        )
    }

    private fun goToSuccessEnabled(notificationTime: String) {
        navigator.goToInternal(
            NightLowForecastEnableSuccessFragment,
            AssumableFutureLocation(),
            NightLowForecastEnableSuccessFragment.Args(
                isEnabled = true,
                notificationTime = notificationTime,
                onFinish = ::exit
            )
        )
    }

    /**
     * Only the enabled case carries a notification time; here it is left out.
     */
    private fun goToSuccessDisabled() {
        navigator.goToInternal(
            NightLowForecastEnableSuccessFragment,
            AssumableFutureLocation(),
            NightLowForecastEnableSuccessFragment.Args(
                isEnabled = false,
                onFinish = ::exit
            )
        )
    }

    /**
     * Retry opens the enable flow again as a new destination rather than going back.
     */
    private fun goToStatusError() {
        navigator.goToInternal(
            NightLowForecastEnableErrorFragment,
            AssumableFutureLocation(),
            NightLowForecastEnableErrorFragment.Args(
                headline = com.meldalio.cgm.common.strings.R.string.CGM_cannotEnableForecast,
                text = com.meldalio.cgm.common.strings.R.string.CGM_serviceUnavailableText,
                drawableResId = R.drawable.cgm_nlf_enable_error,
                onClose = this::exit,
                onRetry = ::goToEnableFlow
            )
        )
    }

    /**
     * The caller's onFinish runs before this location finishes, on every path that ends the
     * coordinator.
     */
    private fun exit() {
        args.onFinish()
        location.finish()
    }
}
