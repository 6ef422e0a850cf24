/*
 * Supplies an EditEntryDestinationProvider that needs no dependencies, so one shared, stateless
 * factory instance serves all callers through create.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.logbook.common.editentry.navigation.EditEntryDestinationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditEntryModule_Companion_ProvidesEditEntryDestinationProviderFactory implements Factory<EditEntryDestinationProvider> {
  @Override
  public EditEntryDestinationProvider get() {
    return providesEditEntryDestinationProvider();
  }

  public static EditEntryModule_Companion_ProvidesEditEntryDestinationProviderFactory create() {
    // Returns the same object every time; the holder class is initialized on first use, which the
    // JVM makes thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static EditEntryDestinationProvider providesEditEntryDestinationProvider() {
    EditEntryDestinationProvider destinationProvider = EditEntryModule.Companion.providesEditEntryDestinationProvider();
    // A null from the module method fails here instead of being returned.
    Preconditions.checkNotNullFromProvides(destinationProvider);
    return destinationProvider;
  }

  public static final class InstanceHolder {
    static final EditEntryModule_Companion_ProvidesEditEntryDestinationProviderFactory INSTANCE = new EditEntryModule_Companion_ProvidesEditEntryDestinationProviderFactory();

    private InstanceHolder() {}
  }
}
