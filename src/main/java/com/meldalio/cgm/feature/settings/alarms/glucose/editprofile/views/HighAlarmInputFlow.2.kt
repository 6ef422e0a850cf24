package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HighAlarmInputFlow(private val source: Flow<String>) :
  Flow<EditAlarmSettingsViewViewModel.AlarmInput.HighAlarmInput> {
  override suspend fun collect(collector: FlowCollector<EditAlarmSettingsViewViewModel.AlarmInput.HighAlarmInput>) {
    source.collect(object : FlowCollector<String> {
      override suspend fun emit(value: String) {
        // Wraps every string as is, empty ones included. Exceptions thrown downstream propagate up
        // through source.collect and end it.
        return collector.emit(EditAlarmSettingsViewViewModel.AlarmInput.HighAlarmInput(value))
      }
    })
  }
}
