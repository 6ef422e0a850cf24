/*
 * Builds a KeyRequestor by handing eight dependencies to
 * RpcModule.Companion.providesDownloadKeyRequestor: a Context, DeviceGroupProvider,
 * AsymmetricKeyProvider, RSACipher, Base64Wrapper, KeyHolder, FileUtils and IoCoroutineScope. Each
 * dependency is held as a provider and read only when get() runs. get() reads all eight in
 * declaration order and forwards them to the static method, which calls the companion and throws
 * on a null result.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider;
import com.meldalio.logbook.common.crypto.RSACipher;
import com.meldalio.logbook.common.crypto.android.Base64Wrapper;
import com.meldalio.logbook.common.io.android.FileUtils;
import com.meldalio.logbook.common.rpc.api.key.DeviceGroupProvider;
import com.meldalio.logbook.common.rpc.api.key.KeyHolder;
import com.meldalio.logbook.common.rpc.api.key.KeyRequestor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RpcModule_Companion_ProvidesDownloadKeyRequestorFactory implements Factory<KeyRequestor> {
  private final Provider<Context> contextProvider;

  // Supplies the DeviceGroupProvider; the field itself is a javax Provider that wraps that type.
  private final Provider<DeviceGroupProvider> deviceGroupProvider;

  private final Provider<AsymmetricKeyProvider> asymmetricKeyProvider;

  private final Provider<RSACipher> rsaCipherProvider;

  // Supplies the Base64Wrapper passed as the fifth argument, named base64 in the static method.
  private final Provider<Base64Wrapper> base64Provider;

  // The requestor takes a KeyHolder among its inputs, so every get() here also runs this
  // provider's get().
  private final Provider<KeyHolder> keyHolderProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  // Supplies the IoCoroutineScope handed to the companion as its last argument.
  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public RpcModule_Companion_ProvidesDownloadKeyRequestorFactory(Provider<Context> contextProvider,
      Provider<DeviceGroupProvider> deviceGroupProvider,
      Provider<AsymmetricKeyProvider> asymmetricKeyProvider, Provider<RSACipher> rsaCipherProvider,
      Provider<Base64Wrapper> base64Provider, Provider<KeyHolder> keyHolderProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.deviceGroupProvider = deviceGroupProvider;
    this.asymmetricKeyProvider = asymmetricKeyProvider;
    this.rsaCipherProvider = rsaCipherProvider;
    this.base64Provider = base64Provider;
    this.keyHolderProvider = keyHolderProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public KeyRequestor get() {
    // One call means eight provider lookups and one companion call, and calling get() twice
    // doubles both; nothing is kept between calls.
    return providesDownloadKeyRequestor(contextProvider.get(), deviceGroupProvider.get(), asymmetricKeyProvider.get(), rsaCipherProvider.get(), base64Provider.get(), keyHolderProvider.get(), fileUtilsProvider.get(), ioCoroutineScopeProvider.get());
  }

  // The eight parameter types all differ, so passing providers in the wrong order fails to compile
  // rather than mixing up dependencies.
  public static RpcModule_Companion_ProvidesDownloadKeyRequestorFactory create(
      Provider<Context> contextProvider, Provider<DeviceGroupProvider> deviceGroupProvider,
      Provider<AsymmetricKeyProvider> asymmetricKeyProvider, Provider<RSACipher> rsaCipherProvider,
      Provider<Base64Wrapper> base64Provider, Provider<KeyHolder> keyHolderProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new RpcModule_Companion_ProvidesDownloadKeyRequestorFactory(contextProvider, deviceGroupProvider, asymmetricKeyProvider, rsaCipherProvider, base64Provider, keyHolderProvider, fileUtilsProvider, ioCoroutineScopeProvider);
  }

  public static KeyRequestor providesDownloadKeyRequestor(Context context,
      DeviceGroupProvider deviceGroupProvider, AsymmetricKeyProvider asymmetricKeyProvider,
      RSACipher rsaCipher, Base64Wrapper base64, KeyHolder keyHolder, FileUtils fileUtils,
      IoCoroutineScope ioCoroutineScope) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(RpcModule.Companion.providesDownloadKeyRequestor(context, deviceGroupProvider, asymmetricKeyProvider, rsaCipher, base64, keyHolder, fileUtils, ioCoroutineScope));
  }
}
