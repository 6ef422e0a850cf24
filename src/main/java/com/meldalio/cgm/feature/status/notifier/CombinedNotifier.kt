/*
 * Pairs an in-app card with a system notification. notify publishes the card through the card
 * provider and then posts the notification content via Notifier. cancel removes the card by its id
 * and the notification by its number. start and stop tie a coroutine that collects dismissed
 * notifications to a caller-supplied scope.
 */
package com.meldalio.cgm.feature.status.notifier

import com.meldalio.cgm.common.cards.DefaultCgmCardProvider
import com.meldalio.notification.android.Notifier
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class CombinedNotifier(
    private val cardProvider: DefaultCgmCardProvider
) {
    private var notifierJob: Job? = null

    private fun notify(notificationContent: NotificationContent) {
        Notifier.notify(
            tag = notificationContent.tag,
            id = notificationContent.id,
            data = notificationContent.data,
            contentIntent = notificationContent.contentIntent,
            actions = notificationContent.actions,
        )
    }

    private fun notify(card: Card) {
        cardProvider.publish(card)
    }

    fun cancel(errorNotificationId: Int, cardId: CardId) {
        cardProvider.remove(cardId)
        Notifier.cancel(errorNotificationId)
    }

    fun notify(card: Card, notificationContent: NotificationContent) {
        notify(card)
        notify(notificationContent)
    }

    fun start(scope: CoroutineScope) {
        // The collection is launched in the launched coroutine's own scope, so cancelling
        // notifierJob in stop also ends the collection.
        notifierJob = scope.launch {
            Notifier.dismissedNotifications
                .onEach { }
                .launchIn(this)
        }
    }

    fun stop() {
        notifierJob?.cancel()
    }
}
