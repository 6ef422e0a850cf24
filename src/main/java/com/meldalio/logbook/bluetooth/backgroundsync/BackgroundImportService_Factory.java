/*
 * Builds BackgroundImportService objects for Dagger from nine providers. They cover a coroutine
 * scope, Bluetooth connection and adapter access, two background listeners, a glucose reading
 * importer, a device store, a conditional glucometer action executor and a Bluecandy integration.
 * create stores the providers. get resolves eight of them and passes the values to newInstance,
 * which calls the service's constructor. The coroutine scope is the exception: its provider
 * itself, not a resolved scope, is passed through, so the service decides when and how often to
 * fetch a scope. Each get call builds a new service instance.
 */
package com.meldalio.logbook.bluetooth.backgroundsync;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager;
import com.meldalio.bluecandy.init.BluecandyIntegration;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.base.ConditionalGlucometerActionExecutorUserService;
import com.meldalio.logbook.conditionalactions.ui.BackgroundTargetRangeSyncListener;
import com.meldalio.logbook.dataimport.BackgroundBluetoothImportListener;
import com.meldalio.logbook.integration.glucosebluetoothimport.LogbookGlucoseReadingImporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundImportService_Factory implements Factory<BackgroundImportService> {
  /**
   * Held as a provider and forwarded unchanged; this factory never calls it.
   */
  private final Provider<IoCoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceConnectionManager> deviceConnectionManagerProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<BackgroundBluetoothImportListener> backgroundBluetoothImportListenerProvider;

  private final Provider<BackgroundTargetRangeSyncListener> backgroundTargetRangeSyncListenerProvider;

  private final Provider<LogbookGlucoseReadingImporter> logbookGlucoseReadingImporterProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<ConditionalGlucometerActionExecutorUserService> conditionalGlucometerActionExecutorProvider;

  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  /**
   * Only assigns fields and invokes no provider, so building the factory cannot fail because of a
   * binding.
   */
  public BackgroundImportService_Factory(Provider<IoCoroutineScope> coroutineScopeProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BackgroundBluetoothImportListener> backgroundBluetoothImportListenerProvider,
      Provider<BackgroundTargetRangeSyncListener> backgroundTargetRangeSyncListenerProvider,
      Provider<LogbookGlucoseReadingImporter> logbookGlucoseReadingImporterProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<ConditionalGlucometerActionExecutorUserService> conditionalGlucometerActionExecutorProvider,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.backgroundBluetoothImportListenerProvider = backgroundBluetoothImportListenerProvider;
    this.backgroundTargetRangeSyncListenerProvider = backgroundTargetRangeSyncListenerProvider;
    this.logbookGlucoseReadingImporterProvider = logbookGlucoseReadingImporterProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.conditionalGlucometerActionExecutorProvider = conditionalGlucometerActionExecutorProvider;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
  }

  @Override
  public BackgroundImportService get() {
    // Arguments are evaluated left to right, so the eight resolved providers are queried in
    // constructor order, from the connection manager to the Bluecandy integration. If one throws,
    // the later ones are not called and no service is built. coroutineScopeProvider is passed
    // without get, so no scope is obtained here.
    return newInstance(coroutineScopeProvider, deviceConnectionManagerProvider.get(), bluetoothAdapterProvider.get(), backgroundBluetoothImportListenerProvider.get(), backgroundTargetRangeSyncListenerProvider.get(), logbookGlucoseReadingImporterProvider.get(), deviceStoreProvider.get(), conditionalGlucometerActionExecutorProvider.get(), bluecandyIntegrationProvider.get());
  }

  /**
   * Returns a new factory on each call, wrapping the nine providers unchanged.
   */
  public static BackgroundImportService_Factory create(
      Provider<IoCoroutineScope> coroutineScopeProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BackgroundBluetoothImportListener> backgroundBluetoothImportListenerProvider,
      Provider<BackgroundTargetRangeSyncListener> backgroundTargetRangeSyncListenerProvider,
      Provider<LogbookGlucoseReadingImporter> logbookGlucoseReadingImporterProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<ConditionalGlucometerActionExecutorUserService> conditionalGlucometerActionExecutorProvider,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    return new BackgroundImportService_Factory(coroutineScopeProvider, deviceConnectionManagerProvider, bluetoothAdapterProvider, backgroundBluetoothImportListenerProvider, backgroundTargetRangeSyncListenerProvider, logbookGlucoseReadingImporterProvider, deviceStoreProvider, conditionalGlucometerActionExecutorProvider, bluecandyIntegrationProvider);
  }

  /**
   * The first parameter is a Provider rather than an IoCoroutineScope, so anyone building the
   * service by hand must supply a provider too. Because Provider has a single method, a lambda
   * returning an existing scope will do.
   */
  public static BackgroundImportService newInstance(
      Provider<IoCoroutineScope> coroutineScopeProvider,
      DeviceConnectionManager deviceConnectionManager, BluetoothAdapter bluetoothAdapter,
      BackgroundBluetoothImportListener backgroundBluetoothImportListener,
      BackgroundTargetRangeSyncListener backgroundTargetRangeSyncListener,
      LogbookGlucoseReadingImporter logbookGlucoseReadingImporter, DeviceStore deviceStore,
      ConditionalGlucometerActionExecutorUserService conditionalGlucometerActionExecutor,
      BluecandyIntegration bluecandyIntegration) {
    return new BackgroundImportService(coroutineScopeProvider, deviceConnectionManager, bluetoothAdapter, backgroundBluetoothImportListener, backgroundTargetRangeSyncListener, logbookGlucoseReadingImporter, deviceStore, conditionalGlucometerActionExecutor, bluecandyIntegration);
  }
}
