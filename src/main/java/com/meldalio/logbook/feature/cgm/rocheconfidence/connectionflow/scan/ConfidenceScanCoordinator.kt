/*
 * Drives the Confidence CGM scan step of the connection flow, placing two hint screens (apply
 * sensor, keep twist cap) before the shared scan view. When scan setup completes, it checks the
 * device store for an already paired Confidence CGM. If one is found, it goes straight to the scan
 * view; otherwise it walks through the hints. That lookup also sets a flag that later decides
 * whether back from the scan view leaves the flow or returns to the twist-cap hint. Forward
 * navigation uses the views' callbacks, while back navigation uses home actions set in the
 * companion's configure functions.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.scan

import android.content.Context
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.cgm.common.onboarding.OnboardingType
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.cgm.confidence.api.findPairedConfidenceCgm
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowState
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanSetupCoordinator
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.strings.R
import kotlinx.coroutines.launch

class ConfidenceScanCoordinator(
    scanSetupCoordinator: ScanSetupCoordinator,
    mainNavigator: MainNavigator,
    private val cgmGroundControl: CgmGroundControl,
    private val context: Context,
    private val deviceStore: DeviceStore,
    private val coroutineScope: UiCoroutineScope,
) : ScanCoordinator(scanSetupCoordinator, mainNavigator) {
    /**
     * Written only in onScanSetupComplete and read by onScanHomeAction, so back from scan is only
     * correct after setup has completed.
     */
    private var isPatchReplacementFlow: Boolean = false

    /**
     * Wired with showKeepTwistCapHint and showApplyTutorial as callbacks. Its back home action
     * calls goBack, leaving the step, because nothing in this step comes before it.
     */
    private fun showApplySensorHint(animationType: AnimationType = AnimationType.NEXT) {
        presentView(
            InfoView.ID,
            FlowViewMeta.View(APPLY_SENSOR),
            InfoViewCallback(::showKeepTwistCapHint, ::showApplyTutorial),
            ConfidenceOnboardingFlowResIds.ApplySensor.id,
            animationType,
        ) { configureApplySensorOptions(this@ConfidenceScanCoordinator, this) }
    }

    private fun showApplyTutorial() {
        // Launches a separate onboarding flow through cgmGroundControl instead of presenting a
        // view in this flow.
        cgmGroundControl.launchOnboarding(context, OnboardingType.APPLY_SENSOR)
    }

    private fun showKeepTwistCapHint(animationType: AnimationType = AnimationType.NEXT) {
        presentView(
            InfoView.ID,
            FlowViewMeta.View(KEEP_TWIST_CAP),
            InfoViewCallback(::showScanView),
            ConfidenceOnboardingFlowResIds.KeepTwistCap.id,
            animationType,
        ) { configureKeepTwistCapOptions(this@ConfidenceScanCoordinator, this) }
    }

    /**
     * Back action for the twist-cap hint: it re-presents the apply-sensor hint with a BACK
     * animation.
     */
    fun onKeepTwistCapHomeAction() {
        showApplySensorHint(animationType = AnimationType.BACK)
    }

    override fun onScanHomeAction() {
        when {
            // In a replacement flow the hints were never shown, so back leaves the step instead of
            // going to the twist-cap hint.
            isPatchReplacementFlow -> goBack()
            else -> showKeepTwistCapHint(animationType = AnimationType.BACK)
        }
    }

    override fun onScanSetupComplete() {
        // The store lookup runs in a coroutine on the UI scope, and the flag is set before the
        // branch so the scan view's back action sees the current value.
        coroutineScope.launch {
            isPatchReplacementFlow = deviceStore.findPairedConfidenceCgm() != null

            when {
                // Checked first, so a return from CONNECTION shows the scan view with BACK whether
                // or not a CGM is paired. A fresh entry with nothing paired falls through to the
                // apply-sensor hint with NEXT.
                stateTransition.fromState == ConnectionFlowState.CONNECTION -> {
                    // Coming back from the connection step, show the scan view backwards
                    showScanView(animationType = AnimationType.BACK)
                }

                isPatchReplacementFlow -> {
                    // A Confidence CGM is already paired, so skip the apply sensor hint
                    showScanView(animationType = AnimationType.NEXT)
                }

                else -> showApplySensorHint()
            }
        }
    }

    companion object {
        /**
         * View names passed to FlowViewMeta.View. They match the enum entry names, but the ids
         * passed to presentView come from the enum.
         */
        private const val APPLY_SENSOR = "ApplySensor"
        private const val KEEP_TWIST_CAP = "KeepTwistCap"

        /**
         * Both configure functions set the same title and differ only in where the back icon
         * leads.
         */
        private fun configureApplySensorOptions(
            coordinator: ConfidenceScanCoordinator,
            options: ViewOptions,
        ) {
            options.title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            options.homeAction =
                HomeAction.Action(
                    HomeAction.Icon.BACK,
                    { coordinator.goBack() },
                )
        }

        private fun configureKeepTwistCapOptions(
            coordinator: ConfidenceScanCoordinator,
            options: ViewOptions,
        ) {
            options.title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            options.homeAction =
                HomeAction.Action(
                    HomeAction.Icon.BACK,
                    { coordinator.onKeepTwistCapHomeAction() },
                )
        }
    }
}
