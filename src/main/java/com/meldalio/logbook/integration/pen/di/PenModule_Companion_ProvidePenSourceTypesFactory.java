/*
 * Supplies pen source types to the dependency graph through one shared, stateless factory that
 * forwards to the companion provider method.
 */
package com.meldalio.logbook.integration.pen.di;

import com.meldalio.logbook.common.pen.api.PenSourceTypes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PenModule_Companion_ProvidePenSourceTypesFactory implements Factory<PenSourceTypes> {
  @Override
  public PenSourceTypes get() {
    return providePenSourceTypes();
  }

  public static PenModule_Companion_ProvidePenSourceTypesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PenSourceTypes providePenSourceTypes() {
    // Throws NullPointerException if the companion method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(PenModule.Companion.providePenSourceTypes());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first touched by create, and then returned by every
     * create call.
     */
    private static final PenModule_Companion_ProvidePenSourceTypesFactory INSTANCE = new PenModule_Companion_ProvidePenSourceTypesFactory();
  }
}
