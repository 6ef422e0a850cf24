/*
 * Checks before a bolus that the Bluetooth adapter is on. If it is off, it passes a
 * CommunicationException to the injected input action and uses the result that action returns.
 * When that result is Retry, it polls the adapter until it turns on or a time limit passes, and a
 * timeout becomes an Error result.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.validation.validators

import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.DeliveryValidator
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.ValidatorResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class BluetoothEnabledValidator(
    private val bluetoothAdapter: BluetoothAdapter,
    private val validatorInputAction: suspend (CommunicationException) -> ValidatorResult
) : DeliveryValidator() {

    override val name: String = VALIDATOR_NAME

    override suspend fun runValidation() =
        if (bluetoothAdapter.isEnabled)
            ValidatorResult.Success
        else {
            // The action's result decides the outcome, and any result other than Retry is returned
            // unchanged.
            val result =
                validatorInputAction(CommunicationException("Bluetooth is turned off"))

            waitForBluetoothIfRetry(result)
        }

    private suspend fun waitForBluetoothIfRetry(result: ValidatorResult): ValidatorResult =
        if (result is ValidatorResult.Retry) {
            // Polls every 100 ms for up to 15 s. If the adapter turns on in time, the Retry result
            // is passed back. Otherwise withTimeoutOrNull yields null and an Error wrapping a
            // BluetoothException is returned.
            withTimeoutOrNull(BLUETOOTH_ON_TIMEOUT) {
                while (bluetoothAdapter.isEnabled == false) {
                    delay(BLUETOOTH_ON_DELAY)
                }
                result
            }
                ?: ValidatorResult.Error(BluetoothException("Could not turn on Bluetooth."))
        } else
            result

    companion object {
        const val VALIDATOR_NAME = "BluetoothEnabledValidator"

        private const val BLUETOOTH_ON_TIMEOUT: Long = 15000
        private const val BLUETOOTH_ON_DELAY: Long = 100
    }
}
