package com.meldalio.logbook.feature.device.nfc;

import android.content.Context;

import com.meldalio.logbook.common.device.nfc.IsNfcEnabledUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new DefaultNfcStateChangedProvider on every get(). The Context and IsNfcEnabledUseCase
 * are read again from their holders each time.
 */
public final class DefaultNfcStateChangedProvider_Factory implements d_2<DefaultNfcStateChangedProvider> {
  private final g_2<Context> contextProvider;

  private final g_2<IsNfcEnabledUseCase> isNfcEnabledUseCaseProvider;

  private DefaultNfcStateChangedProvider_Factory(g_2<Context> contextProvider,
      g_2<IsNfcEnabledUseCase> isNfcEnabledUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.isNfcEnabledUseCaseProvider = isNfcEnabledUseCaseProvider;
  }

  @Override
  public DefaultNfcStateChangedProvider get() {
    return newInstance(contextProvider.get(), isNfcEnabledUseCaseProvider.get());
  }

  public static DefaultNfcStateChangedProvider_Factory create(g_2<Context> contextProvider,
      g_2<IsNfcEnabledUseCase> isNfcEnabledUseCaseProvider) {
    return new DefaultNfcStateChangedProvider_Factory(contextProvider, isNfcEnabledUseCaseProvider);
  }

  /**
   * Bypasses the holders for callers that already have both values. Argument order matches the
   * constructor.
   */
  public static DefaultNfcStateChangedProvider newInstance(Context context,
      IsNfcEnabledUseCase isNfcEnabledUseCase) {
    return new DefaultNfcStateChangedProvider(context, isNfcEnabledUseCase);
  }
}
