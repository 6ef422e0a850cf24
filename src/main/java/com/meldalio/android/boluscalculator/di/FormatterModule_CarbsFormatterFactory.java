/*
 * Dagger factory that builds a CarbsFormatter from two inputs: a CarbRatioHelper, the type
 * FormatterModule_CarbRatioHelperFactory produces, and a ResourceProvider. It passes them to
 * FormatterModule.carbsFormatter and rejects a null result.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioHelper;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatterModule_CarbsFormatterFactory implements Factory {
  private final FormatterModule module;

  /**
   * A raw Provider; a wrong element type surfaces only as a ClassCastException in get().
   */
  private final Provider carbRatioHelperProvider;

  private final Provider resourceProvider;

  private FormatterModule_CarbsFormatterFactory(FormatterModule module,
      Provider carbRatioHelperProvider,
      Provider resourceProvider) {
    this.module = module;
    this.carbRatioHelperProvider = carbRatioHelperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CarbsFormatter get() {
    // The helper provider is resolved before the resource provider, and both are asked again on
    // every call.
    return carbsFormatter(module, (CarbRatioHelper) carbRatioHelperProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  public static FormatterModule_CarbsFormatterFactory create(FormatterModule module,
      Provider carbRatioHelperProvider,
      Provider resourceProvider) {
    return new FormatterModule_CarbsFormatterFactory(module, carbRatioHelperProvider, resourceProvider);
  }

  public static CarbsFormatter carbsFormatter(FormatterModule instance,
      CarbRatioHelper carbRatioHelper, ResourceProvider resourceProvider) {
    CarbsFormatter formatter = instance.carbsFormatter(carbRatioHelper, resourceProvider);
    // A null result from the module throws a NullPointerException rather than reaching the
    // injection site.
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
