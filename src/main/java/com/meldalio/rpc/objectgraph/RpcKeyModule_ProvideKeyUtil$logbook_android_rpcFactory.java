/*
 * Yields a KeyUtil by resolving five collaborators from their providers: a DeviceGroupProvider,
 * KeyHolder, KeyRequestor, PublicKeyStorage and DeviceConfigDownloadService. It hands them to the
 * RpcKeyModule method that builds the KeyUtil. The factory keeps only the providers and the
 * module, so every KeyUtil request looks up all five dependencies again before the module is
 * called.
 */
package com.meldalio.rpc.objectgraph;

import com.meldalio.rpc.api.key.DeviceConfigDownloadService;
import com.meldalio.rpc.api.key.DeviceGroupProvider;
import com.meldalio.rpc.api.key.KeyHolder;
import com.meldalio.rpc.api.key.KeyRequestor;
import com.meldalio.rpc.api.key.KeyUtil;
import com.meldalio.rpc.api.key.PublicKeyStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RpcKeyModule_ProvideKeyUtil$logbook_android_rpcFactory implements Factory<KeyUtil> {
  private final RpcKeyModule module;

  // Each field holds a provider, not an instance, so the dependency is only produced when get()
  // asks for it.
  private final Provider<DeviceGroupProvider> deviceGroupProvider;

  private final Provider<KeyHolder> keyHolderProvider;

  private final Provider<KeyRequestor> keyRequestorProvider;

  private final Provider<PublicKeyStorage> publicKeyStorageServiceProvider;

  private final Provider<DeviceConfigDownloadService> deviceConfigDownloadServiceProvider;

  public RpcKeyModule_ProvideKeyUtil$logbook_android_rpcFactory(RpcKeyModule module,
      Provider<DeviceGroupProvider> deviceGroupProvider, Provider<KeyHolder> keyHolderProvider,
      Provider<KeyRequestor> keyRequestorProvider,
      Provider<PublicKeyStorage> publicKeyStorageServiceProvider,
      Provider<DeviceConfigDownloadService> deviceConfigDownloadServiceProvider) {
    this.module = module;
    this.deviceGroupProvider = deviceGroupProvider;
    this.keyHolderProvider = keyHolderProvider;
    this.keyRequestorProvider = keyRequestorProvider;
    this.publicKeyStorageServiceProvider = publicKeyStorageServiceProvider;
    this.deviceConfigDownloadServiceProvider = deviceConfigDownloadServiceProvider;
  }

  @Override
  public KeyUtil get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order. If
    // any of them throws, the module method is never reached.
    return provideKeyUtil$logbook_android_rpc(module, deviceGroupProvider.get(), keyHolderProvider.get(), keyRequestorProvider.get(), publicKeyStorageServiceProvider.get(), deviceConfigDownloadServiceProvider.get());
  }

  // Static entry point for wiring code; it only stores the providers and calls none of them.
  public static RpcKeyModule_ProvideKeyUtil$logbook_android_rpcFactory create(RpcKeyModule module,
      Provider<DeviceGroupProvider> deviceGroupProvider, Provider<KeyHolder> keyHolderProvider,
      Provider<KeyRequestor> keyRequestorProvider,
      Provider<PublicKeyStorage> publicKeyStorageServiceProvider,
      Provider<DeviceConfigDownloadService> deviceConfigDownloadServiceProvider) {
    return new RpcKeyModule_ProvideKeyUtil$logbook_android_rpcFactory(module, deviceGroupProvider, keyHolderProvider, keyRequestorProvider, publicKeyStorageServiceProvider, deviceConfigDownloadServiceProvider);
  }

  public static KeyUtil provideKeyUtil$logbook_android_rpc(RpcKeyModule instance,
      DeviceGroupProvider deviceGroupProvider, KeyHolder keyHolder, KeyRequestor keyRequestor,
      PublicKeyStorage publicKeyStorageService,
      DeviceConfigDownloadService deviceConfigDownloadService) {
    // The null check turns a null KeyUtil from the module into an immediate NullPointerException
    // at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyUtil$logbook_android_rpc(deviceGroupProvider, keyHolder, keyRequestor, publicKeyStorageService, deviceConfigDownloadService));
  }
}
