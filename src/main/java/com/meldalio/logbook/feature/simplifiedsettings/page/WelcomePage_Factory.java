/*
 * Supplies WelcomePage instances with no dependencies: create hands back one shared factory held
 * in a lazily initialized holder class, while get builds a new WelcomePage on every call.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page;

import dagger.internal.Factory;

public final class WelcomePage_Factory implements Factory<WelcomePage> {
  @Override
  public WelcomePage get() {
    return newInstance();
  }

  public static WelcomePage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WelcomePage newInstance() {
    return new WelcomePage();
  }

  public static final class InstanceHolder {
    static final WelcomePage_Factory INSTANCE = new WelcomePage_Factory();

    private InstanceHolder() {}
  }
}
