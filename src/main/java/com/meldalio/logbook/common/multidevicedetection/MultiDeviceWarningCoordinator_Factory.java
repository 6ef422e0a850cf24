package com.meldalio.logbook.common.multidevicedetection;

import com.meldalio.logbook.common.multidevicedetection.usecase.ShouldShowMultiDeviceWarningUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

public final class MultiDeviceWarningCoordinator_Factory implements d_2 {
  /**
   * This field shares its name with the ResourceProvider parameter of newInstance, but it holds
   * the g_2 that yields that value.
   */
  private final g_2 resourceProvider;

  private final g_2 shouldShowMultiDeviceWarningProvider;

  private MultiDeviceWarningCoordinator_Factory(g_2 resourceProvider,
      g_2 shouldShowMultiDeviceWarningProvider) {
    this.resourceProvider = resourceProvider;
    this.shouldShowMultiDeviceWarningProvider = shouldShowMultiDeviceWarningProvider;
  }

  public static MultiDeviceWarningCoordinator_Factory create(
      g_2 resourceProvider,
      g_2 shouldShowMultiDeviceWarningProvider) {
    return new MultiDeviceWarningCoordinator_Factory(resourceProvider, shouldShowMultiDeviceWarningProvider);
  }

  /**
   * Parameter order must match the MultiDeviceWarningCoordinator constructor: resources first,
   * then the use case.
   */
  public static MultiDeviceWarningCoordinator newInstance(ResourceProvider resourceProvider,
      ShouldShowMultiDeviceWarningUseCase shouldShowMultiDeviceWarningUseCase) {
    return new MultiDeviceWarningCoordinator(resourceProvider, shouldShowMultiDeviceWarningUseCase);
  }

  @Override
  public MultiDeviceWarningCoordinator get() {
    // Builds a new coordinator on each call. Either cast throws ClassCastException if its g_2
    // yields another type.
    return newInstance((ResourceProvider) resourceProvider.get(), (ShouldShowMultiDeviceWarningUseCase) shouldShowMultiDeviceWarningProvider.get());
  }
}
