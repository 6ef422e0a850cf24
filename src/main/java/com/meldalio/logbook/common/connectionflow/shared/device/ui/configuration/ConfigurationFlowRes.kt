/*
 * Bundles the title, description and progress text for the configuration step with the
 * ConfigurationResolver that goes with them.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.configuration

import com.meldalio.logbook.common.connectionflow.shared.ConfigurationResolver
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

data class ConfigurationFlowRes(
    val title: CharSequence,
    val description: CharSequence,
    val progressMessage: CharSequence,
    val configurationResolver: ConfigurationResolver
) : FlowRes
