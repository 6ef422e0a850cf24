package com.meldalio.logbook.feature.testsection.ondeviceai;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.feature.camera.CameraArgs;
import com.meldalio.logbook.feature.camera.CameraCoordinator;

import zt.d_2;
import zt.g_2;

public final class OnDeviceAiCoordinator_Factory implements d_2 {
  private final g_2 cameraProvider;

  private OnDeviceAiCoordinator_Factory(
      g_2 cameraProvider) {
    this.cameraProvider = cameraProvider;
  }

  /**
   * The cast to the raw CoordinatorDestination is unchecked. A destination with other type
   * arguments passes here and fails only where it is used.
   */
  @Override
  public OnDeviceAiCoordinator get() {
    return newInstance((CoordinatorDestination) cameraProvider.get());
  }

  public static OnDeviceAiCoordinator_Factory create(
      g_2 cameraProvider) {
    return new OnDeviceAiCoordinator_Factory(cameraProvider);
  }

  public static OnDeviceAiCoordinator newInstance(
      CoordinatorDestination<CameraCoordinator, CameraArgs> camera) {
    return new OnDeviceAiCoordinator(camera);
  }
}
