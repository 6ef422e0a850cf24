/*
 * Builds an EnableBluetoothAction from a BluetoothModule plus two upstream providers, one for the
 * API version and one for the activity result handler. Each get call resolves both providers, in
 * that order, then hands the results to the static providesEnableBluetoothAction, which calls the
 * module and rejects a null result.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.bluetooth;

import com.meldalio.pumpcontrol.common.appobserver.ActivityResultHandler;
import com.meldalio.pumpcontrol.common.appobserver.ApiVersionProvider;
import com.meldalio.pumpcontrol.feature.bolus.delivery.EnableBluetoothAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothModule_ProvidesEnableBluetoothActionFactory implements Factory {
  private final BluetoothModule module;

  // Raw Provider, so its element type is not checked until get casts it; a provider of the wrong
  // type fails there with ClassCastException.
  private final Provider apiVersionProvider;

  private final Provider activityResultHandlerProvider;

  private BluetoothModule_ProvidesEnableBluetoothActionFactory(BluetoothModule module,
      Provider apiVersionProvider,
      Provider activityResultHandlerProvider) {
    this.module = module;
    this.apiVersionProvider = apiVersionProvider;
    this.activityResultHandlerProvider = activityResultHandlerProvider;
  }

  @Override
  public EnableBluetoothAction get() {
    return providesEnableBluetoothAction(module, (ApiVersionProvider) apiVersionProvider.get(),
        (ActivityResultHandler) activityResultHandlerProvider.get());
  }

  public static BluetoothModule_ProvidesEnableBluetoothActionFactory create(BluetoothModule module,
      Provider apiVersionProvider,
      Provider activityResultHandlerProvider) {
    return new BluetoothModule_ProvidesEnableBluetoothActionFactory(module, apiVersionProvider, activityResultHandlerProvider);
  }

  // Static form for callers that already hold both dependencies; a null action throws
  // NullPointerException from Preconditions.
  public static EnableBluetoothAction providesEnableBluetoothAction(BluetoothModule instance,
      ApiVersionProvider apiVersionProvider, ActivityResultHandler activityResultHandler) {
    EnableBluetoothAction action = instance.providesEnableBluetoothAction(apiVersionProvider, activityResultHandler);
    Preconditions.checkNotNullFromProvides(action);
    return action;
  }
}
