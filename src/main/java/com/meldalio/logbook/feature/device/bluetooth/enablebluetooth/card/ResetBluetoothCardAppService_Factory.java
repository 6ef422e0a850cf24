/*
 * Supplies ResetBluetoothCardAppService instances to Dagger, wiring a Bluetooth state-change
 * publisher and a restore-card use case into its constructor. get resolves both providers on every
 * call and delegates to newInstance, so each request constructs a new service. create wraps the
 * two providers in a factory without asking them for values.
 */
package com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card;

import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.card.RestoreCardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetBluetoothCardAppService_Factory implements Factory<ResetBluetoothCardAppService> {
  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  private final Provider<RestoreCardUseCase> restoreCardUseCaseProvider;

  /**
   * Keeps both providers unresolved; neither is asked for a value until get runs.
   */
  public ResetBluetoothCardAppService_Factory(
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<RestoreCardUseCase> restoreCardUseCaseProvider) {
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.restoreCardUseCaseProvider = restoreCardUseCaseProvider;
  }

  @Override
  public ResetBluetoothCardAppService get() {
    return newInstance(bluetoothStateChangedPublisherProvider.get(), restoreCardUseCaseProvider.get());
  }

  public static ResetBluetoothCardAppService_Factory create(
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<RestoreCardUseCase> restoreCardUseCaseProvider) {
    return new ResetBluetoothCardAppService_Factory(bluetoothStateChangedPublisherProvider, restoreCardUseCaseProvider);
  }

  /**
   * Serves callers that already hold both dependencies. The publisher comes first and the restore
   * use case second, as the service constructor expects.
   */
  public static ResetBluetoothCardAppService newInstance(
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      RestoreCardUseCase restoreCardUseCase) {
    return new ResetBluetoothCardAppService(bluetoothStateChangedPublisher, restoreCardUseCase);
  }
}
