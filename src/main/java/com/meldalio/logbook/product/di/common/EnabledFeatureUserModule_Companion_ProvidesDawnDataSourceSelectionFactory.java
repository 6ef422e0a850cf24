package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Derives DawnDataSourceSelection from the EnabledFeatureProvider alone. The EstimatedHbA1C
 * provider factory takes this type as its first input.
 */
public final class EnabledFeatureUserModule_Companion_ProvidesDawnDataSourceSelectionFactory implements d_2 {
  private final g_2 enabledFeatureProvider;

  private EnabledFeatureUserModule_Companion_ProvidesDawnDataSourceSelectionFactory(
      g_2 enabledFeatureProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public DawnDataSourceSelection get() {
    // Reads the provider on every call, so each get() reflects whatever the provider hands out at
    // that moment.
    return providesDawnDataSourceSelection((EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static EnabledFeatureUserModule_Companion_ProvidesDawnDataSourceSelectionFactory create(
      g_2 enabledFeatureProvider) {
    return new EnabledFeatureUserModule_Companion_ProvidesDawnDataSourceSelectionFactory(enabledFeatureProvider);
  }

  public static DawnDataSourceSelection providesDawnDataSourceSelection(
      EnabledFeatureProvider enabledFeatureProvider) {
    DawnDataSourceSelection selection = EnabledFeatureUserModule.Companion.providesDawnDataSourceSelection(enabledFeatureProvider);
    b_2.j(selection);
    return selection;
  }
}
