/*
 * Creates the bolus delivery and bolus cancellation notification providers, each from its message
 * mapper and a resource provider built over the Android context. The same Markdown instance is
 * passed twice, once as the resource provider's formatter and once directly to the notification
 * provider.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.notification

import android.content.Context
import com.meldalio.markup.markdown.Markdown
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationFlowNotificationProvider
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationNotificationProvider
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryFlowNotificationProvider
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryNotificationProvider
import com.meldalio.pumpcontrol.feature.bolus.message.BolusCancellationMessageMapper
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessageMapper
import com.meldalio.resources.tools.AndroidResourceProvider

internal class NotificationModule {

    /**
     * Builds its own AndroidResourceProvider per call rather than sharing one between the two
     * providers.
     */
    fun providesBolusDeliveryNotificationProvider(
        mapper: BolusDeliveryMessageMapper,
        context: Context,
        markdown: Markdown
    ): BolusDeliveryNotificationProvider = BolusDeliveryFlowNotificationProvider(
        bolusDeliveryMessageMapper = mapper,
        resourceProvider = AndroidResourceProvider(context = context, markdownFormatter = markdown),
        markdown = markdown
    )

    /**
     * Mirrors the delivery provider with the cancellation mapper, so a change to how resources are
     * built belongs in both methods.
     */
    fun providesBolusCancellationNotificationProvider(
        mapper: BolusCancellationMessageMapper,
        context: Context,
        markdown: Markdown
    ): BolusCancellationNotificationProvider = BolusCancellationFlowNotificationProvider(
        bolusCancellationMessageMapper = mapper,
        resourceProvider = AndroidResourceProvider(context = context, markdownFormatter = markdown),
        markdown = markdown
    )
}
