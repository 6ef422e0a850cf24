/*
 * Dagger factory that builds a CarbRatioHelper from a ResourceProvider through
 * FormatterModule.carbRatioHelper and rejects a null result.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioHelper;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatterModule_CarbRatioHelperFactory implements Factory {
  private final FormatterModule module;

  private final Provider resourceProvider;

  private FormatterModule_CarbRatioHelperFactory(FormatterModule module,
      Provider resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CarbRatioHelper get() {
    // The provider is queried on every call and the module method runs again, so this factory
    // caches nothing.
    return carbRatioHelper(module, (ResourceProvider) resourceProvider.get());
  }

  public static FormatterModule_CarbRatioHelperFactory create(FormatterModule module,
      Provider resourceProvider) {
    return new FormatterModule_CarbRatioHelperFactory(module, resourceProvider);
  }

  public static CarbRatioHelper carbRatioHelper(FormatterModule instance,
      ResourceProvider resourceProvider) {
    CarbRatioHelper helper = instance.carbRatioHelper(resourceProvider);
    // Throws a NullPointerException if the module returned null; otherwise the helper is returned
    // unchanged.
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
