/*
 * Dagger factory that builds an InsulinFormatter from a ResourceProvider through
 * FormatterModule.insulinFormatter. It is one of the eight formatters the settings formatter
 * factory combines.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulin.InsulinFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatterModule_InsulinFormatterFactory implements Factory {
  private final FormatterModule module;

  private final Provider resourceProvider;

  private FormatterModule_InsulinFormatterFactory(FormatterModule module,
      Provider resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InsulinFormatter get() {
    // The ResourceProvider is resolved and cast on every call; the module method then runs again,
    // so no formatter is reused by this factory.
    return insulinFormatter(module, (ResourceProvider) resourceProvider.get());
  }

  public static FormatterModule_InsulinFormatterFactory create(FormatterModule module,
      Provider resourceProvider) {
    return new FormatterModule_InsulinFormatterFactory(module, resourceProvider);
  }

  /**
   * The module's object is returned as is; the result of Preconditions.j is not used.
   */
  public static InsulinFormatter insulinFormatter(FormatterModule instance,
      ResourceProvider resourceProvider) {
    InsulinFormatter formatter = instance.insulinFormatter(resourceProvider);
    // Throws a NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
