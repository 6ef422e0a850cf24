/*
 * Arguments for the challenges destination: an optional challenge id to open directly, plus
 * callbacks for back, purchase and disabled notifications.
 */
package com.meldalio.logbook.feature.challenges

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.notification.api.ChannelId

data class ChallengesArgs(
    val challengeId: Int? = null,
    val onBack: () -> Unit,
    val onShowPurchasePro: () -> Unit,
    val onNotificationsDisabled: (ChannelId?) -> Unit,
) : DestinationArgs
