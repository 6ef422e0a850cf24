/*
 * Carries the title, description and progress texts for the configuration step, plus the resolver
 * that performs the configuration.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.configuration

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

public data class ConfigurationFlowRes(
    val title: CharSequence,
    val description: CharSequence,
    val progressMessage: CharSequence,
    val configurationResolver: ConfigurationResolver,
) : FlowRes
