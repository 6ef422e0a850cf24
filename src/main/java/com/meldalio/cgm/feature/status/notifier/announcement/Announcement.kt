/*
 * Pairs an optional notification with an optional in-app card, and either side may be null.
 */
package com.meldalio.cgm.feature.status.notifier.announcement

import com.meldalio.cgm.feature.status.notifier.notification.NotificationContent
import com.meldalio.ui.components.cards.Card

data class Announcement(
  val notificationContent: NotificationContent?,
  val card: Card?
)
