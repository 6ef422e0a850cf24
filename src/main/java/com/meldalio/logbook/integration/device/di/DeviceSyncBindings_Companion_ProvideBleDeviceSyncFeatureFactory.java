/*
 * Supplies DeviceSyncFeatureImpl by passing eight dependencies to
 * DeviceSyncBindings.Companion.provideBleDeviceSyncFeature. These are an Android Context, a
 * history sync device observer, the Bluecandy integration, a Bluecandy GATT connection observer,
 * Bluecandy BLE device connection bindings, the app activation observer, the BLE permanent
 * foreground service controller and an I/O coroutine scope. get() resolves each provider on every
 * call, so the foreground service controller arrives through its own binding, a type the sibling
 * controller factory in this package produces. The companion function's result is null-checked
 * before it is returned.
 */
package com.meldalio.logbook.integration.device.di;

import android.content.Context;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.bluecandy.init.BluecandyIntegration;
import com.meldalio.logbook.feature.sync.device.DeviceSyncFeatureImpl;
import com.meldalio.logbook.feature.sync.device.observer.BluecandyBleDeviceConnectionBindings;
import com.meldalio.logbook.feature.sync.device.observer.BluecandyGattConnectionObserver;
import com.meldalio.logbook.feature.sync.device.observer.HistorySyncDeviceObserver;
import com.meldalio.logbook.feature.sync.device.service.BleDevicePermanentForegroundServiceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSyncBindings_Companion_ProvideBleDeviceSyncFeatureFactory implements Factory<DeviceSyncFeatureImpl> {
  /**
   * Provider of an Android Context; which Context is handed over is decided by its binding, not
   * here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HistorySyncDeviceObserver> historySyncDeviceObserverProvider;

  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  private final Provider<BluecandyGattConnectionObserver> bluecandyGattConnectionObserverProvider;

  /**
   * The field name drops the Ble part of its type; it supplies
   * BluecandyBleDeviceConnectionBindings, passed as the bluecandyDeviceConnectionBindings
   * argument.
   */
  private final Provider<BluecandyBleDeviceConnectionBindings> bluecandyDeviceConnectionBindingsProvider;

  private final Provider<AppActivationObserver> appActivationObserverProvider;

  /**
   * Supplies the controller from a separate binding; calling get() on it may construct the
   * controller and its own dependencies, depending on how that binding is scoped.
   */
  private final Provider<BleDevicePermanentForegroundServiceController> bleDevicePermanentForegroundServiceControllerProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public DeviceSyncBindings_Companion_ProvideBleDeviceSyncFeatureFactory(
      Provider<Context> contextProvider,
      Provider<HistorySyncDeviceObserver> historySyncDeviceObserverProvider,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider,
      Provider<BluecandyGattConnectionObserver> bluecandyGattConnectionObserverProvider,
      Provider<BluecandyBleDeviceConnectionBindings> bluecandyDeviceConnectionBindingsProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<BleDevicePermanentForegroundServiceController> bleDevicePermanentForegroundServiceControllerProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.historySyncDeviceObserverProvider = historySyncDeviceObserverProvider;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
    this.bluecandyGattConnectionObserverProvider = bluecandyGattConnectionObserverProvider;
    this.bluecandyDeviceConnectionBindingsProvider = bluecandyDeviceConnectionBindingsProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.bleDevicePermanentForegroundServiceControllerProvider = bleDevicePermanentForegroundServiceControllerProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public DeviceSyncFeatureImpl get() {
    // Resolves the eight providers left to right in field order; the Context is requested first
    // and the coroutine scope last, and an exception from any provider stops the rest from being
    // asked.
    return provideBleDeviceSyncFeature(contextProvider.get(), historySyncDeviceObserverProvider.get(), bluecandyIntegrationProvider.get(), bluecandyGattConnectionObserverProvider.get(), bluecandyDeviceConnectionBindingsProvider.get(), appActivationObserverProvider.get(), bleDevicePermanentForegroundServiceControllerProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static DeviceSyncBindings_Companion_ProvideBleDeviceSyncFeatureFactory create(
      Provider<Context> contextProvider,
      Provider<HistorySyncDeviceObserver> historySyncDeviceObserverProvider,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider,
      Provider<BluecandyGattConnectionObserver> bluecandyGattConnectionObserverProvider,
      Provider<BluecandyBleDeviceConnectionBindings> bluecandyDeviceConnectionBindingsProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<BleDevicePermanentForegroundServiceController> bleDevicePermanentForegroundServiceControllerProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new DeviceSyncBindings_Companion_ProvideBleDeviceSyncFeatureFactory(contextProvider, historySyncDeviceObserverProvider, bluecandyIntegrationProvider, bluecandyGattConnectionObserverProvider, bluecandyDeviceConnectionBindingsProvider, appActivationObserverProvider, bleDevicePermanentForegroundServiceControllerProvider, ioCoroutineScopeProvider);
  }

  /**
   * Static counterpart of get() for callers that already hold all eight dependencies; the declared
   * result type is DeviceSyncFeatureImpl, so consumers of this binding depend on that type
   * directly.
   */
  public static DeviceSyncFeatureImpl provideBleDeviceSyncFeature(Context context,
      HistorySyncDeviceObserver historySyncDeviceObserver,
      BluecandyIntegration bluecandyIntegration,
      BluecandyGattConnectionObserver bluecandyGattConnectionObserver,
      BluecandyBleDeviceConnectionBindings bluecandyDeviceConnectionBindings,
      AppActivationObserver appActivationObserver,
      BleDevicePermanentForegroundServiceController bleDevicePermanentForegroundServiceController,
      IoCoroutineScope ioCoroutineScope) {
    // A null from the companion function is turned into a NullPointerException, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(DeviceSyncBindings.Companion.provideBleDeviceSyncFeature(context, historySyncDeviceObserver, bluecandyIntegration, bluecandyGattConnectionObserver, bluecandyDeviceConnectionBindings, appActivationObserver, bleDevicePermanentForegroundServiceController, ioCoroutineScope));
  }
}
