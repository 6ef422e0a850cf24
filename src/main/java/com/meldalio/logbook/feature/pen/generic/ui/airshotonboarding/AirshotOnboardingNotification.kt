/*
 * Builds the notification announcing airshot import on the therapy channel: three strings are read
 * from the resource provider and placed into the builder's title, short text, expanded text and a
 * single action button.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding

import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.strings.R
import com.meldalio.notification.api.NotificationAction
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.action
import com.meldalio.notification.api.bigText
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.text
import com.meldalio.notification.api.title
import com.meldalio.resources.tools.ResourceProvider

fun buildAirshotOnboardingNotification(resourceProvider: ResourceProvider): NotificationData {
    val title = resourceProvider.getString(R.string.meldaLioAppName)
    val body = resourceProvider.getString(R.string.airshotImport)
    val buttonString = resourceProvider.getString(R.string.learnMarkAirshots)

    return buildNotification(LogbookNotificationChannel.Therapy) {
        // The explicit receiver makes this call go to the builder's title function, not the local
        // val that has the same name.
        this.title(title)
        text(body)
        // The body is given again, this time with the title, for the expanded text style.
        bigText(body, title)
        action(NotificationAction(buttonString))
    }
}
