package com.meldalio.cgm.feature.settings.alarms.glucose.indicator

import ac.j

/**
 * Source of the states that GlucoseAlarmsView binds on each emission.
 */
public interface GlucoseAlarmsStateProvider {
    public val state: j<GlucoseAlarmsViewState>
}
