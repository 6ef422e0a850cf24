/*
 * Declares how each step of a bolus cancellation becomes an addressable notification: started,
 * succeeded with the delivered amount, or failed.
 */
package com.meldalio.pumpcontrol.feature.bolus.cancellation

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.foreground.AddressableNotification
import com.meldalio.pumpcontrol.feature.bolus.message.BolusCancellationMessage

interface BolusCancellationNotificationProvider {

    fun bolusCancellationStarted(): AddressableNotification

    fun bolusCancellationSucceed(deliveredAmount: FixedPointNumber): AddressableNotification

    /**
     * The error is nullable, so implementations must produce a failure notification even when no
     * error message is available.
     */
    fun bolusCancellationFailed(
        bolusCancellationError: BolusCancellationMessage.Error?,
        bolusCancellationLocationId: String,
        injectionId: InjectionId,
    ): AddressableNotification

    companion object {
        const val CANCELLATION_ERROR_PATH_PREFIX = "cancellation/error"
    }
}
