/*
 * Assembles MultiDeviceUsageDetector objects for Dagger from eight providers: feature enablement,
 * the initial-warning and reminder-warning use cases, the application usage service, connectivity
 * state, the user session, a coroutine dispatcher source and the pediatric mitigation store. The
 * factory keeps only providers, so nothing is resolved until get() is called, and every get()
 * builds one detector from freshly requested values. Five of these dependency types are also
 * inputs of MultiDeviceInitialWarningUseCase, which has its own factory. Whether the detector and
 * that use case share the same objects depends on what the supplied providers return.
 */
package com.meldalio.logbook.common.multidevicedetection;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore;
import com.meldalio.logbook.common.multidevicedetection.usecase.MultiDeviceInitialWarningUseCase;
import com.meldalio.logbook.common.multidevicedetection.usecase.ReminderWarningConfirmationUseCase;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiDeviceUsageDetector_Factory implements Factory<MultiDeviceUsageDetector> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  /**
   * Field and parameter names here and below differ from their types, as with this one, which is
   * named for showing a warning but holds a MultiDeviceInitialWarningUseCase provider. The
   * position in the argument list, not the name, decides which constructor slot a value fills.
   */
  private final Provider<MultiDeviceInitialWarningUseCase> showInitialWarningIfNeededProvider;

  private final Provider<ReminderWarningConfirmationUseCase> showReminderWarningIfNeededProvider;

  private final Provider<ApplicationUsageService> appUsageServiceProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PediatricMitigationStore> pediatricMitigationStoreProvider;

  public MultiDeviceUsageDetector_Factory(Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<MultiDeviceInitialWarningUseCase> showInitialWarningIfNeededProvider,
      Provider<ReminderWarningConfirmationUseCase> showReminderWarningIfNeededProvider,
      Provider<ApplicationUsageService> appUsageServiceProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PediatricMitigationStore> pediatricMitigationStoreProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.showInitialWarningIfNeededProvider = showInitialWarningIfNeededProvider;
    this.showReminderWarningIfNeededProvider = showReminderWarningIfNeededProvider;
    this.appUsageServiceProvider = appUsageServiceProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.userSessionProvider = userSessionProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.pediatricMitigationStoreProvider = pediatricMitigationStoreProvider;
  }

  @Override
  public MultiDeviceUsageDetector get() {
    // The eight providers are called in the order listed, the same order as the detector's
    // constructor parameters. If any of them throws, no detector is built and the exception leaves
    // get().
    return newInstance(enabledFeatureProvider.get(), showInitialWarningIfNeededProvider.get(), showReminderWarningIfNeededProvider.get(), appUsageServiceProvider.get(), connectivityStateProvider.get(), userSessionProvider.get(), dispatcherProvider.get(), pediatricMitigationStoreProvider.get());
  }

  /**
   * Wraps the eight providers without resolving them, so creating the factory requests none of the
   * dependencies.
   */
  public static MultiDeviceUsageDetector_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<MultiDeviceInitialWarningUseCase> showInitialWarningIfNeededProvider,
      Provider<ReminderWarningConfirmationUseCase> showReminderWarningIfNeededProvider,
      Provider<ApplicationUsageService> appUsageServiceProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PediatricMitigationStore> pediatricMitigationStoreProvider) {
    return new MultiDeviceUsageDetector_Factory(enabledFeatureProvider, showInitialWarningIfNeededProvider, showReminderWarningIfNeededProvider, appUsageServiceProvider, connectivityStateProvider, userSessionProvider, dispatcherProvider, pediatricMitigationStoreProvider);
  }

  /**
   * Passes ready instances straight to the detector constructor, without the providers. get() also
   * routes through here, so any change to how the detector is built belongs in this one place.
   */
  public static MultiDeviceUsageDetector newInstance(EnabledFeatureProvider enabledFeatureProvider,
      MultiDeviceInitialWarningUseCase showInitialWarningIfNeeded,
      ReminderWarningConfirmationUseCase showReminderWarningIfNeeded,
      ApplicationUsageService appUsageService, ConnectivityStateProvider connectivityStateProvider,
      UserSessionProvider userSessionProvider, DispatcherProvider dispatcherProvider,
      PediatricMitigationStore pediatricMitigationStore) {
    return new MultiDeviceUsageDetector(enabledFeatureProvider, showInitialWarningIfNeeded, showReminderWarningIfNeeded, appUsageService, connectivityStateProvider, userSessionProvider, dispatcherProvider, pediatricMitigationStore);
  }
}
