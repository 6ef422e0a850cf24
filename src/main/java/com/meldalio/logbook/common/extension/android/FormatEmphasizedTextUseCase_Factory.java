package com.meldalio.logbook.common.extension.android;

import android.content.Context;

import zt.d_2;
import zt.g_2;

/**
 * The Context is fetched on each get(), not at construction, so creating this factory does not yet
 * require a Context.
 */
public final class FormatEmphasizedTextUseCase_Factory implements d_2<FormatEmphasizedTextUseCase> {
  private final g_2<Context> contextProvider;

  private FormatEmphasizedTextUseCase_Factory(g_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FormatEmphasizedTextUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static FormatEmphasizedTextUseCase_Factory create(g_2<Context> contextProvider) {
    return new FormatEmphasizedTextUseCase_Factory(contextProvider);
  }

  public static FormatEmphasizedTextUseCase newInstance(Context context) {
    return new FormatEmphasizedTextUseCase(context);
  }
}
