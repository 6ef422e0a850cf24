/*
 * Creates the blood sugar formatter from a resource provider supplied lazily. create stores the
 * module and the provider. Each get call fetches a resource provider and passes it to the static
 * helper, which builds the formatter through the module and null-checks it.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatterModule_BloodSugarFormatterFactory implements Factory<BloodSugarFormatter> {
  private final FormatterModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private FormatterModule_BloodSugarFormatterFactory(FormatterModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BloodSugarFormatter get() {
    // The resource provider is fetched on every call and never stored, so each formatter is built
    // against that provider's current value.
    return bloodSugarFormatter(module, resourceProvider.get());
  }

  public static FormatterModule_BloodSugarFormatterFactory create(FormatterModule module,
      Provider<ResourceProvider> resourceProvider) {
    return new FormatterModule_BloodSugarFormatterFactory(module, resourceProvider);
  }

  public static BloodSugarFormatter bloodSugarFormatter(FormatterModule instance,
      ResourceProvider resourceProvider) {
    BloodSugarFormatter formatter = instance.bloodSugarFormatter(resourceProvider);
    Preconditions.checkNotNull(formatter);
    return formatter;
  }
}
