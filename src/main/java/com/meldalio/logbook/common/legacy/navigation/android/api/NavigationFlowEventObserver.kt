/*
 * Exposes navigation flow events as a Flow that callers can collect.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

import kotlinx.coroutines.flow.Flow

interface NavigationFlowEventObserver {

    val events: Flow<NavigationFlowEvent>
}
