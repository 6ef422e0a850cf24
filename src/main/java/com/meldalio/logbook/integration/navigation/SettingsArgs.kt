/*
 * Holds the arguments for opening a settings destination: the starting page (Personal by default),
 * an enter animation (FORWARD by default), and callbacks for support, consent management,
 * regulatory information and closing.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.regulatoryinfo.RegulatoryInfoFragment
import com.meldalio.logbook.feature.settings.SettingsPage

/**
 * Only page and enterAnimation have defaults, so every caller must pass all four callbacks; the
 * regulatory callback receives a RegulatoryInfoFragment.Args.Type.
 */
data class SettingsArgs(
    val page: SettingsPage = SettingsPage.Personal,
    val enterAnimation: Animation = Animation.FORWARD,
    val onWriteSupport: () -> Unit,
    val onShowConsentManagement: () -> Unit,
    val onShowRegulatoryInformation: (RegulatoryInfoFragment.Args.Type) -> Unit,
    val onClosed: () -> Unit,
) : DestinationArgs
