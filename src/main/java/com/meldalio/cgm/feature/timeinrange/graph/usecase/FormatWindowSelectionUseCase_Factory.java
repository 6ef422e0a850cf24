package com.meldalio.cgm.feature.timeinrange.graph.usecase;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.DateRangeFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new FormatWindowSelectionUseCase. The date range formatter is fetched before
 * the resource provider, and both are passed in the constructor's order: dateRangeFormatter, then
 * resourceProvider.
 */
public final class FormatWindowSelectionUseCase_Factory implements d_2 {
  private final g_2 dateRangeFormatterProvider;

  private final g_2 resourceProvider;

  private FormatWindowSelectionUseCase_Factory(
      g_2 dateRangeFormatterProvider,
      g_2 resourceProvider) {
    this.dateRangeFormatterProvider = dateRangeFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FormatWindowSelectionUseCase get() {
    return newInstance((DateRangeFormatter) dateRangeFormatterProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  public static FormatWindowSelectionUseCase_Factory create(
      g_2 dateRangeFormatterProvider,
      g_2 resourceProvider) {
    return new FormatWindowSelectionUseCase_Factory(dateRangeFormatterProvider, resourceProvider);
  }

  public static FormatWindowSelectionUseCase newInstance(DateRangeFormatter dateRangeFormatter,
      ResourceProvider resourceProvider) {
    return new FormatWindowSelectionUseCase(dateRangeFormatter, resourceProvider);
  }
}
