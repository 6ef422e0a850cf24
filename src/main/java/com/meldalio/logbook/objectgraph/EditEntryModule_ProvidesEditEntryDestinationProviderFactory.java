/*
 * Provides an EditEntryDestinationProvider by calling
 * EditEntryModule.providesEditEntryDestinationProvider. That method takes no other dependencies,
 * so the factory holds only the module.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.editentry.navigation.EditEntryDestinationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditEntryModule_ProvidesEditEntryDestinationProviderFactory implements Factory<EditEntryDestinationProvider> {
  private final EditEntryModule module;

  public EditEntryModule_ProvidesEditEntryDestinationProviderFactory(EditEntryModule module) {
    this.module = module;
  }

  @Override
  public EditEntryDestinationProvider get() {
    // No Provider is consulted here. Every get() calls the module method again and null-checks the
    // result through the static helper below.
    return providesEditEntryDestinationProvider(module);
  }

  public static EditEntryModule_ProvidesEditEntryDestinationProviderFactory create(
      EditEntryModule module) {
    return new EditEntryModule_ProvidesEditEntryDestinationProviderFactory(module);
  }

  public static EditEntryDestinationProvider providesEditEntryDestinationProvider(
      EditEntryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEditEntryDestinationProvider());
  }
}
