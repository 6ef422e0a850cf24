/*
 * Produces FormatEmphasizedTextUseCase objects, each of which needs an Android Context; the
 * factory holds a Provider<Context>, looks it up on every get() and returns a new use case per
 * call.
 */
package com.meldalio.logbook.common.extension.android;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatEmphasizedTextUseCase_Factory implements Factory<FormatEmphasizedTextUseCase> {
  private final Provider<Context> contextProvider;

  private FormatEmphasizedTextUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FormatEmphasizedTextUseCase get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Each call wraps the given Provider in a new factory; none is shared.
   */
  public static FormatEmphasizedTextUseCase_Factory create(Provider<Context> contextProvider) {
    return new FormatEmphasizedTextUseCase_Factory(contextProvider);
  }

  public static FormatEmphasizedTextUseCase newInstance(Context context) {
    return new FormatEmphasizedTextUseCase(context);
  }
}
