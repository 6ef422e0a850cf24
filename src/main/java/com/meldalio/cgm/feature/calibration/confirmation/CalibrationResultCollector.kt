/*
 * Shows the calibration outcome on the fragment's loading view and then dismisses the fragment.
 * handle picks the message, hands the loading view a callback that completes a deferred with the
 * dismiss action, waits for that deferred, pauses, and then runs the action. Both companion
 * helpers only complete the deferred; neither dismisses by itself.
 */
package com.meldalio.cgm.feature.calibration.confirmation

import com.meldalio.cgm.common.service.status.calibration.NextCalibration
import com.meldalio.cgm.common.strings.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

internal class CalibrationResultCollector(private val fragment: CalibrationConfirmationFragment) {

    private companion object {
        /**
         * Completes the deferred with a lambda that dismisses the fragment when it is invoked
         * later.
         */
        fun showSuccessAndDismiss(
            deferred: CompletableDeferred<() -> Unit>,
            fragment: CalibrationConfirmationFragment
        ) {
            deferred.complete { fragment.dismiss() }
        }

        fun showNoNextCalibrationAndDismiss(
            deferred: CompletableDeferred<() -> Unit>,
            fragment: CalibrationConfirmationFragment
        ) {
            deferred.complete { fragment.dismiss() }
        }
    }

    /**
     * Must run in a coroutine. It stays suspended at await until the loading view runs the
     * callback it was given, so it never reaches the dismissal if that callback never runs.
     */
    suspend fun handle(nextCalibrationToFactoryCalibrated: Pair<NextCalibration, Boolean>) {
        val (nextCalibration, factoryCalibrated) = nextCalibrationToFactoryCalibrated
        val postSuccessAction = CompletableDeferred<() -> Unit>()

        // Sensor is not (factory) calibrated and there is no calibration (event) needed with 'never' -> there is no next calibration at all
        if (nextCalibration == NextCalibration.Never && !factoryCalibrated) {
            fragment.binding.loadingView.finishAndStay(R.string.CGM_noNextCalibration) {
                showNoNextCalibrationAndDismiss(postSuccessAction, fragment)
            }
        } else {
            fragment.binding.loadingView.finishAndStay(R.string.CGM_calibration_successful) {
                showSuccessAndDismiss(postSuccessAction, fragment)
            }
        }
        val action = postSuccessAction.await()
        // Keeps the message on screen for three seconds before dismissing. Cancelling the
        // coroutine during this delay skips the dismissal.
        delay(3000)
        action()
    }
}
