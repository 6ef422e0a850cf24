/*
 * Builds FormatWindowSelectionUseCase for Dagger from two providers, a DateRangeFormatter and a
 * ResourceProvider, both resolved on each get.
 */
package com.meldalio.cgm.feature.timeinrange.graph.usecase;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.DateRangeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatWindowSelectionUseCase_Factory implements Factory {
  /**
   * Resolved first in get, before the resource provider, matching the constructor's parameter
   * order.
   */
  private final Provider dateRangeFormatterProvider;

  private final Provider resourceProvider;

  private FormatWindowSelectionUseCase_Factory(
      Provider dateRangeFormatterProvider,
      Provider resourceProvider) {
    this.dateRangeFormatterProvider = dateRangeFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FormatWindowSelectionUseCase get() {
    return newInstance((DateRangeFormatter) dateRangeFormatterProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  /**
   * Provider order matters: the first argument must supply the DateRangeFormatter and the second
   * the ResourceProvider, since both are raw Provider and only the casts in get tell them apart.
   */
  public static FormatWindowSelectionUseCase_Factory create(
      Provider dateRangeFormatterProvider,
      Provider resourceProvider) {
    return new FormatWindowSelectionUseCase_Factory(dateRangeFormatterProvider, resourceProvider);
  }

  public static FormatWindowSelectionUseCase newInstance(DateRangeFormatter dateRangeFormatter,
      ResourceProvider resourceProvider) {
    return new FormatWindowSelectionUseCase(dateRangeFormatter, resourceProvider);
  }
}
