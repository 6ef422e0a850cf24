package com.meldalio.logbook.feature.manual;

import android.content.Context;

import session.config.InstanceFactory;
import session.config.InstanceProvider;

/**
 * Each get() builds a new DeeplinkUsecase with a Context freshly taken from the provider. This
 * factory caches nothing.
 */
public final class DeeplinkUsecase_Factory implements InstanceFactory<DeeplinkUsecase> {
  private final InstanceProvider<Context> contextProvider;

  private DeeplinkUsecase_Factory(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeeplinkUsecase get() {
    return newInstance(contextProvider.get());
  }

  public static DeeplinkUsecase_Factory create(InstanceProvider<Context> contextProvider) {
    return new DeeplinkUsecase_Factory(contextProvider);
  }

  public static DeeplinkUsecase newInstance(Context context) {
    return new DeeplinkUsecase(context);
  }
}
