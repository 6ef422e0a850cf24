/*
 * Supplies a PrintHtmlManualUseCase by delegating to the ManualModule instance stored at
 * construction. Both get() and the static providePrintHtmlManualUseCase call the same module
 * method, and a null result from it raises an exception instead of being returned.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.feature.manual.PrintHtmlManualUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManualModule_ProvidePrintHtmlManualUseCaseFactory implements Factory<PrintHtmlManualUseCase> {
  private final ManualModule module;

  public ManualModule_ProvidePrintHtmlManualUseCaseFactory(ManualModule module) {
    this.module = module;
  }

  @Override
  public PrintHtmlManualUseCase get() {
    return providePrintHtmlManualUseCase(module);
  }

  public static ManualModule_ProvidePrintHtmlManualUseCaseFactory create(ManualModule module) {
    return new ManualModule_ProvidePrintHtmlManualUseCaseFactory(module);
  }

  /**
   * Takes the module directly, so callers that already hold one can skip the factory object; a
   * null module fails when the method is called on it.
   */
  public static PrintHtmlManualUseCase providePrintHtmlManualUseCase(ManualModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrintHtmlManualUseCase());
  }
}
