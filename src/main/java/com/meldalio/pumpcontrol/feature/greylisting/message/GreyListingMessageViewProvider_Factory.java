/*
 * Supplies GreyListingMessageViewProvider objects, which need no dependencies; create() hands out
 * one shared factory, and each get() still builds a new provider.
 */
package com.meldalio.pumpcontrol.feature.greylisting.message;

import dagger.internal.Factory;

public final class GreyListingMessageViewProvider_Factory implements Factory {
  @Override
  public GreyListingMessageViewProvider get() {
    return newInstance();
  }

  public static GreyListingMessageViewProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GreyListingMessageViewProvider newInstance() {
    return new GreyListingMessageViewProvider();
  }

  /**
   * The JVM creates INSTANCE when this holder class is first initialized, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    static final GreyListingMessageViewProvider_Factory INSTANCE = new GreyListingMessageViewProvider_Factory();

    private InstanceHolder() {}
  }
}
