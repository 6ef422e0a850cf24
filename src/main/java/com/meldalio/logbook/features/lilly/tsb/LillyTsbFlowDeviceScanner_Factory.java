/*
 * Builds LillyTsbFlowDeviceScanner objects for Dagger from Providers for the Lilly TSB SDK
 * wrapper, resources and a scheduler provider. create stores the providers, and each get resolves
 * all three and passes them through newInstance to the scanner's constructor, producing a new
 * scanner every time.
 */
package com.meldalio.logbook.features.lilly.tsb;

import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.logbook.features.lilly.tsb.sdk.LillyTsbSdkWrapper;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LillyTsbFlowDeviceScanner_Factory implements Factory<LillyTsbFlowDeviceScanner> {
  private final Provider<LillyTsbSdkWrapper> lillyTsbSdkWrapperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LillyTsbFlowDeviceScanner_Factory(Provider<LillyTsbSdkWrapper> lillyTsbSdkWrapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.lillyTsbSdkWrapperProvider = lillyTsbSdkWrapperProvider;
    this.resourceProvider = resourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LillyTsbFlowDeviceScanner get() {
    // The SDK wrapper is resolved first, then resources, then the scheduler provider, matching the
    // constructor's parameter order.
    return newInstance(lillyTsbSdkWrapperProvider.get(), resourceProvider.get(), schedulerProvider.get());
  }

  public static LillyTsbFlowDeviceScanner_Factory create(
      Provider<LillyTsbSdkWrapper> lillyTsbSdkWrapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new LillyTsbFlowDeviceScanner_Factory(lillyTsbSdkWrapperProvider, resourceProvider, schedulerProvider);
  }

  // Builds a scanner from dependencies the caller has already resolved, bypassing the providers.
  public static LillyTsbFlowDeviceScanner newInstance(
      LillyTsbSdkWrapper lillyTsbSdkWrapper, ResourceProvider resourceProvider,
      SchedulerProvider schedulerProvider) {
    return new LillyTsbFlowDeviceScanner(lillyTsbSdkWrapper, resourceProvider, schedulerProvider);
  }
}
