/*
 * Turns a PenMessageType into NotificationData by handing the ResourceProvider to a builder
 * function chosen for that type. Only SyncError and AirshotOnboarding have builders, so callers
 * must ask for one of those two.
 */
package com.meldalio.logbook.feature.pen.generic.ui

import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.logbook.common.pen.api.PenNotificationFactory
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.buildAirshotOnboardingNotification
import com.meldalio.logbook.feature.pen.generic.ui.syncerror.buildSyncErrorNotification
import com.meldalio.notification.api.NotificationData
import com.meldalio.resources.tools.ResourceProvider

class DefaultPenNotificationFactory(
    private val resourceProvider: ResourceProvider
) : PenNotificationFactory {

    /**
     * Any other type reaches the else branch, which throws IllegalArgumentException with the type
     * named in its message.
     */
    override fun createPenMessageNotification(penMessageType: PenMessageType): NotificationData = when (penMessageType) {
        PenMessageType.SyncError -> buildSyncErrorNotification(resourceProvider)
        PenMessageType.AirshotOnboarding -> buildAirshotOnboardingNotification(resourceProvider)
        else -> throw IllegalArgumentException("There's no notification for $penMessageType")
    }
}
