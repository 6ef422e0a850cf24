/*
 * Builds DeviceSyncFeatureImpl instances for dependency injection from eight providers, all held
 * as raw Dagger Provider references. create stores the providers. Each get() call asks every
 * provider for a value, casts it to the matching constructor parameter type and hands the values
 * to newInstance, which calls the constructor with them in the same order. The factory keeps no
 * instance of its own, so every get() builds a new DeviceSyncFeatureImpl. Whether the dependencies
 * inside two such instances are shared depends on what each provider returns.
 */
package com.meldalio.logbook.feature.sync.device;

import android.content.Context;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.bluecandy.init.BluecandyIntegration;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.feature.sync.device.observer.BluecandyBleDeviceConnectionBindings;
import com.meldalio.logbook.feature.sync.device.observer.BluecandyGattConnectionObserver;
import com.meldalio.logbook.feature.sync.device.observer.HistorySyncDeviceObserver;
import com.meldalio.logbook.feature.sync.device.service.BleDevicePermanentForegroundServiceController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceSyncFeatureImpl_Factory implements Factory {
  /**
   * Providers are stored untyped, so a provider bound to the wrong type shows up only when get()
   * casts its value, as a ClassCastException.
   */
  private final Provider contextProvider;

  private final Provider historySyncDeviceObserverProvider;

  private final Provider bluecandyIntegrationProvider;

  private final Provider bluecandyGattConnectionObserverProvider;

  private final Provider bluecandyBleDeviceConnectionBindingsProvider;

  private final Provider appActivationObserverProvider;

  private final Provider bleDevicePermanentForegroundServiceControllerProvider;

  private final Provider userCoroutineScopeProvider;

  /**
   * Private, so instances come only through create; the arguments are stored without null checks,
   * so a null provider fails only at the first get().
   */
  private DeviceSyncFeatureImpl_Factory(Provider contextProvider,
      Provider historySyncDeviceObserverProvider,
      Provider bluecandyIntegrationProvider,
      Provider bluecandyGattConnectionObserverProvider,
      Provider bluecandyBleDeviceConnectionBindingsProvider,
      Provider appActivationObserverProvider,
      Provider bleDevicePermanentForegroundServiceControllerProvider,
      Provider userCoroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.historySyncDeviceObserverProvider = historySyncDeviceObserverProvider;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
    this.bluecandyGattConnectionObserverProvider = bluecandyGattConnectionObserverProvider;
    this.bluecandyBleDeviceConnectionBindingsProvider = bluecandyBleDeviceConnectionBindingsProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.bleDevicePermanentForegroundServiceControllerProvider = bleDevicePermanentForegroundServiceControllerProvider;
    this.userCoroutineScopeProvider = userCoroutineScopeProvider;
  }

  @Override
  public DeviceSyncFeatureImpl get() {
    // Queries the providers in constructor order, context first and user coroutine scope last; all
    // eight are asked again on every call, so any provider that creates objects yields fresh ones
    // for each feature instance.
    return newInstance((Context) contextProvider.get(), (HistorySyncDeviceObserver) historySyncDeviceObserverProvider.get(), (BluecandyIntegration) bluecandyIntegrationProvider.get(), (BluecandyGattConnectionObserver) bluecandyGattConnectionObserverProvider.get(), (BluecandyBleDeviceConnectionBindings) bluecandyBleDeviceConnectionBindingsProvider.get(), (AppActivationObserver) appActivationObserverProvider.get(), (BleDevicePermanentForegroundServiceController) bleDevicePermanentForegroundServiceControllerProvider.get(), (UserCoroutineScope) userCoroutineScopeProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and newInstance; because all share
   * the raw Provider type, swapping two arguments still compiles and only fails as a
   * ClassCastException inside get().
   */
  public static DeviceSyncFeatureImpl_Factory create(Provider contextProvider,
      Provider historySyncDeviceObserverProvider,
      Provider bluecandyIntegrationProvider,
      Provider bluecandyGattConnectionObserverProvider,
      Provider bluecandyBleDeviceConnectionBindingsProvider,
      Provider appActivationObserverProvider,
      Provider bleDevicePermanentForegroundServiceControllerProvider,
      Provider userCoroutineScopeProvider) {
    return new DeviceSyncFeatureImpl_Factory(contextProvider, historySyncDeviceObserverProvider, bluecandyIntegrationProvider, bluecandyGattConnectionObserverProvider, bluecandyBleDeviceConnectionBindingsProvider, appActivationObserverProvider, bleDevicePermanentForegroundServiceControllerProvider, userCoroutineScopeProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the feature without providers; it
   * passes them straight to the constructor and adds no checks of its own.
   */
  public static DeviceSyncFeatureImpl newInstance(Context context,
      HistorySyncDeviceObserver historySyncDeviceObserver,
      BluecandyIntegration bluecandyIntegration,
      BluecandyGattConnectionObserver bluecandyGattConnectionObserver,
      BluecandyBleDeviceConnectionBindings bluecandyBleDeviceConnectionBindings,
      AppActivationObserver appActivationObserver,
      BleDevicePermanentForegroundServiceController bleDevicePermanentForegroundServiceController,
      UserCoroutineScope userCoroutineScope) {
    return new DeviceSyncFeatureImpl(context, historySyncDeviceObserver, bluecandyIntegration, bluecandyGattConnectionObserver, bluecandyBleDeviceConnectionBindings, appActivationObserver, bleDevicePermanentForegroundServiceController, userCoroutineScope);
  }
}
