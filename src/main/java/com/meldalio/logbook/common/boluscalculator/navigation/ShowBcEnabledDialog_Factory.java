package com.meldalio.logbook.common.boluscalculator.navigation;

import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Builds a ShowBcEnabledDialog from three g_2 values. Each get() returns a new dialog object.
 */
public final class ShowBcEnabledDialog_Factory implements d_2 {
  private final g_2 bolusMergeConfigurationProvider;

  private final g_2 timeFormatterProvider;

  /**
   * This field holds the g_2 that yields the ResourceProvider, not a ResourceProvider itself.
   */
  private final g_2 resourceProvider;

  private ShowBcEnabledDialog_Factory(
      g_2 bolusMergeConfigurationProvider,
      g_2 timeFormatterProvider,
      g_2 resourceProvider) {
    this.bolusMergeConfigurationProvider = bolusMergeConfigurationProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ShowBcEnabledDialog get() {
    return newInstance((BolusMergeConfiguration) bolusMergeConfigurationProvider.get(), (TimeFormatter) timeFormatterProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  /**
   * All three parameters are g_2. The order must be merge configuration, time formatter, then
   * resources, or get() fails at the cast.
   */
  public static ShowBcEnabledDialog_Factory create(
      g_2 bolusMergeConfigurationProvider,
      g_2 timeFormatterProvider,
      g_2 resourceProvider) {
    return new ShowBcEnabledDialog_Factory(bolusMergeConfigurationProvider, timeFormatterProvider, resourceProvider);
  }

  public static ShowBcEnabledDialog newInstance(BolusMergeConfiguration bolusMergeConfiguration,
      TimeFormatter timeFormatter, ResourceProvider resourceProvider) {
    return new ShowBcEnabledDialog(bolusMergeConfiguration, timeFormatter, resourceProvider);
  }
}
