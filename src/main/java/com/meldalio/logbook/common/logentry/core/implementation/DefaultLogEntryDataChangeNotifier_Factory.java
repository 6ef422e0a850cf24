/*
 * Dagger factory for DefaultLogEntryDataChangeNotifier, which takes no dependencies, so create
 * hands out one shared factory while each get still builds a new notifier.
 */
package com.meldalio.logbook.common.logentry.core.implementation;

import dagger.internal.Factory;

public final class DefaultLogEntryDataChangeNotifier_Factory implements Factory {
  @Override
  public DefaultLogEntryDataChangeNotifier get() {
    return newInstance();
  }

  public static DefaultLogEntryDataChangeNotifier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultLogEntryDataChangeNotifier newInstance() {
    return new DefaultLogEntryDataChangeNotifier();
  }

  /**
   * INSTANCE is built when this holder class is first initialised, which the JVM does once, on the
   * first read from create.
   */
  public static final class InstanceHolder {
    static final DefaultLogEntryDataChangeNotifier_Factory INSTANCE = new DefaultLogEntryDataChangeNotifier_Factory();

    private InstanceHolder() {
    }
  }
}
