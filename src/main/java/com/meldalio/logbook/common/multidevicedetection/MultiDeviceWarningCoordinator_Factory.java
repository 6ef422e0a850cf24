package com.meldalio.logbook.common.multidevicedetection;

import com.meldalio.logbook.common.multidevicedetection.usecase.ShouldShowMultiDeviceWarningUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiDeviceWarningCoordinator_Factory implements Factory {
  /**
   * This field shares its name with the ResourceProvider parameter of newInstance, but it holds
   * the Provider that yields that value.
   */
  private final Provider resourceProvider;

  private final Provider shouldShowMultiDeviceWarningProvider;

  private MultiDeviceWarningCoordinator_Factory(Provider resourceProvider,
      Provider shouldShowMultiDeviceWarningProvider) {
    this.resourceProvider = resourceProvider;
    this.shouldShowMultiDeviceWarningProvider = shouldShowMultiDeviceWarningProvider;
  }

  public static MultiDeviceWarningCoordinator_Factory create(
      Provider resourceProvider,
      Provider shouldShowMultiDeviceWarningProvider) {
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
    // Builds a new coordinator on each call. Either cast throws ClassCastException if its Provider
    // yields another type.
    return newInstance((ResourceProvider) resourceProvider.get(), (ShouldShowMultiDeviceWarningUseCase) shouldShowMultiDeviceWarningProvider.get());
  }
}
