package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LowAlarmInputFlow(private val source: Flow<String>) : Flow<EditAlarmSettingsViewViewModel.AlarmInput.LowAlarmInput> {
  override suspend fun collect(collector: FlowCollector<EditAlarmSettingsViewViewModel.AlarmInput.LowAlarmInput>) {
    source.collect(object : FlowCollector<String> {
      override suspend fun emit(value: String) {
        // Emits one LowAlarmInput per string, in source order. The text is neither trimmed nor
        // validated here.
        return collector.emit(EditAlarmSettingsViewViewModel.AlarmInput.LowAlarmInput(value))
      }
    })
  }
}
