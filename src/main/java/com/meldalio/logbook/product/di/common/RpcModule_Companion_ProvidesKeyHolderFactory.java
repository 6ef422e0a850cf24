package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider;
import com.meldalio.logbook.common.crypto.RSACipher;
import com.meldalio.logbook.common.io.android.FileUtils;
import com.meldalio.logbook.common.rpc.api.key.DeviceGroupProvider;
import com.meldalio.logbook.common.rpc.api.key.KeyHolder;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Factory for KeyHolder. It needs the same five dependency types as the key challenge signer
 * factory. Whether both end up with the same instances depends only on the providers passed to
 * create().
 */
public final class RpcModule_Companion_ProvidesKeyHolderFactory implements d_2<KeyHolder> {
  private final g_2<Context> contextProvider;

  private final g_2<DeviceGroupProvider> deviceGroupProvider;

  private final g_2<AsymmetricKeyProvider> asymmetricKeyProvider;

  private final g_2<RSACipher> rsaCipherProvider;

  private final g_2<FileUtils> fileUtilsProvider;

  private RpcModule_Companion_ProvidesKeyHolderFactory(g_2<Context> contextProvider,
      g_2<DeviceGroupProvider> deviceGroupProvider,
      g_2<AsymmetricKeyProvider> asymmetricKeyProvider, g_2<RSACipher> rsaCipherProvider,
      g_2<FileUtils> fileUtilsProvider) {
    this.contextProvider = contextProvider;
    this.deviceGroupProvider = deviceGroupProvider;
    this.asymmetricKeyProvider = asymmetricKeyProvider;
    this.rsaCipherProvider = rsaCipherProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public KeyHolder get() {
    // Each get() resolves all five providers in parameter order and calls the module again. Any
    // reuse of a KeyHolder has to come from the module or the providers.
    return providesKeyHolder(contextProvider.get(), deviceGroupProvider.get(), asymmetricKeyProvider.get(), rsaCipherProvider.get(), fileUtilsProvider.get());
  }

  public static RpcModule_Companion_ProvidesKeyHolderFactory create(
      g_2<Context> contextProvider, g_2<DeviceGroupProvider> deviceGroupProvider,
      g_2<AsymmetricKeyProvider> asymmetricKeyProvider, g_2<RSACipher> rsaCipherProvider,
      g_2<FileUtils> fileUtilsProvider) {
    return new RpcModule_Companion_ProvidesKeyHolderFactory(contextProvider, deviceGroupProvider, asymmetricKeyProvider, rsaCipherProvider, fileUtilsProvider);
  }

  public static KeyHolder providesKeyHolder(Context context, DeviceGroupProvider deviceGroupProvider,
      AsymmetricKeyProvider asymmetricKeyProvider, RSACipher rsaCipher, FileUtils fileUtils) {
    KeyHolder keyHolder = RpcModule.Companion.providesKeyHolder(context, deviceGroupProvider, asymmetricKeyProvider, rsaCipher, fileUtils);
    // checks the provided value for null
    b_2.j(keyHolder);
    return keyHolder;
  }
}
