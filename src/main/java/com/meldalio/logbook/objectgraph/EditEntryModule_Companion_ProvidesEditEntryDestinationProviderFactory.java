/*
 * Supplies the EditEntryDestinationProvider from EditEntryModule.Companion. The factory has no
 * fields, so it is one shared object held in InstanceHolder, and create returns that object
 * instead of a new one. Each get still calls the companion method again and passes the result
 * through Preconditions.checkNotNullFromProvides, which throws on null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.editentry.navigation.EditEntryDestinationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditEntryModule_Companion_ProvidesEditEntryDestinationProviderFactory implements Factory {
  @Override
  public EditEntryDestinationProvider get() {
    return providesEditEntryDestinationProvider();
  }

  public static EditEntryModule_Companion_ProvidesEditEntryDestinationProviderFactory create() {
    return InstanceHolder.instance();
  }

  public static EditEntryDestinationProvider providesEditEntryDestinationProvider() {
    EditEntryDestinationProvider provider = EditEntryModule.Companion.providesEditEntryDestinationProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  /**
   * The JVM loads and initializes this class only when instance() is first called.
   */
  public static final class InstanceHolder {
    private static final EditEntryModule_Companion_ProvidesEditEntryDestinationProviderFactory INSTANCE = new EditEntryModule_Companion_ProvidesEditEntryDestinationProviderFactory();

    private InstanceHolder() {}

    public static EditEntryModule_Companion_ProvidesEditEntryDestinationProviderFactory instance() {
      return INSTANCE;
    }
  }
}
