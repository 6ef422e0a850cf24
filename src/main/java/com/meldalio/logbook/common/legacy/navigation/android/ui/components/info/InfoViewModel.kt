/*
 * Declares a view model that adds no members, taking all its behavior from FlowViewModel.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui.components.info

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel

/**
 * The FlowCache goes straight to the superclass constructor and is not kept as a property here.
 */
class InfoViewModel(flowCache: FlowCache) : FlowViewModel(flowCache)
