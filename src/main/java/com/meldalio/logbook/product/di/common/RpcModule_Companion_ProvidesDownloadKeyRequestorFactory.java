package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider;
import com.meldalio.logbook.common.crypto.RSACipher;
import com.meldalio.logbook.common.crypto.android.Base64Wrapper;
import com.meldalio.logbook.common.io.android.FileUtils;
import com.meldalio.logbook.common.rpc.api.key.DeviceGroupProvider;
import com.meldalio.logbook.common.rpc.api.key.KeyHolder;
import com.meldalio.logbook.common.rpc.api.key.KeyRequestor;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Factory for the download KeyRequestor. It holds eight providers and resolves all of them on each
 * get(), so every call pulls values from each provider and runs the module method again.
 */
public final class RpcModule_Companion_ProvidesDownloadKeyRequestorFactory implements d_2<KeyRequestor> {
  private final g_2<Context> contextProvider;

  private final g_2<DeviceGroupProvider> deviceGroupProvider;

  private final g_2<AsymmetricKeyProvider> asymmetricKeyProvider;

  private final g_2<RSACipher> rsaCipherProvider;

  private final g_2<Base64Wrapper> base64Provider;

  private final g_2<KeyHolder> keyHolderProvider;

  private final g_2<FileUtils> fileUtilsProvider;

  private final g_2<IoCoroutineScope> ioCoroutineScopeProvider;

  private RpcModule_Companion_ProvidesDownloadKeyRequestorFactory(
      g_2<Context> contextProvider, g_2<DeviceGroupProvider> deviceGroupProvider,
      g_2<AsymmetricKeyProvider> asymmetricKeyProvider, g_2<RSACipher> rsaCipherProvider,
      g_2<Base64Wrapper> base64Provider, g_2<KeyHolder> keyHolderProvider,
      g_2<FileUtils> fileUtilsProvider, g_2<IoCoroutineScope> ioCoroutineScopeProvider) {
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
    // Java evaluates arguments left to right, so the providers are queried in parameter order. If
    // one throws, the later ones are never reached and no KeyRequestor is built.
    return providesDownloadKeyRequestor(contextProvider.get(), deviceGroupProvider.get(), asymmetricKeyProvider.get(), rsaCipherProvider.get(), base64Provider.get(), keyHolderProvider.get(), fileUtilsProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static RpcModule_Companion_ProvidesDownloadKeyRequestorFactory create(
      g_2<Context> contextProvider, g_2<DeviceGroupProvider> deviceGroupProvider,
      g_2<AsymmetricKeyProvider> asymmetricKeyProvider, g_2<RSACipher> rsaCipherProvider,
      g_2<Base64Wrapper> base64Provider, g_2<KeyHolder> keyHolderProvider,
      g_2<FileUtils> fileUtilsProvider, g_2<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new RpcModule_Companion_ProvidesDownloadKeyRequestorFactory(contextProvider, deviceGroupProvider, asymmetricKeyProvider, rsaCipherProvider, base64Provider, keyHolderProvider, fileUtilsProvider, ioCoroutineScopeProvider);
  }

  /**
   * The parameter order must match RpcModule.Companion.providesDownloadKeyRequestor. All eight
   * types differ here, so a mismatch fails to compile instead of silently swapping values.
   */
  public static KeyRequestor providesDownloadKeyRequestor(Context context,
      DeviceGroupProvider deviceGroupProvider, AsymmetricKeyProvider asymmetricKeyProvider,
      RSACipher rsaCipher, Base64Wrapper base64, KeyHolder keyHolder, FileUtils fileUtils,
      IoCoroutineScope ioCoroutineScope) {
    KeyRequestor keyRequestor = RpcModule.Companion.providesDownloadKeyRequestor(context, deviceGroupProvider, asymmetricKeyProvider, rsaCipher, base64, keyHolder, fileUtils, ioCoroutineScope);
    // checks the provided value for null
    b_2.j(keyRequestor);
    return keyRequestor;
  }
}
