/*
 * Supplies the alarms indicator view state as a flow that callers collect.
 */
package com.meldalio.cgm.feature.settings.alarms.indicator

import kotlinx.coroutines.flow.Flow

interface GlucoseAlarmsStateProvider {
    val state: Flow<GlucoseAlarmsViewState>
}
