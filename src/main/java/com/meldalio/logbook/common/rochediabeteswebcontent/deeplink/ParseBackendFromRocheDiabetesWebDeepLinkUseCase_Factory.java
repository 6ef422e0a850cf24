package com.meldalio.logbook.common.rochediabeteswebcontent.deeplink;

import dagger.internal.Factory;

public final class ParseBackendFromRocheDiabetesWebDeepLinkUseCase_Factory implements Factory<ParseBackendFromRocheDiabetesWebDeepLinkUseCase> {
  @Override
  public ParseBackendFromRocheDiabetesWebDeepLinkUseCase get() {
    return newInstance();
  }

  public static ParseBackendFromRocheDiabetesWebDeepLinkUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParseBackendFromRocheDiabetesWebDeepLinkUseCase newInstance() {
    return new ParseBackendFromRocheDiabetesWebDeepLinkUseCase();
  }

  /**
   * The holder class loads on the first create(), so every caller shares one factory. get() still
   * builds a new use case each time.
   */
  private static final class InstanceHolder {
    private static final ParseBackendFromRocheDiabetesWebDeepLinkUseCase_Factory INSTANCE = new ParseBackendFromRocheDiabetesWebDeepLinkUseCase_Factory();
  }
}
