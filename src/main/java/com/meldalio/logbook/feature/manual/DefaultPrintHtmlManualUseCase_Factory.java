/*
 * Creates DefaultPrintHtmlManualUseCase instances, which need no dependencies. create returns one
 * shared factory held in InstanceHolder, while get and newInstance build a new use case on every
 * call.
 */
package com.meldalio.logbook.feature.manual;

import dagger.internal.Factory;

public final class DefaultPrintHtmlManualUseCase_Factory implements Factory<DefaultPrintHtmlManualUseCase> {
  @Override
  public DefaultPrintHtmlManualUseCase get() {
    return newInstance();
  }

  public static DefaultPrintHtmlManualUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPrintHtmlManualUseCase newInstance() {
    return new DefaultPrintHtmlManualUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, through Java's class initialisation.
     */
    private static final DefaultPrintHtmlManualUseCase_Factory INSTANCE = new DefaultPrintHtmlManualUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
