/*
 * Declares the notifications a bolus delivery shows: one each for start, waiting for
 * authentication and failed authentication, plus one built from a BolusDeliveryMessage and a
 * location id. BOLUS_DELIVER_ERROR_PREFIX is the first segment of error notification routes.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.foreground.AddressableNotification
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessage

interface BolusDeliveryNotificationProvider {

    fun bolusDeliveryStarted(insulinAmount: FixedPointNumber): AddressableNotification

    fun waitingForAuthentication(): AddressableNotification

    fun authenticationFailed(): AddressableNotification

    fun provideFor(
        message: BolusDeliveryMessage,
        bolusDeliveryLocationId: String,
    ): AddressableNotification

    companion object {
        internal const val BOLUS_DELIVER_ERROR_PREFIX: String = "bolusDelivery/error"
    }
}
