/*
 * Holds the two callbacks a flow host passes in, one for successful configuration and one for
 * failure.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.configuration

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

public data class ConfigurationCallback(
    val onConfigured: () -> Unit,
    val onError: () -> Unit,
) : FlowCallback
