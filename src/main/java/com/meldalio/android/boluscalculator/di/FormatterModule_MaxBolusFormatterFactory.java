/*
 * Dagger factory that builds a MaxBolusFormatter from a ResourceProvider through
 * FormatterModule.maxBolusFormatter. It is one of the eight inputs to the settings formatter
 * factory.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.maxbolus.MaxBolusFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatterModule_MaxBolusFormatterFactory implements Factory {
  private final FormatterModule module;

  private final Provider resourceProvider;

  private FormatterModule_MaxBolusFormatterFactory(FormatterModule module,
      Provider resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MaxBolusFormatter get() {
    // Each call resolves the ResourceProvider and runs the module method again, so this factory
    // caches nothing.
    return maxBolusFormatter(module, (ResourceProvider) resourceProvider.get());
  }

  public static FormatterModule_MaxBolusFormatterFactory create(FormatterModule module,
      Provider resourceProvider) {
    return new FormatterModule_MaxBolusFormatterFactory(module, resourceProvider);
  }

  public static MaxBolusFormatter maxBolusFormatter(FormatterModule instance,
      ResourceProvider resourceProvider) {
    MaxBolusFormatter formatter = instance.maxBolusFormatter(resourceProvider);
    // Throws a NullPointerException if the module returns null, so this path never hands a null
    // formatter onward.
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
