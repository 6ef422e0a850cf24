/*
 * Turns a current CGM reading into a foreground notification: a remote-view container is filled
 * from the value and settings, then wrapped by the announcement factory as a value-and-trend
 * announcement with a custom view, and finally addressed to a fixed in-app destination.
 */
package com.meldalio.cgm.feature.status.notifier.notification

import com.meldalio.cgm.common.currentstatus.CgmValueAndTrendRemoteView
import com.meldalio.cgm.common.currentstatus.CurrentValue
import com.meldalio.cgm.common.currentstatus.NotificationViewUpdater
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementFactory
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementType
import com.meldalio.cgm.feature.status.statusupdater.NotificationView
import com.meldalio.foreground.AddressableNotification
import com.meldalio.foreground.NotificationDestination
import com.meldalio.notification.android.customView
import com.meldalio.resources.tools.ResourceProvider

internal fun CurrentValue.createNotification(
    cgmSettings: CgmSettings,
    resourceProvider: ResourceProvider,
    notificationViewUpdater: NotificationViewUpdater,
    announcementFactory: AnnouncementFactory,
    subText: CharSequence? = null,
): AddressableNotification {
    val view = NotificationView(
        valueAndTrendRemoteView = CgmValueAndTrendRemoteView(
            packageName = resourceProvider.packageName,
        )
    )
    // Fills the remote views before the announcement is built, so the view handed to customView
    // already shows this value.
    notificationViewUpdater.update(view, this, cgmSettings)
    // Takes the first component of the factory result; requireNotNull throws
    // IllegalArgumentException when it is null.
    val announcement = requireNotNull(
        announcementFactory.createAnnouncementFor(
            AnnouncementType.ValueAndTrend(subText?.toString()) {
                customView(view.valueAndTrendRemoteView.remoteViews)
            }
        ).component1()
    )
    return AddressableNotification(
        announcement.data,
        NotificationDestination("/cgmgc/root", null),
        null
    )
}
