package com.meldalio.pumpcontrol.integration.navigation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.meldalio.foreground.NotificationDestination
import com.meldalio.pumpcontrol.common.bolusinput.BolusDeliveryInput
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.navigation.PumpActivityIntentFactory

/**
 * Every intent and PendingIntent it builds targets the single pump given here.
 */
internal class DefaultPumpActivityIntentFactory(
    private val context: Context,
    private val pumpId: PumpId
) : PumpActivityIntentFactory {

    override fun createIntent(): Intent = PumpActivity.newIntent(
        context,
        pumpId
    )

    override fun createBolusDeliveryIntent(bolusDeliveryInput: BolusDeliveryInput): Intent =
        PumpActivity.newBolusDeliveryIntent(
            context,
            pumpId,
            bolusDeliveryInput
        )

    override fun createPendingIntent(): PendingIntent =
        createIntent().toPendingIntent()

    override fun createPendingIntentFromDestination(destination: NotificationDestination): PendingIntent =
        PumpActivity
            .newIntentForPath(context, pumpId, destination.path, destination.args)
            .toPendingIntent()

    /**
     * Every PendingIntent for one pump shares one request code with FLAG_UPDATE_CURRENT, so a new one
     * whose intent matches an earlier one for that pump replaces that one's extras instead of adding another.
     * FLAG_IMMUTABLE stops the holder from filling in or changing the intent.
     */
    private fun Intent.toPendingIntent(): PendingIntent = PendingIntent.getActivity(
        context,
        REQUEST_CODE + pumpId.hashCode(),
        this,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    companion object {
        private const val REQUEST_CODE = 61453
    }
}
