/*
 * Each state emitted by the source yields one flag downstream, repeats included, because nothing
 * filters equal values; a null flag passes through unchanged.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each state to the enabled flag of its very low alarm setting. */
class VeryLowAlarmEnabledFlow(private val source: Flow<EditAlarmSettingsViewViewModel.State>) :
  Flow<Boolean?> {
  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    source.collect(object : FlowCollector<EditAlarmSettingsViewViewModel.State> {
      override suspend fun emit(value: EditAlarmSettingsViewViewModel.State) {
        val it = value
        // The flag may be null, hence Flow<Boolean?>.
        val veryLowEnabled = it.alarmSettings.veryLowAlarmSetting.enabled
        return collector.emit(veryLowEnabled)
      }
    })
  }

}
