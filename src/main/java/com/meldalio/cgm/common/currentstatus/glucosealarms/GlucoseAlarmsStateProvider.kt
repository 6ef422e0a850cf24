/*
 * Supplies the glucose alarm status as a stream of view states.
 */
package com.meldalio.cgm.common.currentstatus.glucosealarms

import kotlinx.coroutines.flow.Flow

interface GlucoseAlarmsStateProvider {
    val state: Flow<GlucoseAlarmsViewState>
}
