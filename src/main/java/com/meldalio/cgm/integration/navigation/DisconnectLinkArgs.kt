/*
 * Carries a disconnect scenario and its completion callback into disconnect intents.
 */
package com.meldalio.cgm.integration.navigation


import com.meldalio.cgm.common.cgmdisconnect.DisconnectScenario

internal class DisconnectLinkArgs(
    val scenario: DisconnectScenario,
    val onFinished: () -> Unit,
)
