/*
 * Supplies GuideConnectionFlowResourceProvider objects built from eight dependencies, one of them
 * the AccuChekGuideFactory that AccuChekGuideFactory_Factory builds, so that factory's output
 * feeds this one. create() stores one Provider per dependency without calling any. Each get()
 * pulls a value from every Provider, casts it to the constructor's parameter type and passes the
 * results to newInstance(), which calls the constructor. GuideConnectionFlow_Factory in turn takes
 * a GuideConnectionFlowResourceProvider as its last dependency.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguide.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.glucometer.ordering.GlucometerOrderUseCase;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideFactory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GuideConnectionFlowResourceProvider_Factory implements
    Factory {
  /**
   * Supplies the general ResourceProvider; in GuideConnectionFlow_Factory a field with the same
   * name supplies a GuideConnectionFlowResourceProvider instead.
   */
  private final Provider resourceProvider;

  private final Provider userPreferencesProvider;

  private final Provider deviceConnectionStrategyResolverProvider;

  /**
   * The cast in get() targets the concrete DefaultDeviceNameResolver class, so this Provider must
   * yield that class or a subclass.
   */
  private final Provider deviceNameResolverProvider;

  private final Provider accuChekGuideFactoryProvider;

  /**
   * As with the name resolver, the cast requires the concrete DefaultBluetoothDeviceRemover class,
   * not just some remover.
   */
  private final Provider bluetoothDeviceRemoverProvider;

  /**
   * Despite the name, this is a Provider that supplies an ErrorResourceIdProvider object.
   */
  private final Provider errorResourceIdProvider;

  private final Provider glucometerOrderUseCaseProvider;

  private GuideConnectionFlowResourceProvider_Factory(
    Provider resourceProvider,
    Provider userPreferencesProvider,
    Provider deviceConnectionStrategyResolverProvider,
    Provider deviceNameResolverProvider,
    Provider accuChekGuideFactoryProvider,
    Provider bluetoothDeviceRemoverProvider,
    Provider errorResourceIdProvider,
    Provider glucometerOrderUseCaseProvider) {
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
    // Each call looks up all eight Providers in constructor order and builds a new resource
    // provider; a Provider yielding the wrong type makes its cast throw ClassCastException.
    // Whether the AccuChekGuideFactory or other dependencies are shared across calls depends on
    // what each Provider returns.
    return newInstance((ResourceProvider) resourceProvider.get(), (UserPreferences) userPreferencesProvider.get(), (DeviceConnectionStrategyResolver) deviceConnectionStrategyResolverProvider.get(), (DefaultDeviceNameResolver) deviceNameResolverProvider.get(), (AccuChekGuideFactory) accuChekGuideFactoryProvider.get(), (DefaultBluetoothDeviceRemover) bluetoothDeviceRemoverProvider.get(), (ErrorResourceIdProvider) errorResourceIdProvider.get(), (GlucometerOrderUseCase) glucometerOrderUseCaseProvider.get());
  }

  public static GuideConnectionFlowResourceProvider_Factory create(
      Provider resourceProvider,
      Provider userPreferencesProvider,
      Provider deviceConnectionStrategyResolverProvider,
      Provider deviceNameResolverProvider,
      Provider accuChekGuideFactoryProvider,
      Provider bluetoothDeviceRemoverProvider,
      Provider errorResourceIdProvider,
      Provider glucometerOrderUseCaseProvider) {
    // No dependency is resolved here; a Provider that cannot supply its value fails only once
    // get() runs.
    return new GuideConnectionFlowResourceProvider_Factory(resourceProvider, userPreferencesProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, accuChekGuideFactoryProvider, bluetoothDeviceRemoverProvider, errorResourceIdProvider, glucometerOrderUseCaseProvider);
  }

  public static GuideConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider,
      UserPreferences userPreferences,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DefaultDeviceNameResolver deviceNameResolver, AccuChekGuideFactory accuChekGuideFactory,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover,
      ErrorResourceIdProvider errorResourceIdProvider,
      GlucometerOrderUseCase glucometerOrderUseCase) {
    // Each parameter has a distinct type, so passing arguments to the constructor in the wrong
    // order would not compile.
    return new GuideConnectionFlowResourceProvider(resourceProvider, userPreferences, deviceConnectionStrategyResolver, deviceNameResolver, accuChekGuideFactory, bluetoothDeviceRemover, errorResourceIdProvider, glucometerOrderUseCase);
  }
}
