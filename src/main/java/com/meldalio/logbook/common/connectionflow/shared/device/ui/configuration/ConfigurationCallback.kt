/*
 * Holds the two callbacks a configuration step reports through: one for success and one for error.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.configuration

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class ConfigurationCallback(
    val onConfigured: () -> Unit,
    val onError: () -> Unit
) : FlowCallback
