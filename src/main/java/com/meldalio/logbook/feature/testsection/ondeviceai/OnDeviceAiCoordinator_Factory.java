/*
 * Creates an OnDeviceAiCoordinator for Dagger, giving it the camera coordinator destination taken
 * from a single provider; create stores the provider and get builds a new coordinator on each
 * call.
 */
package com.meldalio.logbook.feature.testsection.ondeviceai;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.feature.camera.CameraArgs;
import com.meldalio.logbook.feature.camera.CameraCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnDeviceAiCoordinator_Factory implements Factory {
  private final Provider cameraProvider;

  private OnDeviceAiCoordinator_Factory(
      Provider cameraProvider) {
    this.cameraProvider = cameraProvider;
  }

  @Override
  public OnDeviceAiCoordinator get() {
    // The raw CoordinatorDestination cast is not checked against its CameraCoordinator and
    // CameraArgs type arguments at runtime.
    return newInstance((CoordinatorDestination) cameraProvider.get());
  }

  public static OnDeviceAiCoordinator_Factory create(
      Provider cameraProvider) {
    return new OnDeviceAiCoordinator_Factory(cameraProvider);
  }

  public static OnDeviceAiCoordinator newInstance(
      CoordinatorDestination<CameraCoordinator, CameraArgs> camera) {
    return new OnDeviceAiCoordinator(camera);
  }
}
