/*
 * Supplies a DawnDataSourceSelection derived from the EnabledFeatureProvider. get() resolves the
 * feature provider and passes it to the static method, which delegates to the module's Companion
 * and rejects null.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class EnabledFeatureUserModule_Companion_ProvidesDawnDataSourceSelectionFactory implements Factory {
  private final Provider enabledFeatureProvider;

  private EnabledFeatureUserModule_Companion_ProvidesDawnDataSourceSelectionFactory(
      Provider enabledFeatureProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public DawnDataSourceSelection get() {
    // The feature provider is resolved again on every call; nothing is cached here.
    return providesDawnDataSourceSelection((EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static EnabledFeatureUserModule_Companion_ProvidesDawnDataSourceSelectionFactory create(
      Provider enabledFeatureProvider) {
    return new EnabledFeatureUserModule_Companion_ProvidesDawnDataSourceSelectionFactory(enabledFeatureProvider);
  }

  public static DawnDataSourceSelection providesDawnDataSourceSelection(
      EnabledFeatureProvider enabledFeatureProvider) {
    DawnDataSourceSelection selection = EnabledFeatureUserModule.Companion.providesDawnDataSourceSelection(enabledFeatureProvider);
    // If the Companion returns null, a NullPointerException is thrown instead of a selection being
    // injected.
    Preconditions.checkNotNullFromProvides(selection);
    return selection;
  }
}
