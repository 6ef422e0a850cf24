/*
 * Supplies the Destination for ProArgs from the ProModule companion. The companion takes no
 * inputs, so one shared factory instance serves every create() call.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.pro.ProArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProModule_Companion_ProvidesProDestinationFactory implements Factory {
  @Override
  public Destination<ProArgs> get() {
    return providesProDestination();
  }

  public static ProModule_Companion_ProvidesProDestinationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Destination<ProArgs> providesProDestination() {
    Destination<ProArgs> destination = ProModule.Companion.providesProDestination();
    Preconditions.checkNotNull(destination);
    return destination;
  }

  /**
   * The holder class is initialized only when INSTANCE is first read in create(), so the single
   * factory is built lazily. The JVM initializes it once, even under concurrent first calls.
   */
  public static final class InstanceHolder {
    static final ProModule_Companion_ProvidesProDestinationFactory INSTANCE = new ProModule_Companion_ProvidesProDestinationFactory();

    private InstanceHolder() {}
  }
}
