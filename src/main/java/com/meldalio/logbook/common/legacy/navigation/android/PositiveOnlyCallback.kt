/*
 * Wraps a single required positive action lambda as a FlowCallback.
 */
package com.meldalio.logbook.common.legacy.navigation.android

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class PositiveOnlyCallback(val onPositiveAction: () -> Unit) : FlowCallback
