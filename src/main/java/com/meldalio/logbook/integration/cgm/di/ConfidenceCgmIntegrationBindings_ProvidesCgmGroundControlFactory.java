/*
 * Builds a CgmGroundControl by resolving fifteen providers and passing their values, together with
 * the ConfidenceCgmIntegrationBindings module, to the module's providesCgmGroundControl. Several
 * of these inputs are the types made by the sibling factories in this package:
 * ConfidenceIntegration, CgmSettingsProvider, ExternalCgmIntentProvider, PredictionConnector, the
 * dark-mode Function0 and NightLowForecastConnector. The constructor and create only store
 * providers; nothing is resolved until get() is called. The static providesCgmGroundControl runs
 * the same module call with values already in hand and applies the non-null check to its result.
 */
package com.meldalio.logbook.integration.cgm.di;

import android.content.Context;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.cgm.common.cgmspecific.confidence.ConfidenceIntegration;
import com.meldalio.cgm.common.connector.nightlowforecast.api.NightLowForecastConnector;
import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector;
import com.meldalio.cgm.common.navigation.ExternalCgmIntentProvider;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.common.datastore.LogEntryDataStore;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.foreground.LogbookForegroundRunner;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.securestorage.SecureStorageRepository;
import com.meldalio.ui.components.cards.manager.CardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class ConfidenceCgmIntegrationBindings_ProvidesCgmGroundControlFactory implements Factory<CgmGroundControl> {
  /**
   * The module instance whose providesCgmGroundControl method does the actual construction; this
   * factory only gathers its arguments.
   */
  private final ConfidenceCgmIntegrationBindings module;

  private final Provider<Context> contextProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SecureStorageRepository> secureStorageRepositoryProvider;

  private final Provider<ConfidenceIntegration> confidenceIntegrationProvider;

  private final Provider<LogbookForegroundRunner> foregroundRunnerProvider;

  private final Provider<CgmSettingsProvider> cgmSettingsProvider;

  /**
   * Carries ExternalCgmIntentProvider values, the same type the provideCgmPendingIntentProvider
   * factory in this package produces, even though the field name speaks of a pending intent
   * provider.
   */
  private final Provider<ExternalCgmIntentProvider> cgmPendingIntentProvider;

  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<PredictionConnector> predictionConnectorProvider;

  /**
   * get() on this provider yields the Function0 itself, not a Boolean, so the dark-mode answer is
   * not fixed when CgmGroundControl is built; the receiver decides when to invoke it.
   */
  private final Provider<Function0<Boolean>> isDarkModeProvider;

  private final Provider<NightLowForecastConnector> nightLowForecastConnectorProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<LogEntryDataStore> logEntryDataStoreProvider;

  private final Provider<CardManager> cardManagerProvider;

  public ConfidenceCgmIntegrationBindings_ProvidesCgmGroundControlFactory(
      ConfidenceCgmIntegrationBindings module, Provider<Context> contextProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SecureStorageRepository> secureStorageRepositoryProvider,
      Provider<ConfidenceIntegration> confidenceIntegrationProvider,
      Provider<LogbookForegroundRunner> foregroundRunnerProvider,
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<ExternalCgmIntentProvider> cgmPendingIntentProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<PredictionConnector> predictionConnectorProvider,
      Provider<Function0<Boolean>> isDarkModeProvider,
      Provider<NightLowForecastConnector> nightLowForecastConnectorProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<LogEntryDataStore> logEntryDataStoreProvider,
      Provider<CardManager> cardManagerProvider) {
    // All sixteen references are stored as given, with no null checks and no calls on the
    // providers, so building the factory never triggers the construction of any dependency.
    this.module = module;
    this.contextProvider = contextProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.resourceProvider = resourceProvider;
    this.secureStorageRepositoryProvider = secureStorageRepositoryProvider;
    this.confidenceIntegrationProvider = confidenceIntegrationProvider;
    this.foregroundRunnerProvider = foregroundRunnerProvider;
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.cgmPendingIntentProvider = cgmPendingIntentProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.predictionConnectorProvider = predictionConnectorProvider;
    this.isDarkModeProvider = isDarkModeProvider;
    this.nightLowForecastConnectorProvider = nightLowForecastConnectorProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.logEntryDataStoreProvider = logEntryDataStoreProvider;
    this.cardManagerProvider = cardManagerProvider;
  }

  @Override
  public CgmGroundControl get() {
    // All fifteen providers are resolved eagerly, left to right in argument order, before the
    // module method runs; if any provider throws, the module is never reached. The factory keeps
    // no result, so each get() call resolves every dependency again and builds a new
    // CgmGroundControl unless the component caches it.
    return providesCgmGroundControl(module, contextProvider.get(), bluetoothAdapterProvider.get(), resourceProvider.get(), secureStorageRepositoryProvider.get(), confidenceIntegrationProvider.get(), foregroundRunnerProvider.get(), cgmSettingsProvider.get(), cgmPendingIntentProvider.get(), appActivationObserverProvider.get(), predictionConnectorProvider.get(), isDarkModeProvider.get(), nightLowForecastConnectorProvider.get(), connectivityStateProvider.get(), logEntryDataStoreProvider.get(), cardManagerProvider.get());
  }

  public static ConfidenceCgmIntegrationBindings_ProvidesCgmGroundControlFactory create(
      ConfidenceCgmIntegrationBindings module, Provider<Context> contextProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SecureStorageRepository> secureStorageRepositoryProvider,
      Provider<ConfidenceIntegration> confidenceIntegrationProvider,
      Provider<LogbookForegroundRunner> foregroundRunnerProvider,
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<ExternalCgmIntentProvider> cgmPendingIntentProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<PredictionConnector> predictionConnectorProvider,
      Provider<Function0<Boolean>> isDarkModeProvider,
      Provider<NightLowForecastConnector> nightLowForecastConnectorProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<LogEntryDataStore> logEntryDataStoreProvider, Provider<CardManager> cardManagerProvider) {
    // Argument order must match the constructor's; several providers share no type with their
    // neighbours, but the two ConnectivityStateProvider and LogEntryDataStore slots in particular
    // are only kept apart by position here.
    return new ConfidenceCgmIntegrationBindings_ProvidesCgmGroundControlFactory(module, contextProvider, bluetoothAdapterProvider, resourceProvider, secureStorageRepositoryProvider, confidenceIntegrationProvider, foregroundRunnerProvider, cgmSettingsProvider, cgmPendingIntentProvider, appActivationObserverProvider, predictionConnectorProvider, isDarkModeProvider, nightLowForecastConnectorProvider, connectivityStateProvider, logEntryDataStoreProvider, cardManagerProvider);
  }

  public static CgmGroundControl providesCgmGroundControl(
      ConfidenceCgmIntegrationBindings instance, Context context, BluetoothAdapter bluetoothAdapter,
      ResourceProvider resourceProvider, SecureStorageRepository secureStorageRepository,
      ConfidenceIntegration confidenceIntegration, LogbookForegroundRunner foregroundRunner,
      CgmSettingsProvider cgmSettingsProvider, ExternalCgmIntentProvider cgmPendingIntentProvider,
      AppActivationObserver appActivationObserver, PredictionConnector predictionConnector,
      Function0<Boolean> isDarkMode, NightLowForecastConnector nightLowForecastConnector,
      ConnectivityStateProvider connectivityStateProvider,
      LogEntryDataStore logEntryDataStore, CardManager cardManager) {
    // The module's result passes through checkNotNullFromProvides, so a null CgmGroundControl
    // raises a NullPointerException at this point instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesCgmGroundControl(context, bluetoothAdapter, resourceProvider, secureStorageRepository, confidenceIntegration, foregroundRunner, cgmSettingsProvider, cgmPendingIntentProvider, appActivationObserver, predictionConnector, isDarkMode, nightLowForecastConnector, connectivityStateProvider, logEntryDataStore, cardManager));
  }
}
