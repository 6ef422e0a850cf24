/*
 * Produces LogbookCgmGroundControlEnabledProvider objects from a stored CgmControlUsage provider:
 * create keeps the provider, get asks it for a value on each call, and newInstance wraps that
 * value in a new enabled-provider object.
 */
package com.meldalio.logbook.integration.cgm;

import com.meldalio.logbook.common.cgm.api.CgmControlUsage;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogbookCgmGroundControlEnabledProvider_Factory implements Factory<LogbookCgmGroundControlEnabledProvider> {
  private final Provider<CgmControlUsage> cgmControlUsageProvider;

  private LogbookCgmGroundControlEnabledProvider_Factory(
      Provider<CgmControlUsage> cgmControlUsageProvider) {
    this.cgmControlUsageProvider = cgmControlUsageProvider;
  }

  @Override
  public LogbookCgmGroundControlEnabledProvider get() {
    return newInstance(cgmControlUsageProvider.get());
  }

  // create takes the provider itself rather than a value, so no CgmControlUsage is requested until
  // get is first called.
  public static LogbookCgmGroundControlEnabledProvider_Factory create(
      Provider<CgmControlUsage> cgmControlUsageProvider) {
    return new LogbookCgmGroundControlEnabledProvider_Factory(cgmControlUsageProvider);
  }

  public static LogbookCgmGroundControlEnabledProvider newInstance(
      CgmControlUsage cgmControlUsage) {
    // Each call returns a separate object; nothing here caches or reuses an earlier result.
    return new LogbookCgmGroundControlEnabledProvider(cgmControlUsage);
  }
}
