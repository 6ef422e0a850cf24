/*
 * Exposes the stream of glucose alarm states that GlucoseAlarmsView displays.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.indicator

import kotlinx.coroutines.flow.Flow

public interface GlucoseAlarmsStateProvider {
    public val state: Flow<GlucoseAlarmsViewState>
}
