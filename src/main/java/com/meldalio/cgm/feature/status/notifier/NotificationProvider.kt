/*
 * Binds notifications to one fixed id. post sends content through Notifier under that id and the
 * given tag, with an optional callback for the delivery status. remove cancels by the id alone,
 * without the tag.
 */
package com.meldalio.cgm.feature.status.notifier

import com.meldalio.cgm.common.notification.CgmNotificationTag
import com.meldalio.cgm.feature.status.notifier.notification.NotificationContent
import com.meldalio.notification.android.Notifier
import com.meldalio.notification.api.NotificationDeliveryStatus

class NotificationProvider(
  val id: Int,
  private val cgmNotificationTag: CgmNotificationTag
) {

  fun post(it: NotificationContent, onDeliveryStatus: ((NotificationDeliveryStatus) -> Unit)? = null) {
    Notifier.notify(
      cgmNotificationTag,
      id,
      it.data,
      it.notificationIntent,
      it.actionIntents,
      onDeliveryStatus
    )
  }

  fun remove() {
    Notifier.cancel(id)
  }
}
