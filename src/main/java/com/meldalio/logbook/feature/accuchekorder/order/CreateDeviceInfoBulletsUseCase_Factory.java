/*
 * Lets Dagger build CreateDeviceInfoBulletsUseCase from two dependencies, the country-info use
 * case and a ResourceProvider. create only wraps the two providers. get resolves both and calls
 * newInstance, which hands them to the constructor in that order. Because the constructor is
 * private, create is the only way to obtain a factory.
 */
package com.meldalio.logbook.feature.accuchekorder.order;

import com.meldalio.logbook.feature.accuchekorder.GetUserCountryInfoUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateDeviceInfoBulletsUseCase_Factory implements Factory<CreateDeviceInfoBulletsUseCase> {
  private final Provider<GetUserCountryInfoUseCase> getUserCountryInfoProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private CreateDeviceInfoBulletsUseCase_Factory(
      Provider<GetUserCountryInfoUseCase> getUserCountryInfoProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.getUserCountryInfoProvider = getUserCountryInfoProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CreateDeviceInfoBulletsUseCase get() {
    // Both providers are resolved at every call, country info first, and nothing is cached, so
    // each call yields a new use case.
    return newInstance(getUserCountryInfoProvider.get(), resourceProvider.get());
  }

  public static CreateDeviceInfoBulletsUseCase_Factory create(
      Provider<GetUserCountryInfoUseCase> getUserCountryInfoProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CreateDeviceInfoBulletsUseCase_Factory(getUserCountryInfoProvider, resourceProvider);
  }

  // Usable directly with dependencies already in hand, bypassing the providers; it adds no checks
  // before calling the constructor.
  public static CreateDeviceInfoBulletsUseCase newInstance(GetUserCountryInfoUseCase getUserCountryInfo,
      ResourceProvider resourceProvider) {
    return new CreateDeviceInfoBulletsUseCase(getUserCountryInfo, resourceProvider);
  }
}
