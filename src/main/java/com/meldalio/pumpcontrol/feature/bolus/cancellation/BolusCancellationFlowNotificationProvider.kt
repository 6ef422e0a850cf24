/*
 * Turns the stages of a bolus cancellation into notifications. The start stage shows a
 * non-dismissible progress notice. Success and failure show dismissible big-text notices: success
 * goes on the bolus progress channel with the delivered amount, and failure goes on the critical
 * errors channel. A failure notice can carry a destination built from the mapped error, the
 * location id and the injection id.
 */
package com.meldalio.pumpcontrol.feature.bolus.cancellation

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.foreground.AddressableNotification
import com.meldalio.foreground.NotificationDestination
import com.meldalio.markup.markdown.Markdown
import com.meldalio.notification.api.ChannelId
import com.meldalio.notification.api.NotificationType
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.content
import com.meldalio.notification.api.dismissible
import com.meldalio.notification.api.indeterminateProgress
import com.meldalio.notification.api.nonDismissible
import com.meldalio.notification.api.title
import com.meldalio.notification.api.type
import com.meldalio.pumpcontrol.common.notification.PumpChannel
import com.meldalio.pumpcontrol.common.strings.R
import com.meldalio.pumpcontrol.feature.bolus.message.BolusCancellationMessage
import com.meldalio.pumpcontrol.feature.bolus.message.BolusCancellationMessageMapper
import com.meldalio.resources.tools.ResourceProvider

internal class BolusCancellationFlowNotificationProvider(
    private val bolusCancellationMessageMapper: BolusCancellationMessageMapper,
    private val resourceProvider: ResourceProvider,
    private val markdown: Markdown,
) : BolusCancellationNotificationProvider {

    /**
     * Indeterminate progress with no destination; non-dismissible, so the user cannot swipe it
     * away while cancellation runs.
     */
    override fun bolusCancellationStarted() = AddressableNotification(
        buildNotification(PumpChannel.BolusProgress) {
            nonDismissible()
            indeterminateProgress()
            title(resourceProvider.getMarkdown(R.string.pump_CancelingBolus))
        },
        null,
        null,
    )

    /**
     * The message fills the feature's format string with the "amount already delivered" label and
     * the amount's toString, then renders the result as markdown.
     */
    override fun bolusCancellationSucceed(deliveredAmount: FixedPointNumber) = AddressableNotification(
        createBigText(
            PumpChannel.BolusProgress,
            title = resourceProvider.getMarkdown(R.string.pump_my_pump_bolus_stopped_confirmation_bolus_stopped),
            message = markdown.markdown(
                resourceProvider.getString(
                    com.meldalio.pumpcontrol.feature.bolus.R.string.pump_bolus_cancellation_notification_message,
                    resourceProvider.getString(R.string.pump_my_pump_bolus_stopped_confirmation_amount_already_delivered),
                    deliveredAmount.toString(),
                ),
            ),
        ),
        null,
        null,
    )

    /**
     * There is no destination when the error is null or is UnknownInjectionId; otherwise one is
     * derived from the error.
     */
    override fun bolusCancellationFailed(
        bolusCancellationError: BolusCancellationMessage.Error?,
        bolusCancellationLocationId: String,
        injectionId: InjectionId,
    ) = AddressableNotification(
        createBigText(
            channel = PumpChannel.CriticalErrors,
            title = resourceProvider.getMarkdown(R.string.pump_ErrorWhenCancellingTheBolus),
            message = resourceProvider.getMarkdown(R.string.pump_ErrorWhenCancellingTheBolus_Description),
        ),
        bolusCancellationError?.toNotificationDestination(
            bolusCancellationLocationId,
            injectionId,
        ),
        null,
    )

    /**
     * The same message feeds both the collapsed content text and the BigText style, so the
     * expanded view shows it in full.
     */
    private fun createBigText(
        channel: ChannelId,
        title: CharSequence,
        message: CharSequence,
    ) = buildNotification(channel) {
        dismissible()
        content(title, message)
        type(NotificationType.BigText(message))
    }

    private fun BolusCancellationMessage.Error.toNotificationDestination(
        bolusCancellationLocationId: String,
        injectionId: InjectionId,
    ) = takeIf { it !is BolusCancellationMessage.Error.UnknownInjectionId }
        ?.let {
            // For example, a mapped segment seg and a location id loc give the path
            // cancellation/error/seg/loc. The injection id travels as a string in the link
            // arguments.
            val path = "cancellation/error/${bolusCancellationMessageMapper.mapErrorToPathSegment(it)}/$bolusCancellationLocationId"
            NotificationDestination(path, BolusCancellationErrorLinkArgs(injectionId.value))
        }
}
