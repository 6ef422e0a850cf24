/*
 * Dagger factory that builds an InsulinPrecisionFormatter from a ResourceProvider through
 * FormatterModule.insulinPrecisionFormatter. It is one of the eight inputs the settings formatter
 * factory combines.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulinincrement.InsulinPrecisionFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatterModule_InsulinPrecisionFormatterFactory implements Factory {
  private final FormatterModule module;

  private final Provider resourceProvider;

  private FormatterModule_InsulinPrecisionFormatterFactory(FormatterModule module,
      Provider resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InsulinPrecisionFormatter get() {
    // Fetches the ResourceProvider afresh on every call. A provider yielding another type throws a
    // ClassCastException here before the module is called.
    return insulinPrecisionFormatter(module, (ResourceProvider) resourceProvider.get());
  }

  public static FormatterModule_InsulinPrecisionFormatterFactory create(FormatterModule module,
      Provider resourceProvider) {
    return new FormatterModule_InsulinPrecisionFormatterFactory(module, resourceProvider);
  }

  /**
   * Static path for callers already holding a ResourceProvider; the result of Preconditions.j is ignored.
   */
  public static InsulinPrecisionFormatter insulinPrecisionFormatter(FormatterModule instance,
      ResourceProvider resourceProvider) {
    InsulinPrecisionFormatter formatter = instance.insulinPrecisionFormatter(resourceProvider);
    // Throws a NullPointerException if the module returns null, so neither get() nor the static
    // path can return null.
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
