/*
 * Dagger factory that builds a DiabetesTypeFormatter from a ResourceProvider through
 * FormatterModule.diabetesTypeFormatter. It is one of the eight inputs to the settings formatter
 * factory.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.diabetestype.DiabetesTypeFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatterModule_DiabetesTypeFormatterFactory implements Factory {
  private final FormatterModule module;

  private final Provider resourceProvider;

  private FormatterModule_DiabetesTypeFormatterFactory(FormatterModule module,
      Provider resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DiabetesTypeFormatter get() {
    // Resolves the ResourceProvider and calls the module anew on every call; the provider's result
    // is cast, so a wrong type throws a ClassCastException.
    return diabetesTypeFormatter(module, (ResourceProvider) resourceProvider.get());
  }

  public static FormatterModule_DiabetesTypeFormatterFactory create(FormatterModule module,
      Provider resourceProvider) {
    return new FormatterModule_DiabetesTypeFormatterFactory(module, resourceProvider);
  }

  /**
   * Returns the module's object itself; the result of Preconditions.j is ignored.
   */
  public static DiabetesTypeFormatter diabetesTypeFormatter(FormatterModule instance,
      ResourceProvider resourceProvider) {
    DiabetesTypeFormatter formatter = instance.diabetesTypeFormatter(resourceProvider);
    // A null from the module throws a NullPointerException here, so null never reaches the
    // settings formatter through this path.
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
