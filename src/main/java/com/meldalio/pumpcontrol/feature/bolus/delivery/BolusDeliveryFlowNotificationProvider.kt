/*
 * Builds the notifications shown during a bolus delivery. Each method turns resource strings into
 * NotificationData through the buildNotification DSL and wraps it in an AddressableNotification.
 * The three progress methods return notifications with no destination. provideFor picks one of
 * three texts from a BolusDeliveryMessage and attaches a NotificationDestination. That
 * destination's route joins BOLUS_DELIVER_ERROR_PREFIX, the mapper's path segment for the message
 * and the delivery location id. The start and waiting notifications go to
 * PumpChannel.BolusProgress; the authentication failure and every provideFor notification go to
 * PumpChannel.CriticalErrors.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery

import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryNotificationProvider.Companion.BOLUS_DELIVER_ERROR_PREFIX
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.foreground.AddressableNotification
import com.meldalio.foreground.NotificationDestination
import com.meldalio.markup.markdown.Markdown
import com.meldalio.notification.api.NotificationData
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
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessage
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessageMapper
import com.meldalio.resources.tools.ResourceProvider

class BolusDeliveryFlowNotificationProvider(
    private val bolusDeliveryMessageMapper: BolusDeliveryMessageMapper,
    private val resourceProvider: ResourceProvider,
    private val markdown: Markdown,
) : BolusDeliveryNotificationProvider {

    override fun bolusDeliveryStarted(
        insulinAmount: FixedPointNumber
    ): AddressableNotification {
        // The feature's title format gets two arguments: the starting-bolus text and the amount.
        // insulinAmount.toString() decides how the number is printed.
        val notificationTitle = resourceProvider.getString(
            com.meldalio.pumpcontrol.feature.bolus.R.string.pump_bolus_delivery_notification_title,
            resourceProvider.getString(R.string.pump_StartingBolus),
            insulinAmount.toString()
        )
        // Only this title is passed through markdown before use; the waiting and authentication
        // texts are used as plain strings.
        val markdownTitle = markdown.markdown(notificationTitle)
        return AddressableNotification(
            buildNotification(PumpChannel.BolusProgress) {
                // The notification cannot be swiped away while the bolus starts, and its progress
                // bar has no fixed end.
                nonDismissible()
                indeterminateProgress()
                title(markdownTitle)
            },
            null,
            null
        )
    }

    override fun waitingForAuthentication(): AddressableNotification {
        // This is a plain text title with no progress bar, still non-dismissible and on the
        // progress channel.
        val notificationTitle = resourceProvider.getString(R.string.pump_WaitingForBolusAuthorization)
        return AddressableNotification(
            buildNotification(PumpChannel.BolusProgress) {
                nonDismissible()
                title(notificationTitle)
            },
            null,
            null
        )
    }

    override fun authenticationFailed(): AddressableNotification {
        // Unlike the waiting notification, this one goes to the critical error channel and can be
        // dismissed. The description is set both as content and as BigText, so the longer text
        // also fills the expanded layout.
        val title = resourceProvider.getString(R.string.pump_BolusAuthorizationFailed)
        val description = resourceProvider.getString(R.string.pump_TryAgainBolusAuthorization)
        return AddressableNotification(
            buildNotification(PumpChannel.CriticalErrors) {
                dismissible()
                content(title, description)
                type(NotificationType.BigText(description))
            },
            null,
            null
        )
    }

    override fun provideFor(
        message: BolusDeliveryMessage,
        bolusDeliveryLocationId: String
    ): AddressableNotification {
        // Only two message kinds get their own text; every other BolusDeliveryMessage falls back
        // to the generic delivery-failed notification. The destination is still built from the
        // actual message, so two messages with the same text can lead to different routes.
        val notificationData = when (message) {
            is BolusDeliveryMessage.Info.NoSuccessfulSyncYet -> noRecentSync()
            is BolusDeliveryMessage.Warning.RecentInjections -> recentInjectionsWarning()
            else -> bolusDeliveryFailed()
        }
        val notificationDestination = message.toNotificationDestination(bolusDeliveryLocationId)
        return AddressableNotification(
            notificationData,
            notificationDestination,
            null
        )
    }

    private fun bolusDeliveryFailed(): NotificationData {
        // Error texts here use getMarkdown, while the authentication methods above use getString.
        val title = resourceProvider.getMarkdown(R.string.pump_ErrorWhenDeliveringTheBolus)
        val description = resourceProvider.getMarkdown(R.string.pump_ErrorWhenDeliveringTheBolus_Description)
        return buildNotification(PumpChannel.CriticalErrors) {
            dismissible()
            content(title, description)
            type(NotificationType.BigText(description))
        }
    }

    /**
     * Of the notifications on the critical error channel, this warning is the only one that cannot
     * be dismissed.
     */
    private fun recentInjectionsWarning(): NotificationData {
        val title = resourceProvider.getMarkdown(R.string.pump_WarningWhenStartingTheBolus)
        val description = resourceProvider.getMarkdown(R.string.pump_WarningWhenStartingTheBolus_Description)
        return buildNotification(PumpChannel.CriticalErrors) {
            nonDismissible()
            content(title, description)
            type(NotificationType.BigText(description))
        }
    }

    private fun noRecentSync(): NotificationData {
        val title = resourceProvider.getMarkdown(R.string.pump_StillImportingPumpData)
        val description = resourceProvider.getMarkdown(R.string.pump_StillImportingPumpData_Description)
        return buildNotification(PumpChannel.CriticalErrors) {
            dismissible()
            content(title, description)
            type(NotificationType.BigText(description))
        }
    }

    private fun BolusDeliveryMessage.toNotificationDestination(
        bolusDeliveryLocationId: String
    ): NotificationDestination {
        // The route has the form "bolusDelivery/error/<segment>/<location id>", where the segment
        // comes from mapMessageToPathSegment. Only RecentInjections passes its data on as link
        // args; every other message gets BolusDeliveryErrorLinkArgs(null).
        val baseRoute =
            "$BOLUS_DELIVER_ERROR_PREFIX/${bolusDeliveryMessageMapper.mapMessageToPathSegment(this)}/$bolusDeliveryLocationId"
        return when (this) {
            is BolusDeliveryMessage.Warning.RecentInjections ->
                NotificationDestination(
                    baseRoute,
                    BolusDeliveryErrorLinkArgs(
                        data.toRecentInjectionLinkArgsData()
                    )
                )

            else -> NotificationDestination(
                baseRoute,
                BolusDeliveryErrorLinkArgs(null)
            )
        }
    }
}
