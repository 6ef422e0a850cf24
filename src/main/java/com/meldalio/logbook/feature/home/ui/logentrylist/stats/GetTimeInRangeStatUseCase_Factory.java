/*
 * Builds GetTimeInRangeStatUseCase objects for Dagger. The four Provider fields are captured at
 * construction. Each get() call resolves every one of them and forwards the values through
 * newInstance to the use case constructor. Nothing is cached between calls, so each get() returns
 * a new use case.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.stats;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cFormatter;
import com.meldalio.logbook.common.timeinrange.DailyTimeInRangeProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTimeInRangeStatUseCase_Factory implements Factory<GetTimeInRangeStatUseCase> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<DailyTimeInRangeProvider> dailyTimeInRangeProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<HbA1cFormatter> hbA1cFormatterProvider;

  /**
   * The constructor only stores the providers, and stores them unchecked. Passing null here is
   * accepted, and the error surfaces only on the first get() call.
   */
  public GetTimeInRangeStatUseCase_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DailyTimeInRangeProvider> dailyTimeInRangeProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<HbA1cFormatter> hbA1cFormatterProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.dailyTimeInRangeProvider = dailyTimeInRangeProvider;
    this.resourceProvider = resourceProvider;
    this.hbA1cFormatterProvider = hbA1cFormatterProvider;
  }

  @Override
  public GetTimeInRangeStatUseCase get() {
    // The four get() calls run left to right before construction. If any provider throws, the
    // exception propagates and the remaining providers are not queried.
    return newInstance(enabledFeatureProvider.get(), dailyTimeInRangeProvider.get(), resourceProvider.get(), hbA1cFormatterProvider.get());
  }

  public static GetTimeInRangeStatUseCase_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DailyTimeInRangeProvider> dailyTimeInRangeProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<HbA1cFormatter> hbA1cFormatterProvider) {
    // Equivalent to calling the constructor. A fresh factory is returned on every call.
    return new GetTimeInRangeStatUseCase_Factory(enabledFeatureProvider, dailyTimeInRangeProvider, resourceProvider, hbA1cFormatterProvider);
  }

  public static GetTimeInRangeStatUseCase newInstance(EnabledFeatureProvider enabledFeatureProvider,
      DailyTimeInRangeProvider dailyTimeInRangeProvider, ResourceProvider resourceProvider,
      HbA1cFormatter hbA1cFormatter) {
    // The arguments go straight to the GetTimeInRangeStatUseCase constructor in this order. Keep
    // it in step with that constructor's parameter list.
    return new GetTimeInRangeStatUseCase(enabledFeatureProvider, dailyTimeInRangeProvider, resourceProvider, hbA1cFormatter);
  }
}
