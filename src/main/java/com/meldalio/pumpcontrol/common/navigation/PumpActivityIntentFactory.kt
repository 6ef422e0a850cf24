/*
 * Contract for building the Intents and PendingIntents that open an activity: a plain one, one
 * routed from a NotificationDestination, and one carrying a BolusDeliveryInput.
 */
package com.meldalio.pumpcontrol.common.navigation

import android.app.PendingIntent
import android.content.Intent
import com.meldalio.foreground.NotificationDestination
import com.meldalio.pumpcontrol.common.bolusinput.BolusDeliveryInput

interface PumpActivityIntentFactory {

    fun createPendingIntent(): PendingIntent

    fun createIntent(): Intent

    fun createPendingIntentFromDestination(
        destination: NotificationDestination
    ): PendingIntent

    fun createBolusDeliveryIntent(
        bolusDeliveryInput: BolusDeliveryInput
    ): Intent
}
