/*
 * Builds GuideConnectionFlowResourceProvider objects for dependency injection by holding one
 * javax.inject Provider per constructor argument and resolving them only when an instance is asked
 * for. The injector calls create once with the eight providers, then calls get each time it needs
 * a resource provider. get pulls a value from every provider and hands them all to newInstance,
 * which is the single place that calls the constructor. Callers outside the injector, such as
 * tests, can call newInstance directly with ready objects and skip the providers entirely.
 */
package com.meldalio.logbook.features.accuchek.guide;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.glucometer.usecase.GlucometerOrderUseCase;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideFactory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the eight final providers set in the constructor, so one factory can serve
 * any number of get calls.
 */
public final class GuideConnectionFlowResourceProvider_Factory implements Factory<GuideConnectionFlowResourceProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

  private final Provider<DeviceNameResolver> deviceNameResolverProvider;

  private final Provider<AccuChekGuideFactory> accuChekGuideFactoryProvider;

  private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;

  private final Provider<ErrorResourceIdProvider> errorResourceIdProvider;

  private final Provider<GlucometerOrderUseCase> glucometerOrderUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get runs;
   * the factory can therefore be wired before its dependencies exist.
   */
  public GuideConnectionFlowResourceProvider_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<AccuChekGuideFactory> accuChekGuideFactoryProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider,
      Provider<GlucometerOrderUseCase> glucometerOrderUseCaseProvider) {
    this.resourceProvider = resourceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.accuChekGuideFactoryProvider = accuChekGuideFactoryProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
    this.errorResourceIdProvider = errorResourceIdProvider;
    this.glucometerOrderUseCaseProvider = glucometerOrderUseCaseProvider;
  }

  @Override
  public GuideConnectionFlowResourceProvider get() {
    // Every provider is queried on every call, in constructor order. Whether the same object comes
    // back each time depends on how that dependency is bound, so two results of get may or may not
    // share collaborators such as UserPreferences.
    return newInstance(resourceProvider.get(), userPreferencesProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), accuChekGuideFactoryProvider.get(), bluetoothDeviceRemoverProvider.get(), errorResourceIdProvider.get(), glucometerOrderUseCaseProvider.get());
  }

  /**
   * Static wiring entry point; it only forwards to the constructor and adds no caching or checks
   * of its own.
   */
  public static GuideConnectionFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<AccuChekGuideFactory> accuChekGuideFactoryProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider,
      Provider<GlucometerOrderUseCase> glucometerOrderUseCaseProvider) {
    return new GuideConnectionFlowResourceProvider_Factory(resourceProvider, userPreferencesProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, accuChekGuideFactoryProvider, bluetoothDeviceRemoverProvider, errorResourceIdProvider, glucometerOrderUseCaseProvider);
  }

  /**
   * Arguments go to the constructor by position, so their order must match
   * GuideConnectionFlowResourceProvider's constructor. All eight parameter types differ, so a
   * reordering there shows up as a compile error here rather than as a silent swap.
   */
  public static GuideConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider,
      UserPreferences userPreferences,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DeviceNameResolver deviceNameResolver, AccuChekGuideFactory accuChekGuideFactory,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover,
      ErrorResourceIdProvider errorResourceIdProvider,
      GlucometerOrderUseCase glucometerOrderUseCase) {
    return new GuideConnectionFlowResourceProvider(resourceProvider, userPreferences, deviceConnectionStrategyResolver, deviceNameResolver, accuChekGuideFactory, bluetoothDeviceRemover, errorResourceIdProvider, glucometerOrderUseCase);
  }
}
