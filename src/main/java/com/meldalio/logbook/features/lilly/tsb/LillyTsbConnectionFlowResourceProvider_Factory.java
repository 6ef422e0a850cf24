/*
 * Builds LillyTsbConnectionFlowResourceProvider objects for Dagger from six Providers: resources,
 * connection strategy resolver, device name resolver, time formatter, link formatter and Bluetooth
 * device remover. create stores the providers, and each get resolves all six in that fixed order
 * and passes them to newInstance. newInstance forwards them unchanged to the constructor. Nothing
 * is cached, so each get builds a new object.
 */
package com.meldalio.logbook.features.lilly.tsb;

import com.meldalio.logbook.common.connectionflow.shared.SyncTimeFormatter;
import com.meldalio.logbook.common.connectionflow.shared.device.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.api.DeviceNameResolver;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.resources.tools.LinkFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LillyTsbConnectionFlowResourceProvider_Factory implements Factory<LillyTsbConnectionFlowResourceProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

  private final Provider<DeviceNameResolver> deviceNameResolverProvider;

  // This field holds a SyncTimeFormatter and supplies the fourth constructor argument, which the
  // constructor receives as dataImportTimeFormatter.
  private final Provider<SyncTimeFormatter> dataImportTimeFormatterProvider;

  private final Provider<LinkFormatter> linkFormatterProvider;

  // Typed as the concrete DefaultBluetoothDeviceRemover, so whatever binding the graph supplies
  // must provide that class and not some other type.
  private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;

  public LillyTsbConnectionFlowResourceProvider_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<SyncTimeFormatter> dataImportTimeFormatterProvider,
      Provider<LinkFormatter> linkFormatterProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider) {
    this.resourceProvider = resourceProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.dataImportTimeFormatterProvider = dataImportTimeFormatterProvider;
    this.linkFormatterProvider = linkFormatterProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
  }

  @Override
  public LillyTsbConnectionFlowResourceProvider get() {
    // Each of the six providers is asked once per call, left to right. Two get calls therefore ask
    // each provider twice, and the providers' scoping decides whether the values are shared.
    return newInstance(resourceProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), dataImportTimeFormatterProvider.get(), linkFormatterProvider.get(), bluetoothDeviceRemoverProvider.get());
  }

  public static LillyTsbConnectionFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<SyncTimeFormatter> dataImportTimeFormatterProvider,
      Provider<LinkFormatter> linkFormatterProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider) {
    return new LillyTsbConnectionFlowResourceProvider_Factory(resourceProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, dataImportTimeFormatterProvider, linkFormatterProvider, bluetoothDeviceRemoverProvider);
  }

  // Static path for callers that already hold the six dependencies. The parameter order must match
  // get and the constructor, because several of these types are unrelated and cannot be caught by
  // overload resolution if mixed up only in this method's callers.
  public static LillyTsbConnectionFlowResourceProvider newInstance(
      ResourceProvider resourceProvider,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DeviceNameResolver deviceNameResolver, SyncTimeFormatter dataImportTimeFormatter,
      LinkFormatter linkFormatter, DefaultBluetoothDeviceRemover bluetoothDeviceRemover) {
    return new LillyTsbConnectionFlowResourceProvider(resourceProvider, deviceConnectionStrategyResolver, deviceNameResolver, dataImportTimeFormatter, linkFormatter, bluetoothDeviceRemover);
  }
}
