/*
 * Wraps a flow of edit-view states as a flow of validated alarm settings, mapping each state on
 * collection.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AlarmSettingsMapFlow(
    private val upstream: Flow<EditAlarmSettingsViewViewModel.State>,
) : Flow<AlarmSettings?> {

    /**
     * Mapping is lazy: nothing runs until collected.
     */
    override suspend fun collect(collector: FlowCollector<AlarmSettings?>) =
        upstream.collect(AlarmSettingsMapCollector(collector))
}
