/*
 * Builds a KeyHolder by passing a Context, DeviceGroupProvider, AsymmetricKeyProvider, RSACipher
 * and FileUtils to RpcModule.Companion.providesKeyHolder. The five dependencies are held as
 * providers and read in that order on every get(). The static method then makes the companion call
 * and rejects a null result. These are the same inputs the KeyRequestor factory also takes, apart
 * from its Base64Wrapper, KeyHolder and IoCoroutineScope.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider;
import com.meldalio.logbook.common.crypto.RSACipher;
import com.meldalio.logbook.common.io.android.FileUtils;
import com.meldalio.logbook.common.rpc.api.key.DeviceGroupProvider;
import com.meldalio.logbook.common.rpc.api.key.KeyHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RpcModule_Companion_ProvidesKeyHolderFactory implements Factory<KeyHolder> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceGroupProvider> deviceGroupProvider;

  private final Provider<AsymmetricKeyProvider> asymmetricKeyProvider;

  // Supplies the RSACipher passed as the fourth argument.
  private final Provider<RSACipher> rsaCipherProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public RpcModule_Companion_ProvidesKeyHolderFactory(Provider<Context> contextProvider,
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
    // No instance is kept: each call reads all five providers and calls the companion again.
    return providesKeyHolder(contextProvider.get(), deviceGroupProvider.get(), asymmetricKeyProvider.get(), rsaCipherProvider.get(), fileUtilsProvider.get());
  }

  // The five parameter types are all distinct, so a reordered call to create fails to compile.
  public static RpcModule_Companion_ProvidesKeyHolderFactory create(
      Provider<Context> contextProvider, Provider<DeviceGroupProvider> deviceGroupProvider,
      Provider<AsymmetricKeyProvider> asymmetricKeyProvider, Provider<RSACipher> rsaCipherProvider,
      Provider<FileUtils> fileUtilsProvider) {
    return new RpcModule_Companion_ProvidesKeyHolderFactory(contextProvider, deviceGroupProvider, asymmetricKeyProvider, rsaCipherProvider, fileUtilsProvider);
  }

  public static KeyHolder providesKeyHolder(Context context, DeviceGroupProvider deviceGroupProvider,
      AsymmetricKeyProvider asymmetricKeyProvider, RSACipher rsaCipher, FileUtils fileUtils) {
    // A null KeyHolder from the companion makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RpcModule.Companion.providesKeyHolder(context, deviceGroupProvider, asymmetricKeyProvider, rsaCipher, fileUtils));
  }
}
