/*
 * Combines three signals into one RPM-enabled flag: the remote patient monitoring feature state,
 * the RDCP connection state and FHIR id availability. invoke launches a collector in the IO scope
 * that writes their logical AND into a state flow, and then starts the two helper use cases. stop
 * halts both helpers and cancels the collector. Callers read the result through isRPMEnabledState.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.launchIn

@UserScope
class RPMEnabledUseCase(
  private val rdcpConnectionCheckUseCase: RDCPConnectionCheckUseCase,
  private val externalIdSyncUseCase: ExternalIdSyncUseCase,
  private val enabledFeatureProvider: EnabledFeatureProvider,
  private val coroutineScope: IoCoroutineScope,
) {
  private var rpmEnabledCheckJob: Job? = null
  /**
   * Starts as false, so observers see RPM as disabled until each of the three combined flows has
   * emitted at least once.
   */
  private val _isRpmEnabled = MutableStateFlow(false)

  // Emits the current RPM feature state first, then every later change of that feature.
  private val rpmStateChangeFlow = enabledFeatureProvider
    .onFeatureStateChanged
    .filter { it.feature == EnabledFeature.REMOTE_PATIENT_MONITORING }
    .map { it.newValue }
    .onStart { emit(enabledFeatureProvider.isFeatureEnabled(EnabledFeature.REMOTE_PATIENT_MONITORING)) }

  private fun emitRPMEnabledState(
    isRdcpConnected: Boolean,
    isRpmFeatureEnabled: Boolean,
    isFhirIdAvailable: Boolean,
  ) {
    // True only when all three hold; for example, connected with the feature on but no FHIR id
    // gives false.
    val isEnabled = (isRdcpConnected && isRpmFeatureEnabled && isFhirIdAvailable)
    _isRpmEnabled.value = isEnabled
  }

  operator fun invoke() {
    // Keeps a repeated invoke from launching a second collector; once the job is cancelled or
    // finished, a later invoke launches a new one.
    if (rpmEnabledCheckJob?.isActive == true) {
      return
    }

    rpmEnabledCheckJob =
      combine(
        rpmStateChangeFlow,
        rdcpConnectionCheckUseCase.isConnectedToRdcpState(),
        externalIdSyncUseCase.isFhirIdAvailableState(),
      ) { isRpmFeatureEnabled, isRdcpConnected, isFhirIdAvailable ->
        emitRPMEnabledState(isRdcpConnected, isRpmFeatureEnabled, isFhirIdAvailable)
      }.launchIn(coroutineScope)

    externalIdSyncUseCase()
    rdcpConnectionCheckUseCase()
  }

  fun isRPMEnabledState(): Flow<Boolean> = _isRpmEnabled.asStateFlow()

  /**
   * The last computed value stays in _isRpmEnabled after stop, because this method does not reset
   * it.
   */
  fun stop() {
    rdcpConnectionCheckUseCase.stop()
    rpmEnabledCheckJob?.cancel()
    externalIdSyncUseCase.stop()
  }
}
