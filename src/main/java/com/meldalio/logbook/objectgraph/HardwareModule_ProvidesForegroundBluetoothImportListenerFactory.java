/*
 * Builds HardwareModule's ForegroundBluetoothImportListener as a Dagger Factory. get() resolves
 * the current-activity provider, event bus, funnel and dispatcher provider, but passes the
 * ForegroundGlucometerImportListenerViewModel provider through unresolved. It hands all of them to
 * the static providesForegroundBluetoothImportListener, which calls the module and rejects a null
 * result.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.funnels.api.LogEntryToUserFeedbackFunnel;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.dataimport.ForegroundBluetoothImportListener;
import com.meldalio.logbook.dataimport.glucometers.glucoseimport.ForegroundGlucometerImportListenerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesForegroundBluetoothImportListenerFactory implements Factory<ForegroundBluetoothImportListener> {
  private final HardwareModule module;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Unlike the other fields, this one reaches the module as a Provider. The module, and whatever
   * it builds with it, therefore decide when and how often a view model is obtained.
   */
  private final Provider<ForegroundGlucometerImportListenerViewModel> viewModelProvider;

  private final Provider<LogEntryToUserFeedbackFunnel> funnelProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public HardwareModule_ProvidesForegroundBluetoothImportListenerFactory(HardwareModule module,
      Provider<CurrentActivityProvider> currentActivityProvider, Provider<EventBus> eventBusProvider,
      Provider<ForegroundGlucometerImportListenerViewModel> viewModelProvider,
      Provider<LogEntryToUserFeedbackFunnel> funnelProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
    this.eventBusProvider = eventBusProvider;
    this.viewModelProvider = viewModelProvider;
    this.funnelProvider = funnelProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ForegroundBluetoothImportListener get() {
    // Resolution order is current-activity provider, event bus, funnel, then dispatcher.
    // viewModelProvider is skipped here, so no view model is created while the listener is built.
    // A failure in any resolved provider stops the call before the module runs.
    return providesForegroundBluetoothImportListener(module, currentActivityProvider.get(), eventBusProvider.get(), viewModelProvider, funnelProvider.get(), dispatcherProvider.get());
  }

  public static HardwareModule_ProvidesForegroundBluetoothImportListenerFactory create(
      HardwareModule module, Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ForegroundGlucometerImportListenerViewModel> viewModelProvider,
      Provider<LogEntryToUserFeedbackFunnel> funnelProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new HardwareModule_ProvidesForegroundBluetoothImportListenerFactory(module, currentActivityProvider, eventBusProvider, viewModelProvider, funnelProvider, dispatcherProvider);
  }

  /**
   * Takes the view model as a Provider rather than an instance, matching the module method.
   * Callers that have resolved the other dependencies still pass the Provider itself.
   */
  public static ForegroundBluetoothImportListener providesForegroundBluetoothImportListener(
      HardwareModule instance, CurrentActivityProvider currentActivityProvider, EventBus eventBus,
      Provider<ForegroundGlucometerImportListenerViewModel> viewModelProvider,
      LogEntryToUserFeedbackFunnel funnel, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providesForegroundBluetoothImportListener(currentActivityProvider, eventBus, viewModelProvider, funnel, dispatcher));
  }
}
