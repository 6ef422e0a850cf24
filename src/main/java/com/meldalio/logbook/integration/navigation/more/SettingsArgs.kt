/*
 * Holds the settings page, its enter animation and the callbacks the settings screen invokes. The
 * coordinator builds it positionally, so the constructor order matters.
 */
package com.meldalio.logbook.integration.navigation.more

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.feature.settings.SettingsPage
import com.meldalio.notification.api.ChannelId

/**
 * Only page and enterAnimation have defaults; every callback must be supplied.
 */
data class SettingsArgs(
    val page: SettingsPage = SettingsPage.Account,
    val enterAnimation: Animation = Animation.FORWARD,
    val onShowConsentManagement: () -> Unit,
    val onShowRegulatory: () -> Unit,
    val onChangeAvatar: () -> Unit,
    val onClosed: () -> Unit,
    val onNotificationsDisabledForUserDataExport: (ChannelId?) -> Unit,
    val onGoToPro: (Any?) -> Unit,
    val onShowSupportAndFeedback: () -> Unit,
) : DestinationArgs
