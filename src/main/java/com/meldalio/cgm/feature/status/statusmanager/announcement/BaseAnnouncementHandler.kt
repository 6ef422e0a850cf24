/*
 * Keeps an announcement's two optional outputs in step: an in-app card and a system notification.
 * post shows or removes each half, and cancel removes both. Subclasses pass state through the flow
 * extension, which clears both once the last measurement has expired, unless the device is at end
 * of life. While observing, dismissing the system notification also removes a regular card and
 * reports it through onCardDismissed, which cancelPermanently also calls.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.currentstatus.StatusViewModel
import com.meldalio.cgm.common.service.status.CgmStatus
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.cgm.feature.status.notifier.NotificationProvider
import com.meldalio.cgm.feature.status.notifier.announcement.Announcement
import com.meldalio.notification.android.Notifier
import com.meldalio.notification.api.NotificationDeliveryStatus
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.isRegular
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

open class BaseAnnouncementHandler(
    private val notificationProvider: NotificationProvider? = null,
    private val cardProvider: CgmCardProvider? = null,
) {

    /**
     * Set only when a card provider exists; while it is null, stopObservingNotifications does
     * nothing.
     */
    private var notifierJob: Job? = null

    fun cancel() {
        cardProvider?.remove()
        notificationProvider?.remove()
    }

    /**
     * Expired states are dropped after cancelling, so downstream only sees live states. For
     * example, an expired state with no cgmStatus that follows an EndOfLife status still passes,
     * because the earlier status is carried forward.
     */
    internal fun StateFlow<StatusViewModel.State>.cancelAnnouncementsIfLastMeasurementExpired(
        onLastMeasurementExpired: () -> Unit = {},
    ): Flow<StatusViewModel.State> =
        // Remember the last known CGM status so a state without one still knows the device state
        scan(Pair<StatusViewModel.State, CgmStatus?>(value, value.cgmStatus)) { (_, previousStatus), state ->
            Pair(state, state.cgmStatus ?: previousStatus)
        }.mapNotNull { (viewState, status) ->
            if (viewState.lastMeasurementExpired && status?.deviceState !is DeviceState.EndOfLife) {
                cancel()
                onLastMeasurementExpired()
                null
            } else {
                viewState
            }
        }.distinctUntilChanged()

    suspend fun cancelPermanently() {
        // The card that is showing is reported as dismissed first, so subclasses can react before
        // both outputs are cleared.
        cardProvider?.cardFlow?.value?.let { card ->
            onCardDismissed(card)
        }
        cancel()
    }

    open suspend fun onCardDismissed(card: Card) {}

    fun post(announcement: Announcement, onDeliveryStatus: ((NotificationDeliveryStatus) -> Unit)? = null) {
        // Each half is handled on its own: a null card removes the old card even when content is
        // posted.
        val (content, card) = announcement

        when {
            card != null -> cardProvider?.post(card)
            else -> cardProvider?.remove()
        }
        when {
            content != null -> notificationProvider?.post(content, onDeliveryStatus)
            else -> notificationProvider?.remove()
        }
    }

    open fun startObservingNotifications(scope: CoroutineScope) {
        // With no card provider there is nothing to remove on dismissal, so no job starts.
        if (cardProvider == null) return

        notifierJob = scope.launch {
            Notifier.dismissedNotifications
                .filter { notificationProvider != null && it.dismissedNotificationId == notificationProvider.id }
                .onEach {
                    val card = cardProvider.cardFlow.value
                    // Only regular cards are removed; other cards stay after the notification is
                    // dismissed.
                    if (card != null && card.isRegular()) {
                        cardProvider.remove()
                        onCardDismissed(card)
                    }
                }
                .launchIn(this)
        }
    }

    open fun stopObservingNotifications() {
        notifierJob?.cancel()
    }
}
