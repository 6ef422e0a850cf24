package com.meldalio.logbook.common.boluscalculator.navigation;

import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ShowBcEnabledDialog from three Provider values. Each get() returns a new dialog object.
 */
public final class ShowBcEnabledDialog_Factory implements Factory {
  private final Provider bolusMergeConfigurationProvider;

  private final Provider timeFormatterProvider;

  /**
   * This field holds the Provider that yields the ResourceProvider, not a ResourceProvider itself.
   */
  private final Provider resourceProvider;

  private ShowBcEnabledDialog_Factory(
      Provider bolusMergeConfigurationProvider,
      Provider timeFormatterProvider,
      Provider resourceProvider) {
    this.bolusMergeConfigurationProvider = bolusMergeConfigurationProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ShowBcEnabledDialog get() {
    return newInstance((BolusMergeConfiguration) bolusMergeConfigurationProvider.get(), (TimeFormatter) timeFormatterProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  /**
   * All three parameters are Provider. The order must be merge configuration, time formatter, then
   * resources, or get() fails at the cast.
   */
  public static ShowBcEnabledDialog_Factory create(
      Provider bolusMergeConfigurationProvider,
      Provider timeFormatterProvider,
      Provider resourceProvider) {
    return new ShowBcEnabledDialog_Factory(bolusMergeConfigurationProvider, timeFormatterProvider, resourceProvider);
  }

  public static ShowBcEnabledDialog newInstance(BolusMergeConfiguration bolusMergeConfiguration,
      TimeFormatter timeFormatter, ResourceProvider resourceProvider) {
    return new ShowBcEnabledDialog(bolusMergeConfiguration, timeFormatter, resourceProvider);
  }
}
