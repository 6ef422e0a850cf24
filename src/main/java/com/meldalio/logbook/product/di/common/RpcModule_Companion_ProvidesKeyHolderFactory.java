/*
 * Produces a KeyHolder by handing a context, a device group provider, an asymmetric key provider,
 * an RSA cipher and file utilities to RpcModule.Companion.providesKeyHolder. The providers are
 * captured by create and read one after another only when get() runs. The static method then
 * rejects a null result with an exception. It takes the same five input types as the key challenge
 * signer factory, but none of the Base64 wrapper or coroutine scope that the KeyRequestor needs.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider;
import com.meldalio.logbook.common.crypto.RSACipher;
import com.meldalio.logbook.common.io.android.FileUtils;
import com.meldalio.logbook.common.rpc.api.key.DeviceGroupProvider;
import com.meldalio.logbook.common.rpc.api.key.KeyHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class RpcModule_Companion_ProvidesKeyHolderFactory implements Factory<KeyHolder> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceGroupProvider> deviceGroupProvider;

  private final Provider<AsymmetricKeyProvider> asymmetricKeyProvider;

  private final Provider<RSACipher> rsaCipherProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private RpcModule_Companion_ProvidesKeyHolderFactory(Provider<Context> contextProvider,
      Provider<DeviceGroupProvider> deviceGroupProvider,
      Provider<AsymmetricKeyProvider> asymmetricKeyProvider, Provider<RSACipher> rsaCipherProvider,
      Provider<FileUtils> fileUtilsProvider) {
    this.contextProvider = contextProvider;
    this.deviceGroupProvider = deviceGroupProvider;
    this.asymmetricKeyProvider = asymmetricKeyProvider;
    this.rsaCipherProvider = rsaCipherProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public KeyHolder get() {
    // No instance is kept here, so two get() calls invoke the module method twice. Whether they
    // yield the same KeyHolder depends on the module and the providers.
    return providesKeyHolder(contextProvider.get(), deviceGroupProvider.get(), asymmetricKeyProvider.get(), rsaCipherProvider.get(), fileUtilsProvider.get());
  }

  public static RpcModule_Companion_ProvidesKeyHolderFactory create(
      Provider<Context> contextProvider, Provider<DeviceGroupProvider> deviceGroupProvider,
      Provider<AsymmetricKeyProvider> asymmetricKeyProvider, Provider<RSACipher> rsaCipherProvider,
      Provider<FileUtils> fileUtilsProvider) {
    return new RpcModule_Companion_ProvidesKeyHolderFactory(contextProvider, deviceGroupProvider, asymmetricKeyProvider, rsaCipherProvider, fileUtilsProvider);
  }

  public static KeyHolder providesKeyHolder(Context context, DeviceGroupProvider deviceGroupProvider,
      AsymmetricKeyProvider asymmetricKeyProvider, RSACipher rsaCipher, FileUtils fileUtils) {
    KeyHolder keyHolder = RpcModule.Companion.providesKeyHolder(context, deviceGroupProvider, asymmetricKeyProvider, rsaCipher, fileUtils);
    // checks the provided value for null
    Preconditions.checkNotNullFromProvides(keyHolder);
    return keyHolder;
  }
}
