/*
 * A Dagger factory that builds DawnPenInsulinDataService from eight dependencies. create() stores
 * one Provider per dependency. get() asks each Provider for a value and passes the values to
 * newInstance, which calls the service constructor. Callers that already hold the dependencies can
 * call newInstance directly and skip the providers. The factory's only state is the eight final
 * fields. Every get() call constructs a new service, and whether the dependencies inside it are
 * shared depends on what each Provider returns.
 */
package com.meldalio.android.merge;

import com.meldalio.logbook.common.device.api.DeviceModelIdRalneNexModelMapper;
import com.meldalio.logbook.common.device.api.DeviceModelIdSourceTypeMapper;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.device.api.SourceTypeDeviceModelIdMapper;
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel;
import com.meldalio.logbook.common.merge.DawnDataPointDeduplicationStrategyProvider;
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper;

import com.quanoto.rmf.dawn.Dawn;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DawnPenInsulinDataService_Factory implements Factory<DawnPenInsulinDataService> {
  /**
   * The factory keeps Providers rather than resolved objects, so no dependency is looked up when
   * the factory is created, only when get() runs.
   */
  private final Provider<Dawn> dawnProvider;

  private final Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider;

  private final Provider<DeviceModelIdSourceTypeMapper> deviceModelIdSourceTypeMapperProvider;

  private final Provider<SourceTypeDeviceModelIdMapper> sourceTypeDeviceModelIdMapperProvider;

  private final Provider<DeviceModelIdRalneNexModelMapper> deviceModelIdRalneNexModelMapperProvider;

  private final Provider<HistoryEventToDawnFunnel> historyEventToDawnFunnelProvider;

  private final Provider<SourceTypeConverter> sourceTypeConverterProvider;

  /**
   * The field holds a Provider of a DawnDataPointDeduplicationStrategyProvider. get() therefore
   * hands the strategy-provider object itself to newInstance, where it arrives under the name
   * deduplicationStrategy.
   */
  private final Provider<DawnDataPointDeduplicationStrategyProvider> deduplicationStrategyProvider;

  /**
   * The constructor is private, so create() is the only way to obtain this factory.
   */
  private DawnPenInsulinDataService_Factory(Provider<Dawn> dawnProvider,
      Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider,
      Provider<DeviceModelIdSourceTypeMapper> deviceModelIdSourceTypeMapperProvider,
      Provider<SourceTypeDeviceModelIdMapper> sourceTypeDeviceModelIdMapperProvider,
      Provider<DeviceModelIdRalneNexModelMapper> deviceModelIdRalneNexModelMapperProvider,
      Provider<HistoryEventToDawnFunnel> historyEventToDawnFunnelProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider,
      Provider<DawnDataPointDeduplicationStrategyProvider> deduplicationStrategyProvider) {
    this.dawnProvider = dawnProvider;
    this.airshotOnboardingHelperProvider = airshotOnboardingHelperProvider;
    this.deviceModelIdSourceTypeMapperProvider = deviceModelIdSourceTypeMapperProvider;
    this.sourceTypeDeviceModelIdMapperProvider = sourceTypeDeviceModelIdMapperProvider;
    this.deviceModelIdRalneNexModelMapperProvider = deviceModelIdRalneNexModelMapperProvider;
    this.historyEventToDawnFunnelProvider = historyEventToDawnFunnelProvider;
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
    this.deduplicationStrategyProvider = deduplicationStrategyProvider;
  }

  public static DawnPenInsulinDataService_Factory create(Provider<Dawn> dawnProvider,
      Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider,
      Provider<DeviceModelIdSourceTypeMapper> deviceModelIdSourceTypeMapperProvider,
      Provider<SourceTypeDeviceModelIdMapper> sourceTypeDeviceModelIdMapperProvider,
      Provider<DeviceModelIdRalneNexModelMapper> deviceModelIdRalneNexModelMapperProvider,
      Provider<HistoryEventToDawnFunnel> historyEventToDawnFunnelProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider,
      Provider<DawnDataPointDeduplicationStrategyProvider> deduplicationStrategyProvider) {
    return new DawnPenInsulinDataService_Factory(dawnProvider, airshotOnboardingHelperProvider, deviceModelIdSourceTypeMapperProvider, sourceTypeDeviceModelIdMapperProvider, deviceModelIdRalneNexModelMapperProvider, historyEventToDawnFunnelProvider, sourceTypeConverterProvider, deduplicationStrategyProvider);
  }

  /**
   * The arguments are forwarded to the DawnPenInsulinDataService constructor in exactly this
   * order. All eight parameter types differ, so a swapped argument fails to compile instead of
   * wiring the wrong object.
   */
  public static DawnPenInsulinDataService newInstance(Dawn dawn,
      AirshotOnboardingHelper airshotOnboardingHelper,
      DeviceModelIdSourceTypeMapper deviceModelIdSourceTypeMapper,
      SourceTypeDeviceModelIdMapper sourceTypeDeviceModelIdMapper,
      DeviceModelIdRalneNexModelMapper deviceModelIdRalneNexModelMapper,
      HistoryEventToDawnFunnel historyEventToDawnFunnel, SourceTypeConverter sourceTypeConverter,
      DawnDataPointDeduplicationStrategyProvider deduplicationStrategy) {
    return new DawnPenInsulinDataService(dawn, airshotOnboardingHelper, deviceModelIdSourceTypeMapper, sourceTypeDeviceModelIdMapper, deviceModelIdRalneNexModelMapper, historyEventToDawnFunnel, sourceTypeConverter, deduplicationStrategy);
  }

  @Override
  public DawnPenInsulinDataService get() {
    // Java evaluates arguments left to right, so the providers are queried once each, from
    // dawnProvider to deduplicationStrategyProvider. That order matters only if resolving one
    // dependency has side effects on another.
    return newInstance(dawnProvider.get(), airshotOnboardingHelperProvider.get(), deviceModelIdSourceTypeMapperProvider.get(), sourceTypeDeviceModelIdMapperProvider.get(), deviceModelIdRalneNexModelMapperProvider.get(), historyEventToDawnFunnelProvider.get(), sourceTypeConverterProvider.get(), deduplicationStrategyProvider.get());
  }
}
