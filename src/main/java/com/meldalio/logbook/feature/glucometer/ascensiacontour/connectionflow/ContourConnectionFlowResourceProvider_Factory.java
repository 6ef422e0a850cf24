/*
 * Assembles a ContourConnectionFlowResourceProvider for Dagger from eight collaborators: a
 * resource lookup, user preferences, a user profile store, a connection strategy resolver, a
 * device name resolver, a Bluetooth device remover, an error resource id provider and a
 * ContourNextOneFactory. The factory keeps a Provider for each, and get() resolves them in
 * declaration order before passing the values through newInstance to the constructor.
 * ContourConnectionFlow_Factory takes a Provider of this same type in its resourceProvider field.
 */
package com.meldalio.logbook.feature.glucometer.ascensiacontour.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneFactory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContourConnectionFlowResourceProvider_Factory implements Factory<ContourConnectionFlowResourceProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

  private final Provider<DefaultDeviceNameResolver> deviceNameResolverProvider;

  /**
   * Links the resources to the meter-specific factory; when this binding comes from
   * ContourNextOneFactory_Factory, each get() here yields a new ContourNextOneFactory built around
   * the current time provider.
   */
  private final Provider<ContourNextOneFactory> contourNextOneFactoryProvider;

  private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;

  private final Provider<ErrorResourceIdProvider> errorResourceIdProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  /**
   * Only assigns fields; no Provider is called here, so building this factory never creates any of
   * the dependencies.
   */
  private ContourConnectionFlowResourceProvider_Factory(Provider<ResourceProvider> resourceProvider,
                                                        Provider<UserPreferences> userPreferencesProvider,
                                                        Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
                                                        Provider<DefaultDeviceNameResolver> deviceNameResolverProvider,
                                                        Provider<ContourNextOneFactory> contourNextOneFactoryProvider,
                                                        Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
                                                        Provider<ErrorResourceIdProvider> errorResourceIdProvider,
                                                        Provider<UserProfileStore> userProfileStoreProvider) {
    this.resourceProvider = resourceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.contourNextOneFactoryProvider = contourNextOneFactoryProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
    this.errorResourceIdProvider = errorResourceIdProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public ContourConnectionFlowResourceProvider get() {
    // Calls all eight Providers once, in parameter order, and builds one new resource provider per
    // get(); an exception from any Provider stops the sequence and nothing is constructed.
    return newInstance(resourceProvider.get(), userPreferencesProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), contourNextOneFactoryProvider.get(), bluetoothDeviceRemoverProvider.get(), errorResourceIdProvider.get(), userProfileStoreProvider.get());
  }

  /**
   * Static entry for callers that hold Providers; it forwards all eight to the private constructor
   * unchanged.
   */
  public static ContourConnectionFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DefaultDeviceNameResolver> deviceNameResolverProvider,
      Provider<ContourNextOneFactory> contourNextOneFactoryProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new ContourConnectionFlowResourceProvider_Factory(resourceProvider, userPreferencesProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, contourNextOneFactoryProvider, bluetoothDeviceRemoverProvider, errorResourceIdProvider, userProfileStoreProvider);
  }

  /**
   * Builds the resource provider straight from resolved values without any Provider; each
   * parameter has a distinct type, so a misplaced argument does not compile.
   */
  public static ContourConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider,
                                                                  UserPreferences userPreferences,
                                                                  DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
                                                                  DefaultDeviceNameResolver deviceNameResolver,
                                                                  ContourNextOneFactory contourNextOneFactory,
                                                                  DefaultBluetoothDeviceRemover bluetoothDeviceRemover,
                                                                  ErrorResourceIdProvider errorResourceIdProvider,
                                                                  UserProfileStore userProfileStore) {
    // Argument order must match the ContourConnectionFlowResourceProvider constructor exactly; the
    // parameters here drop the Provider suffix that the matching fields carry.
    return new ContourConnectionFlowResourceProvider(resourceProvider, userPreferences, deviceConnectionStrategyResolver, deviceNameResolver, contourNextOneFactory, bluetoothDeviceRemover, errorResourceIdProvider, userProfileStore);
  }
}
