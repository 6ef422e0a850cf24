/*
 * Pairs required positive and negative action lambdas as a FlowCallback, with no defaults.
 */
package com.meldalio.logbook.common.legacy.navigation.android

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class PositiveNegativeCallback(
    val onPositiveAction: () -> Unit,
    val onNegativeAction: () -> Unit
) : FlowCallback
